package unnamed;

/** The deep-link action of a route that takes no parameters (MultiCaseMapper 4), beside GoalRoute and StartTimerAction. */
public final class EmptyResult implements UiAction {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
