package unnamed;

/**
 * Implemented by DiscardConfirmedEvent, EndDateChanged, InitializeState, PlanAvailabilityChanged, RequestSave and TitleChangedEvent2.
 */
public interface InitializeParams {
}
