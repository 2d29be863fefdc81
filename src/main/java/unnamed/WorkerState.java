package unnamed;

/**
 * Implemented by ExecutingEvent.
 */
public interface WorkerState {
}
