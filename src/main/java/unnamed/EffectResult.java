package unnamed;

/**
 * Implemented by EffectFailed2.
 */
public interface EffectResult {
}
