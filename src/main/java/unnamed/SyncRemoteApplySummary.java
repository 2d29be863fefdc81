/*
 * Immutable pair of counts, repaired and unresolved, with value equality, hash and text over both.
 */
package unnamed;

public final class SyncRemoteApplySummary {
    public final int repairedCount;
    public final int unresolvedCount;

    /**
     * Takes repairedCount first, then unresolvedCount, with no range checks.
     */
    public SyncRemoteApplySummary(int i, int i2) {
        this.repairedCount = i;
        this.unresolvedCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncRemoteApplySummary)) {
            return false;
        }
        SyncRemoteApplySummary syncRemoteApplySummary = (SyncRemoteApplySummary) obj;
        if (this.repairedCount == syncRemoteApplySummary.repairedCount && this.unresolvedCount == syncRemoteApplySummary.unresolvedCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is repairedCount times 31 plus unresolvedCount; for counts 2 and 3 it is 2*31+3
        // = 65.
        return Integer.hashCode(this.unresolvedCount) + (Integer.hashCode(this.repairedCount) * 31);
    }

    @Override
    public final String toString() {
        // For those counts the text reads SyncRemoteApplySummary(repairedCount=2,
        // unresolvedCount=3).
        return ErrorReporter.appendClose(new StringBuilder("SyncRemoteApplySummary(repairedCount=").append(this.repairedCount).append(", unresolvedCount="), this.unresolvedCount, ')');
    }
}
