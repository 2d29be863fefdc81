package unnamed;

/**
 * What EventStore.dispatchLoad reduces into the plan catalog state: StartLoad, RetryLoad,
 * PlanSelected or the finished load's LoadCompleted.
 */
public interface CatalogLoadEvent {
}
