package unnamed;

/**
 * Implemented by SourceChanged.
 */
public interface SourceEvent {
}
