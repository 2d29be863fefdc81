package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.UUID

/**
 * Delivers the quantity-task-done events that saved quantity logs left pending
 * (DataGraph.pendingQuantityNotifier; SuspendStep 0 runs it at each account state and after each
 * saved quantity, the quantity editor's save effect, one delivery at a time): the identity's
 * stored editor receipts are read, each saved log's pending task ids get their event one after another (DispatchingSuspendLambda 19: a failure is reported and the next id goes
 * on), and the receipt is stored again with no ids pending, so an event is delivered once.
 */
class PendingQuantityNotifier(
    private val receipts: SessionSyncRepository,
    private val events: WrappedValue,
) {
    suspend fun deliver(identity: SessionIdentity) {
        for (stored in receipts.loadSessionTasks(identity) as List<*>) {
            val receipt = stored as EditorTerminalReceipt
            val saved = receipt.result as? QuantityLogSaved ?: continue
            if (saved.pendingNotificationTaskIds.isEmpty()) continue
            for (taskId in saved.pendingNotificationTaskIds) {
                DispatchingSuspendLambda(events, taskId, 19).invoke()
            }
            receipts.syncTaskIfChanged(
                receipt,
                EditorTerminalReceipt(receipt.identity, QuantityLogSaved(emptyList<UUID>(), saved.quantityLogId)),
            )
        }
    }
}
