package unnamed

/**
 * The owner states before and after a committed session transition.
 */
class ResolvedSessions(
    @JvmField val previous: SessionOwnerEpochSnapshot,
    @JvmField val sessions: SessionOwnerEpochSnapshot,
)
