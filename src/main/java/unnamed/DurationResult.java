package unnamed;

/**
 * Implemented by InvalidState and ValidDuration.
 */
public interface DurationResult {
}
