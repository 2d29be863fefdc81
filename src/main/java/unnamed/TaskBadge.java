package unnamed;

/**
 * Implemented by TaskCount.
 */
public interface TaskBadge {
}
