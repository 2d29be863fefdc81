package unnamed;

/**
 * The context one payment request carries through the payment SDK copy (ResultUnwrapper,
 * PaymentUtils, DynamicConfigTask, the checkout web client): its callers log and store statistics
 * through its adapter.
 */
public final class TradeContext {
    public final TaskEditorDomainAdapter adapter;

    public TradeContext(TaskEditorDomainAdapter adapter) {
        this.adapter = adapter;
    }
}
