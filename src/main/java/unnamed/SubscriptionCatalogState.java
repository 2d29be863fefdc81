package unnamed;

/**
 * The Pro subscription plan catalog's state in EventStore (CatalogLoadingState, PendingLoadState,
 * ReadyState4, FailedResult4), which ProSubscriptionActivity renders.
 */
public interface SubscriptionCatalogState {
}
