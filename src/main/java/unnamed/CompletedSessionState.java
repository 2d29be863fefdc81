package unnamed;

/**
 * The session machine's end state (SessionTimer): the refused session was cleared. The session
 * machine's role of the name CompletedState (AppCommonUtilsUncalled.extractState); CompletedState
 * itself is an operation outcome.
 */
public final class CompletedSessionState implements TimeSource {
    public final long generation;
    public final ConfirmationSignal signal;

    public CompletedSessionState(long generation, ConfirmationSignal signal) {
        signal.getClass();
        this.generation = generation;
        this.signal = signal;
    }

    @Override
    public final long getTimeMillis() {
        return this.generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedSessionState)) {
            return false;
        }
        CompletedSessionState state = (CompletedSessionState) other;
        return this.generation == state.generation && this.signal.equals(state.signal);
    }

    @Override
    public final int hashCode() {
        return this.signal.hashCode() + (Long.hashCode(this.generation) * 31);
    }

    @Override
    public final String toString() {
        return "Completed(generation=" + this.generation + ", signal=" + this.signal + ")";
    }
}
