package unnamed;

/**
 * The render check of a checkable row (DispatchedAction 2, 3, 9 and 11): whether the token a
 * delayed update carries is still the row's current render, so a late update leaves a re-bound row
 * alone.
 */
public interface RenderGate {
    boolean matches(LongBitSetChain token);

    boolean accepts(LongBitSetChain token);
}
