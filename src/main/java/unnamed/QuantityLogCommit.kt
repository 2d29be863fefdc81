package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID

/**
 * What the quantity log editor's commit step answers inside its editor session
 * (QuantityLogEditorDomainAdapter.runSave maps it to a QuantityLogSaveResult).
 */
sealed interface QuantityLogCommitResult

/** The log was written; [postCommitPending] when work after the commit is still to run. */
data class QuantityLogCommitted(val postCommitPending: Boolean) : QuantityLogCommitResult
object CommitTaskMissing : QuantityLogCommitResult
object CommitEntryMissing : QuantityLogCommitResult
object CommitEntryDetached : QuantityLogCommitResult
object CommitRejected : QuantityLogCommitResult
object CommitOwnerMismatch : QuantityLogCommitResult
object CommitOwnerMissing : QuantityLogCommitResult
object CommitUnconfirmed : QuantityLogCommitResult
object CommitUnverified : QuantityLogCommitResult

/** The route key of a quantity log save: creates for one task share a key, edits are keyed by their log. */
object QuantityLogOperationKeys {
    @JvmStatic
    fun keyFor(request: QuantityLogSaveRequest): QuantityLogEditorRouteIdentity = when (request) {
        is QuantityLogCreateSaveRequest -> QuantityLogEditorRouteIdentity(EditorMode.Create, request.taskId, null)
        is QuantityLogUpdateSaveRequest -> QuantityLogEditorRouteIdentity(EditorMode.Edit, request.taskId, request.logId)
    }
}

/** The write an editor session targets: the save command; equal commands target the same session. */
data class EditorCommandPayload(val command: SaveQuantityLogCommand)

/**
 * Whether, after this commit result, a later save may open a new editor session (kind 14: the
 * quantity log commit). An unconfirmed or unverified commit keeps the session, so the retry runs
 * in it.
 */
class EditorTransactionHook(@JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(result: Any?): Boolean = result != CommitUnconfirmed && result != CommitUnverified
}

/** The day and week start that a quantity log editor computes the task's current progress for. */
data class QuantityProgressContext(val date: LocalDate, val weekStart: DayOfWeek)

/** A task a timer widget may start: the widget, the identity it runs for, the task and every task the widget shows. */
data class WidgetTaskTarget(val widgetId: Int, val identity: SessionIdentity, val taskId: UUID, val taskIds: Set<UUID>)
