package unnamed;

/** The save with this correlation id is claimed and its result handed to the screen. */
public final class ReadySaveState implements SnapshotState {
    public final String correlationId;

    public ReadySaveState(String correlationId) {
        this.correlationId = correlationId;
    }

    public boolean equals(Object o) {
        return this == o || (o instanceof ReadySaveState && this.correlationId.equals(((ReadySaveState) o).correlationId));
    }

    public int hashCode() {
        return this.correlationId.hashCode();
    }

    public String toString() {
        return "Ready(correlationId=" + this.correlationId + ')';
    }
}
