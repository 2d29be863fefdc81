/*
 * Counters of lost log output: total drops, I/O failures, truncations and a per-level drop array.
 * The three counts can be changed in place, but the array reference is fixed at construction.
 */
package unnamed;

import java.util.Arrays;

public final class LogLoss {
    public long dropped;
    public final long[] droppedByLevel;
    public long ioFailed;
    public long truncated;

    public LogLoss(long dropped, long ioFailed, long truncated, long[] droppedByLevel) {
        this.dropped = dropped;
        this.ioFailed = ioFailed;
        this.truncated = truncated;
        this.droppedByLevel = droppedByLevel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LogLoss) {
            LogLoss logLoss = (LogLoss) obj;
            // The arrays are compared by content with Arrays.equals, so instances holding separate
            // arrays with the same values are equal.
            return this.dropped == logLoss.dropped && this.ioFailed == logLoss.ioFailed && this.truncated == logLoss.truncated && Arrays.equals(this.droppedByLevel, logLoss.droppedByLevel);
        }
        return false;
    }

    public final int hashCode() {
        // Folds dropped, ioFailed and truncated through HashCombiner with factor 31, then adds the
        // array's content hash, which keeps it consistent with equals.
        return Arrays.hashCode(this.droppedByLevel) + HashCombiner.combineLong(this.truncated, HashCombiner.combineLong(this.ioFailed, Long.hashCode(this.dropped) * 31, 31), 31);
    }

    public final String toString() {
        return "LogLoss(dropped=" + this.dropped + ", ioFailed=" + this.ioFailed + ", truncated=" + this.truncated + ", droppedByLevel=" + Arrays.toString(this.droppedByLevel) + ")";
    }
}
