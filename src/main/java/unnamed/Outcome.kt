package unnamed

/**
 * A request's state as a screen shows it: IdleRequest, LoadingState5, NoRequest, or a finished
 * Failed or CompletedState.
 */
interface Outcome
