package unnamed;

/** The account screen's subscription status (StateHost.subscriptionStatus), rendered with the account state. */
public interface SubscriptionStatus {
}
