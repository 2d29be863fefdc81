package unnamed

import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.LocalDate
import java.util.UUID

/** Phase that QuantityLogEditorDomainAdapter.publish moves the submission state to; Unknown keeps the stored one. */
enum class SubmissionPhase { Idle, Sending, Submitted, Cancelling, Cancelled, Unknown }

/** The submission state kept per identity; the token belongs to one sending attempt. */
data class SubmissionState(
    val identity: SessionIdentity? = null,
    val phase: SubmissionPhase = SubmissionPhase.Idle,
    val attemptKey: String? = null,
    val acknowledged: Boolean = false,
    val token: String? = null,
)

/** Timer action outcomes the widget path reports besides the shared TimerOutcome values. */
object Completed : TimerOutcome
object NotFound : TimerOutcome
object ExecutedNothing : TimerOutcome
object TimerBusy : TimerOutcome

/** Whether a widget may start a timer: allowed, blocked by a running timer, or its reconcile failed. */
sealed interface TimerStartCheck
object TimerStartAllowed : TimerStartCheck
data class TimerStartBusy(val active: TimerState) : TimerStartCheck
data class TimerStartFailed(val outcome: TimerOutcome) : TimerStartCheck

/** What loading the quantity-log editor answers. */
sealed interface QuantityLogLoadResult
data class QuantityLogLoaded(val task: QuantityLogEditorTaskSnapshot, val existing: ExistingQuantityLog?) : QuantityLogLoadResult
object QuantityLogLoadNoSession : QuantityLogLoadResult
object QuantityLogLoadFailed : QuantityLogLoadResult
object QuantityLogLoadTaskMissing : QuantityLogLoadResult
object QuantityLogLoadTaskForeign : QuantityLogLoadResult
object QuantityLogLoadTaskMismatch : QuantityLogLoadResult
object QuantityLogLoadEntryMissing : QuantityLogLoadResult
object QuantityLogLoadEntryDetached : QuantityLogLoadResult

/** The log an edit starts from. */
data class ExistingQuantityLog(val taskId: UUID, val logId: UUID, val date: LocalDate, val quantity: Double, val identity: SessionIdentity)

sealed interface QuantityLogLoadRequest {
    val taskId: UUID
}
data class QuantityLogCreateLoadRequest(override val taskId: UUID) : QuantityLogLoadRequest
data class QuantityLogEditLoadRequest(override val taskId: UUID, val logId: UUID) : QuantityLogLoadRequest

/** What saving a quantity log answers. */
sealed interface QuantityLogSaveResult
object QuantityLogSaveSucceeded : QuantityLogSaveResult
object QuantityLogOwnerRejected : QuantityLogSaveResult
object QuantityLogTransactionFailed : QuantityLogSaveResult
object QuantityLogCommitUnresolved : QuantityLogSaveResult
object QuantityLogPlanPersistenceFailed : QuantityLogSaveResult
object QuantityLogTaskMissing : QuantityLogSaveResult
object QuantityLogTaskForeign : QuantityLogSaveResult
object QuantityLogTaskMismatch : QuantityLogSaveResult
object QuantityLogEntryMissing : QuantityLogSaveResult
object QuantityLogEntryDetached : QuantityLogSaveResult

sealed interface QuantityLogSaveRequest {
    val taskId: UUID
    val date: LocalDate
    val quantity: Double
    val identity: SessionIdentity?
}
data class QuantityLogCreateSaveRequest(
    override val taskId: UUID,
    override val date: LocalDate,
    override val quantity: Double,
    override val identity: SessionIdentity?,
) : QuantityLogSaveRequest
data class QuantityLogUpdateSaveRequest(
    override val taskId: UUID,
    val logId: UUID,
    override val date: LocalDate,
    override val quantity: Double,
    override val identity: SessionIdentity?,
) : QuantityLogSaveRequest
