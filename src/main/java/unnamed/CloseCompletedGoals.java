package unnamed;

/**
 * Close the completed-goals screen (after a goal went back to to-do).
 */
public final class CloseCompletedGoals implements UiEvent {
    public static final CloseCompletedGoals INSTANCE = new CloseCompletedGoals();
}
