package unnamed;

/** A read that must wait: for how long and why. SyncDiagnostics reports it as outcome "Waiting". */
public final class BudgetLimit implements SyncOutcome {
    public final long retryMs;
    public final WaitReason reason;

    public BudgetLimit(long retryMs, WaitReason reason) {
        this.retryMs = retryMs;
        this.reason = reason;
    }
}
