package unnamed;

/**
 * Implemented by RunMoveReservation.
 */
public interface RunMoveStep {
}
