package unnamed;

/**
 * What UiActionFunction's task editor (kind 14) reads from AppComponents.appState(): the flow of
 * the current plan, which the editor maps to the user's plan tier (SelectingFlow 1, MappingCollector
 * 6: Pro while the plan is available).
 */
public final class UiActionFunctionTypes {

    private UiActionFunctionTypes() {
    }

    /** The app state the editor reads: the subscription repository's current plan as it changes. */
    public static final class AppState {
        public final Flow2 pendingResolutions;

        public AppState(SubscriptionRepository subscriptionRepository) {
            FlowBackedValue currentPlan = subscriptionRepository.getCurrentPlanFlow();
            this.pendingResolutions = (collector, continuation) -> currentPlan.collect(collector, continuation);
        }
    }
}
