/*
 * A WorkerState that wraps the StateSource being executed. Equality and hashing delegate to that
 * source.
 */
package unnamed;

public final class ExecutingEvent implements WorkerState {
    public final StateSource work;

    public ExecutingEvent(StateSource stateSource) {
        this.work = stateSource;
    }

    @Override
    public final boolean equals(Object obj) {
        // work must be non-null, since equals and hashCode both dereference it.
        return this == obj || ((obj instanceof ExecutingEvent) && this.work.equals(((ExecutingEvent) obj).work));
    }

    @Override
    public final int hashCode() {
        return this.work.hashCode();
    }

    public final String toString() {
        return "Executing(work=" + this.work + ")";
    }
}
