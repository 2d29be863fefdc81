package unnamed;

/**
 * EventStore's submit state (SubmittingState while a submission with its correlation id is in
 * flight).
 */
public interface SubmitState {
}
