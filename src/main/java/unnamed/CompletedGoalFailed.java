package unnamed;

/**
 * Tell the user a completed-goals operation failed (EventDispatcher -> MultiCaseFunction2 11).
 */
public final class CompletedGoalFailed implements UiEvent {
}
