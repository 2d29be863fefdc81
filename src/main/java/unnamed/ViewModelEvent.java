package unnamed;

/** Wraps a screen intent (LoadGoalReviewIntent) for AddGoalReviewViewModel.dispatch. */
public final class ViewModelEvent {
    public final Object intent;

    public ViewModelEvent(Object intent) {
        this.intent = intent;
    }
}
