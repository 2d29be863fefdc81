package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Checks and writes a GoalEditCommand (GoalWorkflowCoroutine body 5 runs body 4 in
 * [transactionRunner]): every goal the command names is looked up with [goalLookup] and must
 * belong to the session's user, then the store for the command's kind writes it.
 * The stores' members take the caller's continuation, the form the bodies call.
 */
class GoalEditApplier(
    val transactionRunner: BlockRunner,
    val goalLookup: GoalLookup,
    val goalStore: GoalStore,
    val draftSaver: Store,
    val dateStore: Store,
    val scheduleStore: Store,
    private val records: RecordHandler?,
    private val reset: GoalResetHandler?,
) {
    /**
     * The record and reset handlers of a caller that sends those commands; the goals tab
     * (GoalScreenController) sends neither, so it builds the applier without them.
     */
    val recordHandler: RecordHandler get() = records!!
    val resetHandler: GoalResetHandler get() = reset!!

    /** Runs a suspend block (one of the bodies' blocks) in one database transaction. */
    fun interface BlockRunner {
        fun run(block: Any?, continuation: Continuation<Any?>): Any?
    }

    /** Finds a goal by id in [goalDao]: the goal, or null when no row has the id. */
    class GoalLookup(val goalDao: TaskRelationDao) {
        fun findGoal(goalId: UUID, continuation: Continuation<Any?>): Any? =
            suspend { goalDao.findTaskByUuid(goalId)?.let { AppUtils4.toGoal(it) } }
                .startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The goal table's store: deletes through [goalDao], reorders in [transactionRunner]. */
    class GoalStore(val goalDao: TaskRelationDao, val transactionRunner: BlockRunner)

    /** A store whose writes run in [transactionRunner] on the goals of [goals]. */
    class Store(val transactionRunner: BlockRunner, val goals: GoalSyncRepository)

    /** Applies a recorded value to a goal; [recordStore] keeps what is cleared once applied. */
    interface RecordHandler {
        val recordStore: Any?
        fun apply(goalId: UUID, value: Any?, continuation: Continuation<Any?>): Any?
    }
}
