package unnamed;

/**
 * The quantity-log editor's save is running, for one correlation id (the completed status,
 * CorrelationId, carries the same id); the reducer ignores changes until it ends.
 */
public final class SavingStatus implements SaveStatus {
    public final String correlationId;

    public SavingStatus(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SavingStatus && correlationId.equals(((SavingStatus) other).correlationId);
    }

    @Override
    public final int hashCode() {
        return correlationId.hashCode();
    }

    @Override
    public final String toString() {
        return "Saving(correlationId=" + correlationId + ")";
    }
}
