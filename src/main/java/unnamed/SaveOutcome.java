package unnamed;

/**
 * Implemented by AlreadyCommitted.
 */
public interface SaveOutcome {
}
