package unnamed

import kotlin.coroutines.Continuation

/**
 * The editor terminal's transaction body (GoalWorkflowCoroutine body 3, SessionItemFilter.loadSession), run inside a
 * LocalDataSource transaction. An action that already has a row in the editor outbox (its receipt, or a row under its
 * operation id that is not its receipt) has ended and is not run again: Skipped. Otherwise the write step runs and its
 * value is the Success. [key] names what the action edits (the log id, goal id, reviewed goal id); no stored row holds
 * it, so it is kept but not read here.
 */
class EditorTerminalTransaction(
    @JvmField val runner: SessionItemFilter,
    @JvmField val action: EditorAction,
    @JvmField val key: Function1<*, *>,
    @JvmField val write: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        if (runner.sessionSource.fetchTaskById(action) != ReceiptMissing) {
            return TransactionResult.Skipped
        }
        return TransactionResult.Success((write as suspend () -> Any?).invoke())
    }
}
