package unnamed;

/**
 * Implemented by SubmissionCancelled and SubmitRequestedEvent2 (EventStore's free Pro submission events).
 */
public interface SubmissionEvent {
}
