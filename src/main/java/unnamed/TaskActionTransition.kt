package unnamed

/** A step that TaskActionCoordinator.handle carries out after the store's lock is released. */
sealed interface TaskActionTransition

/** The action waits for the user: the listener that can confirm is asked. */
data class ConfirmationRequested(val confirmation: ActionConfirmation) : TaskActionTransition

/** The claim is ready to be persisted. */
data class PersistRequested(val claim: TaskActionWork) : TaskActionTransition

/** A reservation was granted and its ticket may be used. */
data class ReservationReady(val ticket: ReservationTicket) : TaskActionTransition

/** An event to publish to the listeners of target. */
data class ActionNotice(val target: Any?, val event: Any?) : TaskActionTransition

data class ActionStarted(val actionId: String) : TaskActionTransition

data class ActionFinished(val actionId: String) : TaskActionTransition

data class ActionDiscarded(val actionId: String) : TaskActionTransition

/** The action waits behind another one; status says why and behind which. */
data class ActionQueued(val actionId: String, val status: QueueStatus) : TaskActionTransition
