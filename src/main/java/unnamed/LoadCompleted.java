/*
 * CatalogLoadEvent pairing a correlation id with its LoadOutcome; equality and hashing use both
 * fields, and outcome must be non-null because both call into it.
 */
package unnamed;

public final class LoadCompleted implements CatalogLoadEvent {

    public final long correlationId;
    public final LoadOutcome outcome;

    public LoadCompleted(long correlationId, LoadOutcome outcome) {
        this.correlationId = correlationId;
        this.outcome = outcome;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadCompleted)) return false;
        LoadCompleted c = (LoadCompleted) other;
        return correlationId == c.correlationId && outcome.equals(c.outcome);
    }

    @Override public int hashCode() {
        // Long.hashCode, then 31 * result + outcome hash: id 1 with an outcome hash of 0 gives 31.
        int result = Long.hashCode(correlationId);
        result = 31 * result + outcome.hashCode();
        return result;
    }

    @Override public String toString() {
        return "LoadCompleted(" +
                "correlationId=" + correlationId + ", " +
                "outcome=" + outcome + ")";
    }
}
