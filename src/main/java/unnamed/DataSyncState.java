package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.Objects;

/**
 * The sync status the data-sync dialog renders (ProfilingDialogFragment.bindState): whose it is,
 * what sync is doing, the last sync time, the manual repair, the item counts, why sync waits and
 * how long until a new repair may start. of() takes it from the status SyncCoordinator builds.
 */
public final class DataSyncState {
    public final SessionIdentity session;
    public final SyncActivity activity;
    public final Long lastSyncAt;
    public final ManualRepairSummary manualRepair;
    public final int dirtyCount;
    public final int coolingCount;
    public final int dependencyBlockedCount;
    public final int isolatedCount;
    public final WaitReason waitReason;
    public final Long retryMs;
    public final long newRepairWaitMs;

    public DataSyncState(SessionIdentity session, SyncActivity activity, Long lastSyncAt, ManualRepairSummary manualRepair, int dirtyCount, int coolingCount,
            int dependencyBlockedCount, int isolatedCount, WaitReason waitReason, Long retryMs, long newRepairWaitMs) {
        this.session = session;
        this.activity = activity;
        this.lastSyncAt = lastSyncAt;
        this.manualRepair = manualRepair;
        this.dirtyCount = dirtyCount;
        this.coolingCount = coolingCount;
        this.dependencyBlockedCount = dependencyBlockedCount;
        this.isolatedCount = isolatedCount;
        this.waitReason = waitReason;
        this.retryMs = retryMs;
        this.newRepairWaitMs = newRepairWaitMs;
    }

    /** The summary's values in its order; a summary with no running read (no phase) is Idle. */
    public static DataSyncState of(SyncStatusSummary summary) {
        SyncActivity phase = summary.getPhase();
        return new DataSyncState(summary.getIdentity(), phase == null ? SyncActivity.Idle : phase, summary.getBudgetResetAt(), summary.getRepair(),
                summary.getPending(), summary.getBlocked(), summary.getTombstones(), summary.getUnsynced(), summary.getWaitReason(),
                summary.getRetryMs(), summary.getCooldownMs());
    }

    /** A copy with another manual repair and repair wait; the mask is the caller's default-argument mask. */
    public static DataSyncState copy(DataSyncState state, ManualRepairSummary manualRepair, long newRepairWaitMs, int mask) {
        return new DataSyncState(state.session, state.activity, state.lastSyncAt, manualRepair, state.dirtyCount, state.coolingCount,
                state.dependencyBlockedCount, state.isolatedCount, state.waitReason, state.retryMs, newRepairWaitMs);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataSyncState)) return false;
        DataSyncState that = (DataSyncState) other;
        return Objects.equals(session, that.session) && activity == that.activity && Objects.equals(lastSyncAt, that.lastSyncAt)
                && Objects.equals(manualRepair, that.manualRepair) && dirtyCount == that.dirtyCount && coolingCount == that.coolingCount
                && dependencyBlockedCount == that.dependencyBlockedCount && isolatedCount == that.isolatedCount
                && waitReason == that.waitReason && Objects.equals(retryMs, that.retryMs) && newRepairWaitMs == that.newRepairWaitMs;
    }

    @Override
    public int hashCode() {
        return Objects.hash(session, activity, lastSyncAt, manualRepair, dirtyCount, coolingCount, dependencyBlockedCount, isolatedCount,
                waitReason, retryMs, newRepairWaitMs);
    }
}
