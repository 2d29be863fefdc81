package unnamed;

/**
 * Implemented by CompletedEvent2.
 */
public interface CompletionEvent {
}
