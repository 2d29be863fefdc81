package unnamed;

/**
 * A task action confirmation scoped to the task action runtime; GoalDetailsActivity refuses to
 * render it.
 */
public final class ScopedTaskConfirmationEffect implements ActionEvent {
}
