package unnamed;

/**
 * Implemented by UnavailableState2.
 */
public interface AvailabilityState {
}
