package unnamed;

/**
 * The plan catalog's first state, before any load has a correlation id (EventStore kind 2).
 */
public final class CatalogLoadingState implements SubscriptionCatalogState {
    public static final CatalogLoadingState INSTANCE = new CatalogLoadingState();

    private CatalogLoadingState() {
    }
}
