/*
 * Serializes visitor-transfer work on one Mutex, driving store.primary as a VisitorTransferMachine
 * and passing each transition result through store.runWithRetry. tryCommit sends a retry or begin
 * event and reports whether the result settled. resolveStatus sends an identity event and maps the
 * result to CommitState. Both clear a settled machine before releasing the lock. anyMatch asks the
 * repositories for VISITOR entities.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.sync.Mutex

class TransactionCoordinator(
    val items: List<SyncEntityRepository<*>>,
    val store: TransactionStore
) {
    /**
     * kotlinx Mutex is not reentrant, so calling one locked method from inside another on the same
     * holder would suspend forever.
     */
    val mutex = Mutex()

    suspend fun anyMatch(): Boolean {
        // An empty list gives false, and any stops at the first repository that reports entities.
        return if (items.isNotEmpty()) {
            items.any { repo -> repo.hasEntities("VISITOR") }
        } else false
    }

    suspend fun tryCommit(): Boolean {
        // lock is taken before try, so unlock in finally only runs once the lock is held.
        mutex.lock()
        return try {
            val machine: VisitorTransferMachine = store.primary as VisitorTransferMachine
            // The state is read under machine.lock to get one consistent value.
            val current = synchronized(machine.lock) { machine.state }
            val isRetry = current is PendingState
            // PendingState picks RetryEvent and any other state picks BeginEvent; transition runs
            // first, and its return value is what runWithRetry receives.
            val result = store.runWithRetry(if (isRetry) (store.primary as VisitorTransferMachine).transition(RetryEvent) else (store.primary as VisitorTransferMachine).transition(BeginEvent))
            val committed = result is SettledState
            if (committed) {
                val machineAfter: VisitorTransferMachine = store.primary as VisitorTransferMachine
                val currentAfter = synchronized(machineAfter.lock) { machineAfter.state }
                // The state is read again after the retry, and the clear is sent only if the
                // machine is still settled.
                if (currentAfter is SettledState) {
                    (store.primary as VisitorTransferMachine).transition(TransferClearEvent)
                }
            }
            committed
        } finally {
            mutex.unlock()
        }
    }

    suspend fun resolveStatus(identity: SessionIdentity): CommitState {
        mutex.lock()
        try {
            // A result that is not a TransferState throws ClassCastException.
            val result = store.runWithRetry((store.primary as VisitorTransferMachine).transition(IdentityEvent(identity))) as TransferState
            val committed = when (result) {
                is SettledState -> result.committed
                is PendingState -> result.committed
                else -> when {
                    // TransferIdle and FailedState count as not committed, and any other state
                    // throws ErrorContextException.
                    result == TransferIdle -> false
                    else -> if (result is FailedState) false else throw ErrorContextException(false)
                }
            }
            // For example, a PendingState with committed true yields Committed.
            val finalState = if (committed) CommitState.Committed else CommitState.Unavailable
            val cleanupMachine: VisitorTransferMachine = store.primary as VisitorTransferMachine
            val cur = synchronized(cleanupMachine.lock) { cleanupMachine.state }
            // Only a settled machine is cleared, so a pending state survives for a later retry.
            if (cur is SettledState) {
                (store.primary as VisitorTransferMachine).transition(TransferClearEvent)
            }
            return finalState
        } finally {
            mutex.unlock()
        }
    }
}
