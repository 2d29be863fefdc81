package unnamed;

/**
 * Exposes the current state as an EffectReference.
 */
public interface StateHolder2 {
    EffectReference getState();
}
