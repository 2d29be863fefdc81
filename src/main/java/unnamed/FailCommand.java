package unnamed;

/**
 * The time-log editor's close request (back press), with the fresh correlation id a discard
 * confirmation is asked under.
 */
public final class FailCommand implements Marker {
    public final String correlationId;

    public FailCommand(String correlationId) {
        correlationId.getClass();
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailCommand)) return false;
        return this.correlationId.equals(((FailCommand) other).correlationId);
    }

    @Override
    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    @Override
    public final String toString() {
        return "FailCommand(correlationId=" + this.correlationId + ')';
    }
}
