package unnamed

import kotlin.coroutines.Continuation

/**
 * A session's data (GoalWorkflowCoroutine bodies 11 to 13): counts the user's goals, syncs the
 * user's entries, and runs a block in one transaction. Members take the caller's continuation.
 */
class SessionDataManager(val goalCounter: GoalCounter, val entrySyncer: EntrySyncer, val runInTransaction: BlockInvoker) {
    fun interface GoalCounter {
        fun countForUser(userId: String, continuation: Continuation<Any?>): Any?
    }

    fun interface EntrySyncer {
        fun sync(userId: String, request: SyncRequest, mode: SyncMode, continuation: Continuation<Any?>): Any?
    }

    fun interface BlockInvoker {
        fun invoke(block: Any?, continuation: Continuation<Any?>): Any?
    }
}
