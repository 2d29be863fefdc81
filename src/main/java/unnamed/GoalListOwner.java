package unnamed;

/**
 * The owner SwitchedLambda's goal-order constructor takes and ignores; nothing builds one yet.
 */
public final class GoalListOwner {
}
