/*
 * Effect asking the user to confirm discarding the draft; equality, hashing and printing all rest
 * on correlationId alone, so two effects with the same id count as equal.
 */
package unnamed;

/** Asks the user to confirm discarding the draft; the answer carries correlationId back. */
public final class TimerLogDiscard implements TimeLogEditorEffect {
    public final String correlationId;

    public TimerLogDiscard(String correlationId) {
        // Fails at once on a null id, so equals and hashCode never meet null.
        correlationId.getClass();
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimerLogDiscard)) return false;
        return this.correlationId.equals(((TimerLogDiscard) other).correlationId);
    }

    @Override
    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    @Override
    public final String toString() {
        return "TimerLogDiscard(correlationId=" + this.correlationId + ')';
    }
}
