package unnamed;

/**
 * Implemented by GoalDetail3.
 */
public interface DetailSelection {
}
