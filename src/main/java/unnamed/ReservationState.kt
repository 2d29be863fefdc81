package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.CompletableDeferred

/** Where a reservation stands. Finished, Released and Failed are terminal. */
sealed interface ReservationState

object ReservationWaiting : ReservationState

object ReservationQueued : ReservationState

data class ReservationGranted(val ticket: ReservationTicket) : ReservationState

object ReservationFinished : ReservationState

data class ReservationReleased(val ticket: ReservationTicket) : ReservationState

data class ReservationFailed(val outcome: ActionOutcome) : ReservationState

/** Whose reservation it is: the session owner and process it was made under, and its key. */
data class ReservationIdentity(val key: String, val owner: SessionIdentity, val processId: String)

/** A granted reservation at one revision. */
data class ReservationTicket(val identity: ReservationIdentity, val revision: Long)

/** What a waiting reservation is completed with when it is turned down. */
data class ReservationRejected(val outcome: ActionOutcome)

/** A waiter to reject once the registry's lock is released. */
class PendingRejection(val waiter: CompletableDeferred<Any?>, val outcome: ActionOutcome)
