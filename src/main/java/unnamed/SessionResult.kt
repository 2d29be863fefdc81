package unnamed

/**
 * What the session journal reads: an AvailableState or SessionNone.
 */
interface SessionResult
