package unnamed;

/**
 * How one pass of EffectBatchRunner.drain ended: nothing to claim, stopped until resume or a
 * retry, or a batch finished so the next one can be claimed.
 */
public enum BatchDrainResult {
    None,
    Deferred,
    Completed
}
