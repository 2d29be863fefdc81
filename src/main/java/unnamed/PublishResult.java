package unnamed;

/**
 * Implemented by PublishOutcome.
 */
public interface PublishResult {
}
