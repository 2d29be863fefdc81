package unnamed

/**
 * A request state before anything was sent.
 */
object IdleRequest : Outcome
