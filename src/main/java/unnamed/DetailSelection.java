package unnamed;

/**
 * Implemented by GoalListItem.
 */
public interface DetailSelection {
}
