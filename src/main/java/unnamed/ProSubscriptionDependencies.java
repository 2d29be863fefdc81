package unnamed;

/**
 * What the subscription screen's view model is built from (ForegroundEntryPoint.proSubscriptionDependencies(),
 * ProSubscriptionLinkAction 2): the plan catalog's subscription repository and the session visitor service.
 */
public final class ProSubscriptionDependencies {
    public final SubscriptionRepository gateway;
    public final SessionVisitorService repository;

    public ProSubscriptionDependencies(SubscriptionRepository gateway, SessionVisitorService repository) {
        this.gateway = gateway;
        this.repository = repository;
    }
}
