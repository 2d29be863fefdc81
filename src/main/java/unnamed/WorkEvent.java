package unnamed;

/**
 * Implemented by WorkCompleted.
 */
public interface WorkEvent {
}
