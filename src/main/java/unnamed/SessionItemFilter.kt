/*
 * Runs session-scoped work through transactor, keying each call by a SessionOwnerEpochSnapshot of
 * a user id and epoch. loadSession wraps an action's assessor and preparer into one transaction.
 * filterByIdentity loads the records for an identity and keeps the actions that belong to it and
 * pass the predicate. isAllowed evaluates that predicate inside its own transaction.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.concurrent.CancellationException

class SessionItemFilter(
    val gateway: LocalDataSource,
    val transactor: MutationGateway,
    val sessionSource: SessionSyncRepository,
) {

    /** اقدام را در تراکنشی روی گواه جلسهٔ خودش اجرا می‌کند. */
    suspend fun loadSession(
        action: EditorAction,
        assessor: suspend () -> Any?,
        preparer: suspend () -> Any?,
    ): TransactionResult<*> {
        val snapshot = SessionOwnerEpochSnapshot(action.identity.userId, action.identity.epoch)
        val transaction = GoalWorkflowCoroutine(
            workflow = this,
            identity = action,
            assessor = assessor,
            preparer = preparer,
        )
        // RequestFailure maps to Rejected and RequestPending to Cancelled; only a success returns
        // the transaction's own value.
        return when (val result = transactor.execute(snapshot, transaction)) {
            is RequestSuccess -> result.value as TransactionResult<*>
            RequestFailure -> TransactionResult.Rejected
            RequestPending -> TransactionResult.Cancelled
        }
    }

    suspend fun filterByIdentity(
        identity: SessionIdentity,
        predicate: suspend (EditorAction) -> Boolean,
    ): List<EditorAction> {
        val snapshot = SessionOwnerEpochSnapshot(identity.userId, identity.epoch)
        // A result other than success, or a null value, gives an empty list instead of an error.
        val records = (transactor.execute(
            snapshot,
            DispatchingSuspendLambda(this, identity, 3),
        ) as? RequestSuccess)?.value as List<*>? ?: emptyList<Any?>()
        return records.mapNotNull { record ->
            val action = (record as EditorTerminalReceipt).identity
            action.takeIf {
                // Because && short-circuits, actions of another identity are dropped before the
                // predicate and its transaction run.
                action.identity == identity && isAllowed(action, predicate)
            }
        }
    }

    suspend fun isAllowed(
        action: EditorAction,
        predicate: suspend (EditorAction) -> Boolean,
    ): Boolean {
        var allowed = false
        // Cancellation is rethrown so the coroutine stops; any other exception, a result other
        // than success, or any value other than true counts as not allowed.
        try {
            val snapshot = SessionOwnerEpochSnapshot(action.identity.userId, action.identity.epoch)
            allowed = ((transactor.execute(
                snapshot,
                ResumableTransactionCoordinator(this, action, predicate)
            ) as? RequestSuccess)?.value) == true
        } catch (e: CancellationException) {
            throw e
        } catch (exception: Exception) {
            allowed = false
        }
        return allowed
    }
}
