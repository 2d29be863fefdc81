package unnamed;

/**
 * Implemented by Rejected2.
 */
public interface MoveReservationOutcome {
}
