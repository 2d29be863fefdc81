/*
 * Result reporting that stopping a foreground sync finished, tagged with the id of the stop work
 * and its outcome.
 */
package unnamed;

public final class ForegroundSyncStopCompleted implements SessionClearResult {
    public final long stopWorkId;
    public final QuiescenceResult outcome;

    public ForegroundSyncStopCompleted(long stopWorkId, QuiescenceResult outcome) {
        this.stopWorkId = stopWorkId;
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // outcome is compared by reference rather than through equals, so equal results need the
        // same outcome instance.
        return (other instanceof ForegroundSyncStopCompleted) && this.stopWorkId == ((ForegroundSyncStopCompleted) other).stopWorkId && this.outcome == ((ForegroundSyncStopCompleted) other).outcome;
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.stopWorkId) * 31) + this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "ForegroundSyncStopCompleted(stopWorkId=" + this.stopWorkId + ", outcome=" + this.outcome + ")";
    }
}
