package unnamed

/**
 * What SessionStateResolver.resolveState answers for a request: the value the session task gives
 * back, or Rejected (no session, a negative expiry or a pending task) or Unavailable (the task
 * failed). ResumableTask hands it on to its holder.
 */
interface RequestOutcome {
    object Rejected : RequestOutcome

    object Unavailable : RequestOutcome
}
