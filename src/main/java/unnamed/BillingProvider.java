package unnamed;

/**
 * What the application hands to the subscription screen for checkout: the coordinator that the
 * screen's checkout controllers register with.
 */
public final class BillingProvider {
    public final SubscriptionCheckoutCoordinator coordinator;

    public BillingProvider(SubscriptionCheckoutCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
