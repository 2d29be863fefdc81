package unnamed;

/**
 * Implemented by DiscardConfirmedEvent, EndDateChanged, InitializeState, PlanAvailabilityChanged, RequestSave, ThemeColorChanged and TitleChangedEvent2.
 */
public interface InitializeParams {
}
