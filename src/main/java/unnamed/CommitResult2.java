package unnamed;

/**
 * Implemented by EffectFailed.
 */
public interface CommitResult2 {
}
