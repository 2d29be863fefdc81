package unnamed

/** SessionPublisher.release cleared the refused session, or found it no longer published. */
object SessionReleased : ClearOutcome
