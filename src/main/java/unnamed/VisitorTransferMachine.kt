package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * State of the visitor-data transfer (TransactionCoordinator): nothing to do, an operation stored
 * but not finished (pending), or an operation that ran to its end (settled); committed tells
 * whether the visitor's rows now belong to the owner.
 */
sealed interface TransferState

object TransferIdle : TransferState

data class PendingState(val operation: VisitorTransferOperation, val committed: Boolean) : TransferState

data class SettledState(val operation: VisitorTransferOperation?, val committed: Boolean) : TransferState

/** Starts the stored operation, if any (tryCommit). */
object BeginEvent

/** Forgets a settled operation. */
object TransferClearEvent

/** Starts a transfer of the visitor's rows to [identity] (resolveStatus). */
data class IdentityEvent(val identity: SessionIdentity)

/**
 * The visitor-transfer machine: its state lives in memory under [lock] and the operation it works
 * on is kept durably in the VisitorTransferStore, so a transfer cut short is found again as pending.
 * RetryEvent (the sign-in machine's retry object) keeps a pending operation pending so it runs again.
 */
class VisitorTransferMachine(val store: VisitorTransferStore) {
    val lock = Any()
    var state: TransferState = TransferIdle

    fun transition(event: Any): TransferState = synchronized(lock) {
        val next: TransferState = when (event) {
            is IdentityEvent -> {
                val operation = VisitorTransferOperation(event.identity, store.newOperationId(), LifecycleState.Created)
                // An operation that could not be stored is not started.
                if (write(operation)) PendingState(operation, false) else SettledState(null, false)
            }
            BeginEvent, RetryEvent -> {
                val operation = store.loadTransfer()
                when {
                    operation == null -> TransferIdle
                    operation.phase == LifecycleState.Terminal -> SettledState(operation, true)
                    else -> PendingState(operation, false)
                }
            }
            TransferClearEvent -> {
                if (store.writeTransfer(object : ResultMapper {
                    override fun invoke(result: Any?): Any? = (result as PrefsEditor).editor.remove("operation")
                })) TransferIdle
                else state
            }
            else -> state
        }
        state = next
        next
    }

    /** Marks the stored operation finished; the state settles committed. */
    fun settle(operation: VisitorTransferOperation, committed: Boolean): TransferState = synchronized(lock) {
        val finished = VisitorTransferOperation(operation.owner, operation.operationId, LifecycleState.Terminal)
        val next = if (!committed) SettledState(operation, false)
        else if (write(finished)) SettledState(finished, true) else PendingState(operation, true)
        state = next
        next
    }

    private fun write(operation: VisitorTransferOperation): Boolean =
        store.writeTransfer(object : ResultMapper {
            override fun invoke(result: Any?): Any? =
                (result as PrefsEditor).editor.putString("operation", VisitorTransferStore.toPrefsString(operation))
        })
}

/** Key of the coordinator's transfer transaction (ProviderFactory2 builds one per store). */
class TransactionKey

/**
 * Runs the transfer machine's steps: a pending operation is carried out by the SessionVerifier
 * (it moves the visitor's rows to the operation's owner) and the machine settles on its answer.
 * A step that throws leaves the operation pending, so the next tryCommit runs it again.
 */
class TransactionStore(
    val key: TransactionKey,
    transferStore: VisitorTransferStore,
    val verifier: SessionVerifier,
) {
    val primary: VisitorTransferMachine = VisitorTransferMachine(transferStore)

    suspend fun runWithRetry(step: TransferState): TransferState {
        if (step !is PendingState) return step
        val moved = verifier.verify(step.operation.owner)
        return primary.settle(step.operation, moved)
    }
}
