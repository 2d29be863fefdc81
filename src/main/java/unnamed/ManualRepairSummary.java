/*
 * Immutable record of one manual repair run: its id, request time, optional completion time and
 * the counts of repaired and unresolved items, with value equality over all five fields.
 */
package unnamed;

public final class ManualRepairSummary {
    public final String runId;
    public final long requestedAtMillis;
    public final Long completedAtMillis;
    public final int repairedCount;
    public final int unresolvedCount;

    public ManualRepairSummary(String runId, long requestedAtMillis, Long completedAtMillis, int repairedCount, int unresolvedCount) {
        // getClass() throws NullPointerException on a null runId, so every instance has a non-null
        // id, which hashCode relies on.
        runId.getClass();
        this.runId = runId;
        this.requestedAtMillis = requestedAtMillis;
        this.completedAtMillis = completedAtMillis;
        this.repairedCount = repairedCount;
        this.unresolvedCount = unresolvedCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ManualRepairSummary)) return false;
        ManualRepairSummary that = (ManualRepairSummary) other;

        // completedAtMillis may be null, so the boxed Long goes through equalsNullSafe while the
        // primitive fields are compared with !=.
        if (!ObjectEquality.equalsNullSafe(this.runId, that.runId)) return false;
        if (this.requestedAtMillis != that.requestedAtMillis) return false;
        if (!ObjectEquality.equalsNullSafe(this.completedAtMillis, that.completedAtMillis)) return false;
        if (this.repairedCount != that.repairedCount) return false;
        if (this.unresolvedCount != that.unresolvedCount) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order: runId's hash times 31 is mixed with
        // requestedAtMillis, the completion hash (0 when null) is added and multiplied by 31,
        // repairedCount is mixed in, and unresolvedCount, whose Integer.hashCode is the value
        // itself, is added last.
        int hash = this.runId.hashCode() * 31;
        int withRequested = HashCombiner.mixLong(this.requestedAtMillis, hash, 31);
        int withCompleted = (withRequested + (this.completedAtMillis == null ? 0 : this.completedAtMillis.hashCode())) * 31;
        int withRepaired = ErrorReporter.mixInt(this.repairedCount, withCompleted, 31);
        return Integer.hashCode(this.unresolvedCount) + withRepaired;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ManualRepairSummary(runId=");
        sb.append(this.runId).append(", requestedAtMillis=").append(this.requestedAtMillis)
                .append(", completedAtMillis=").append(this.completedAtMillis)
                .append(", repairedCount=").append(this.repairedCount)
                .append(", unresolvedCount=");
        return ErrorReporter.appendAndClose(sb, this.unresolvedCount, ')');
    }
}
