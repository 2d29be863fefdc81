package unnamed;

/** The outcome of one subscription cancellation on the account screen (StateHost.subscriptionResults). */
public interface CancelResult {
}
