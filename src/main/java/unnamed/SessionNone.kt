/*
 * The session result that carries nothing, the other case besides AvailableState.
 */
package unnamed

object SessionNone : SessionResult
