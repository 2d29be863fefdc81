package unnamed;

/**
 * Implemented by PromptTransfer.
 */
public interface PromptMarker {
}
