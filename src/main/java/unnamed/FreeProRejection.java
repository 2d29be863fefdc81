package unnamed;

/**
 * Why the free-Pro claim flow refused an event: a completion for another attempt, a submit while
 * one is running, or an event the current state does not take.
 */
public enum FreeProRejection {
    StaleCompletion,
    AlreadySubmitting,
    InvalidState
}
