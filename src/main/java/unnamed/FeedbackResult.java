package unnamed;

/**
 * Implemented by CompletedReceipts.
 */
public interface FeedbackResult {
}
