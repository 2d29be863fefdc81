package unnamed;

/**
 * Modifier flags of a function, added to the traits of a callable.
 */
public interface FunctionTraits extends CallableTraits, EffectReference {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
