/*
 * Save status for a save in progress under one correlation id; equality, hash and text all follow
 * that id.
 */
package unnamed;

public final class SavingState4 implements SaveStatus {
    public final String correlationId;

    public SavingState4(String correlationId) {
        // Null ids are rejected here, so hashCode can hash the id without a check.
        correlationId.getClass();
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavingState4)) {
            return false;
        }
        SavingState4 other = (SavingState4) obj;
        if (!ObjectEquality.equalsNullSafe(this.correlationId, other.correlationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("Saving(correlationId="), this.correlationId, ')');
    }
}
