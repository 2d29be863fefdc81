package unnamed;

/**
 * Implemented by MarkDone.
 */
public interface TaskStatusAction {
}
