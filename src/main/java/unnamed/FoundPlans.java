package unnamed;

/**
 * The three required plans, each found once in the loaded plan list.
 */
public final class FoundPlans {
    public final SubscriptionPlanCatalog catalog;

    public FoundPlans(SubscriptionPlanCatalog catalog) {
        this.catalog = catalog;
    }
}
