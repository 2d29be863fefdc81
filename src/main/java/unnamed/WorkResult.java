package unnamed;

/**
 * Implemented by ActionRequested, RetryableWork and WorkCompleted2.
 */
public interface WorkResult {
}
