package unnamed

/**
 * What SessionPublisher.ownerFlow holds: the owner snapshot of the published session, or no owner
 * after a revoke (and before the first publication).
 */
sealed interface SessionOwnerState

/** No session is published. */
object EmptySessionState : SessionOwnerState

/** The published session's owner and epoch. */
data class OwnerUpdate(val snapshot: SessionOwnerEpochSnapshot) : SessionOwnerState

/** The owner in the form the widgets store it: OwnerPresent(owner, epoch), or OwnerAbsent when none is published. */
fun SessionOwnerState.toOwnerState(): Any =
    if (this is OwnerUpdate) OwnerPresent(OwnerEpoch(snapshot.ownerUserId, snapshot.epoch)) else OwnerAbsent.INSTANCE
