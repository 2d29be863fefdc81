package unnamed;

/**
 * Quantity-log editor effect: ask to confirm discarding the draft's changes, under the back
 * press's token (the reducer keeps it as pendingDiscardCorrelationId; the answer comes back as a
 * CorrelationFormChange).
 */
public final class FormEffect implements LogFormAction {
    public final String correlationId;

    public FormEffect(String correlationId) {
        this.correlationId = correlationId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FormEffect && correlationId.equals(((FormEffect) other).correlationId);
    }

    @Override
    public final int hashCode() {
        return correlationId.hashCode();
    }

    @Override
    public final String toString() {
        return "FormEffect(correlationId=" + correlationId + ")";
    }
}
