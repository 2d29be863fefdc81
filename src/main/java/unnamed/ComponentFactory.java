package unnamed;

/**
 * What the application hands to HomeViewModel's factory (BlockDispatcher 23): the visitor service,
 * the configs repository, the coupon service, the subscription repository and the promotion
 * configuration store, in HomeViewModel's constructor order. ComponentGraph.getComponentFactory
 * builds it from the container. (ErrorHelper's ComponentFactory is Firebase's component factory,
 * another role.)
 */
public final class ComponentFactory {
    public final SessionVisitorService visitorService;
    public final ConfigsRepository clockProvider;
    public final PromotionCouponService eventTracker;
    public final SubscriptionRepository preferenceGateway;
    public final SessionStore purchaseGateway;

    public ComponentFactory(SessionVisitorService visitorService, ConfigsRepository clockProvider, PromotionCouponService eventTracker, SubscriptionRepository preferenceGateway, SessionStore purchaseGateway) {
        this.visitorService = visitorService;
        this.clockProvider = clockProvider;
        this.eventTracker = eventTracker;
        this.preferenceGateway = preferenceGateway;
        this.purchaseGateway = purchaseGateway;
    }
}
