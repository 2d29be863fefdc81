package unnamed;

/**
 * Implemented by OpenProSubscription.
 */
public interface SubscriptionItem {
}
