package unnamed;

/**
 * Open a completed goal's details screen (EventDispatcher -> NavigationAction 1).
 */
public final class ShowCompletedGoalDetails implements UiEvent {
    public final GoalDetailsArgs args;

    public ShowCompletedGoalDetails(GoalDetailsArgs args) {
        args.getClass();
        this.args = args;
    }
}
