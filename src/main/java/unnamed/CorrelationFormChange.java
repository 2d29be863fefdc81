package unnamed;

/**
 * A quantity-log editor change (FormChange) that Presenter.dispatch hands to the reducer:
 * The discard confirmation with correlationId was answered.
 */
public final class CorrelationFormChange implements FormChange {
    public final String correlationId;

    public CorrelationFormChange(String correlationId) {
        this.correlationId = correlationId;
    }
}
