package unnamed;

/**
 * Implemented by EffectFailed, CommitSuccess, CommitPending, CommitCancelled and CommitIdle.
 */
public interface TimerOperationResult {
}
