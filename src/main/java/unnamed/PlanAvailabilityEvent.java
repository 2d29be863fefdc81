package unnamed;

/**
 * Implemented by DiscardCancelled, GoalLoadCompletedEvent, GoalPickerSelectionChanged, InitializeAction, PlanAvailabilityEvent2, QuantityResetCycleChanged, TimeTabChangedEvent, UpgradeGuideDismissed and UpgradeGuideFactsLoadedEvent.
 */
public interface PlanAvailabilityEvent {
}
