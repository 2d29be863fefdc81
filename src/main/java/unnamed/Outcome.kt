package unnamed

/**
 * A finished request's state (Failed, CompletedState).
 */
interface Outcome
