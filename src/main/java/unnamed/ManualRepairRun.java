/*
 * Immutable record of one manual repair run for a user: identifiers, the request time in
 * milliseconds, optional scan-commit and completion times, and repaired and unresolved counts.
 * equals, hashCode and toString each cover all seven fields.
 */
package unnamed;

public final class ManualRepairRun {
    public final String userId;
    public final String runId;
    public final long requestedAtMillis;
    /**
     * These two fields are boxed so they can be null; equals and hashCode both handle null here,
     * and null hashes as 0.
     */
    public final Long scanCommittedAtMillis;
    public final Long completedAtMillis;
    public final int repairedCount;
    public final int unresolvedCount;

    public ManualRepairRun(final String userId, final String runId, final long requestedAtMillis, final Long scanCommittedAtMillis, final Long completedAtMillis, final int repairedCount, final int unresolvedCount) {
        this.userId = userId;
        this.runId = runId;
        this.requestedAtMillis = requestedAtMillis;
        this.scanCommittedAtMillis = scanCommittedAtMillis;
        this.completedAtMillis = completedAtMillis;
        this.repairedCount = repairedCount;
        this.unresolvedCount = unresolvedCount;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManualRepairRun)) {
            return false;
        }
        final ManualRepairRun manualRepairRun = (ManualRepairRun) o;
        // The Long fields go through equalsNullSafe rather than ==, which on boxed values would
        // compare references.
        return ObjectEquality.equalsNullSafe(this.userId, manualRepairRun.userId) && ObjectEquality.equalsNullSafe(this.runId, manualRepairRun.runId) && this.requestedAtMillis == manualRepairRun.requestedAtMillis && ObjectEquality.equalsNullSafe(this.scanCommittedAtMillis, manualRepairRun.scanCommittedAtMillis) && ObjectEquality.equalsNullSafe(this.completedAtMillis, manualRepairRun.completedAtMillis) && this.repairedCount == manualRepairRun.repairedCount && this.unresolvedCount == manualRepairRun.unresolvedCount;
    }

    @Override
    public final int hashCode() {
        // userId.hashCode() is called directly, so a null userId throws here, while runId is
        // passed to StringBuilders.combineHash. The partial value n then adds
        // scanCommittedAtMillis's hash, or 0 when it is null.
        final int n = HashCombiner.combineLong(this.requestedAtMillis, StringBuilders.combineHash(this.runId, this.userId.hashCode() * 31, 31), 31) + ((this.scanCommittedAtMillis == null) ? 0 : this.scanCommittedAtMillis.hashCode());
        // completedAtMillis enters as n*31 plus its hash, and that sum is multiplied by 31 again
        // before repairedCount is folded in; unresolvedCount's hash is added last.
        return Integer.hashCode(this.unresolvedCount) + ErrorReporter.combineInt(this.repairedCount, (n * 31 + ((this.completedAtMillis == null) ? 0 : this.completedAtMillis.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        // Null timestamps print as "null" through StringBuilder.append(Object).
        return ErrorReporter.appendIntAndClose(new StringBuilder("ManualRepairRun(userId=").append(this.userId).append(", runId=").append(this.runId)
                .append(", requestedAtMillis=").append(this.requestedAtMillis).append(", scanCommittedAtMillis=").append(this.scanCommittedAtMillis)
                .append(", completedAtMillis=").append(this.completedAtMillis).append(", repairedCount=").append(this.repairedCount)
                .append(", unresolvedCount="), this.unresolvedCount, ')');
    }
}
