package unnamed

/**
 * A request state after the request was accepted.
 */
object NoRequest : Outcome
