/*
 * Immutable status meaning a save is in progress for one correlation id, equal to another
 * SavingState exactly when the ids are equal.
 */
package unnamed;

public final class SavingState implements SaveStatus {
    public final String correlationId;

    public SavingState(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof SavingState) {
            // correlationId must be non-null, since equals and hashCode call its methods directly.
            return this.correlationId.equals(((SavingState) other).correlationId);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.closeWith(new StringBuilder("Saving(correlationId="), this.correlationId, ')');
    }
}
