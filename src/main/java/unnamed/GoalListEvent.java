package unnamed;

/**
 * Implemented by GoalCreatedEvent.
 */
public interface GoalListEvent {
}
