package unnamed;

/**
 * Implemented by UnavailableState3.
 */
public interface ClearOutcome {
}
