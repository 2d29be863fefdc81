/*
 * Holds one immutable snapshot of the confirming step: the machine generation, the correlation id,
 * the chosen action, the refusing signal and the stop-work id. Equality and hashing cover all five
 * fields, and as a TimeSource the state reports its generation.
 */
package unnamed;

/**
 * The session machine's state after the user confirmed (SessionTimer): the foreground sync is being
 * stopped under stopWorkId (SessionCloseEvent) before the refused session is cleared.
 */
public final class ConfirmingState implements TimeSource {
    public final long generation;
    public final long correlationId;
    public final ConfirmationAction action;
    public final ConfirmationSignal signal;
    public final long stopWorkId;

    public ConfirmingState(long generation, long correlationId, ConfirmationAction action, ConfirmationSignal signal, long stopWorkId) {
        // Touching action and signal throws NullPointerException when either is null, so equals
        // and hashCode can dereference them without checks.
        action.getClass();
        signal.getClass();
        this.generation = generation;
        this.correlationId = correlationId;
        this.action = action;
        this.signal = signal;
        this.stopWorkId = stopWorkId;
    }

    @Override
    public final long getTimeMillis() {
        // Reports the generation number, not a wall-clock reading, as this state's time value.
        return this.generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmingState)) {
            return false;
        }
        ConfirmingState state = (ConfirmingState) other;
        return this.generation == state.generation && this.correlationId == state.correlationId && this.action == state.action
                && this.signal.equals(state.signal) && this.stopWorkId == state.stopWorkId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps. For example,
        // generation 1 hashes to 1, so the chain starts at 31.
        int hashCode = Long.hashCode(this.generation) * 31;
        int withCorrelation = HashCombiner.combineLong(this.correlationId, hashCode, 31);
        int withAction = (this.action.hashCode() + withCorrelation) * 31;
        int withSignal = (this.signal.hashCode() + withAction) * 31;
        return Long.hashCode(this.stopWorkId) + withSignal;
    }

    @Override
    public final String toString() {
        return "Confirming(generation=" + this.generation + ", correlationId=" + this.correlationId + ", action=" + this.action
                + ", signal=" + this.signal + ", stopWorkId=" + this.stopWorkId + ")";
    }
}
