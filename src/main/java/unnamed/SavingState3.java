package unnamed;

/**
 * Status of a save in progress, identified by a correlation id that alone drives equality, hashing
 * and the text form.
 */
public final class SavingState3 implements SaveStatus {
    public final String correlationId;

    public SavingState3(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The constructor does not check for null, so a null id makes equals and hashCode throw
        // NullPointerException.
        if ((obj instanceof SavingState3) && this.correlationId.equals(((SavingState3) obj).correlationId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.correlationId.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.correlationId;
        return "Saving(correlationId=" + str + ")";
    }
}
