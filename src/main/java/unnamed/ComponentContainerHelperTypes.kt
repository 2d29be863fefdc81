package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/*
 * The types ComponentContainerHelper's timer commit (handleTimerCommit) and budget transaction
 * (runBudgetTransaction) name. Nothing calls either (only their own resume continuations,
 * ReadContinuation and RunBudgetTransactionContinuation, which nothing builds); each type holds only what they
 * hand on.
 */

/** The stored timer state the commit Workflow works on. */
interface TimerRepository

/** The editor the commit Workflow applies the timer's changes through. */
interface TimerEditor

/**
 * The timer commit: the repository and session it commits for, its clock (a [TimerClockSource]),
 * the editor and the commit mode. How it runs an action is not known (handleTimerCommit shows only
 * the call, whose answer is a TimerCommitResult), so [execute] hands on to the
 * [WorkflowExecution] that whoever owns the timer commits sets.
 */
class Workflow(
    @JvmField val repository: TimerRepository,
    @JvmField val session: SessionIdentity,
    @JvmField val clock: suspend () -> ClockSnapshot,
    @JvmField val editor: TimerEditor,
    @JvmField val mode: CommitMode,
) {
    suspend fun execute(action: Any?): Any? = execution.execute(this, action)

    companion object {
        lateinit var execution: WorkflowExecution
    }
}

/** Runs a commit Workflow's action (CommitAll commits every pending change) and answers its TimerCommitResult. */
fun interface WorkflowExecution {
    suspend fun execute(workflow: Workflow, action: Any?): Any?
}

/**
 * The block runBudgetTransaction hands its transaction runner (the helper's SuspendCall): the budget
 * of [kind] for [key], the holder the block fills with its answer, and the flag the caller passed.
 */
class BudgetTransaction(
    @JvmField val helper: ComponentContainerHelper,
    @JvmField val key: String,
    @JvmField val kind: BudgetKind,
    @JvmField val holder: Ref.ObjectRef<Any?>,
    @JvmField val flag: Boolean,
    @JvmField val completion: Continuation<*>?,
)
