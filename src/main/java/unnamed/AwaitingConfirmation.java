/*
 * Immutable record of a pending confirmation that holds a generation number, a correlation id, an
 * action, a signal and the last quiescence outcome, all fixed at construction. It serves as a
 * TimeSource by returning generation as its time in milliseconds. It also gives value-based
 * equals, hashCode and toString over all five fields.
 */
package unnamed;

public final class AwaitingConfirmation implements TimeSource {
    public final long generation;
    public final long correlationId;
    public final ConfirmationAction action;
    public final ConfirmationSignal signal;
    public final QuiescenceResult lastStopOutcome;

    @Override
    public final long getTimeMillis() {
        // generation doubles as the time value, so two instances with the same generation report
        // the same time.
        return this.generation;
    }

    public AwaitingConfirmation(long generation, long correlationId, ConfirmationAction action, ConfirmationSignal signal, QuiescenceResult quiescenceResult) {
        this.generation = generation;
        this.correlationId = correlationId;
        this.action = action;
        this.signal = signal;
        this.lastStopOutcome = quiescenceResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwaitingConfirmation)) {
            return false;
        }
        AwaitingConfirmation awaitingConfirmation = (AwaitingConfirmation) obj;
        // The two longs are compared by value and signal by content through
        // ObjectEquality.areEqual, while action and lastStopOutcome must be the very same
        // instances.
        if (this.generation != awaitingConfirmation.generation || this.correlationId != awaitingConfirmation.correlationId || this.action != awaitingConfirmation.action || !ObjectEquality.areEqual(this.signal, awaitingConfirmation.signal) || this.lastStopOutcome != awaitingConfirmation.lastStopOutcome) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // signal and action are dereferenced directly, so hashing throws NullPointerException if
        // either is null, even though equals tolerates a null signal; a null lastStopOutcome just
        // adds 0 below.
        int hashCode = (this.signal.hashCode() + ((this.action.hashCode() + HashCombiner.combine(this.correlationId, Long.hashCode(this.generation) * 31, 31)) * 31)) * 31;
        QuiescenceResult quiescenceResult = this.lastStopOutcome;
        return hashCode + (quiescenceResult == null ? 0 : quiescenceResult.hashCode());
    }

    @Override
    public final String toString() {
        return "AwaitingConfirmation(generation=" + this.generation + ", correlationId=" + this.correlationId + ", action=" + this.action + ", signal=" + this.signal + ", lastStopOutcome=" + this.lastStopOutcome + ")";
    }
}
