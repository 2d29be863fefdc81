package unnamed

import android.net.Uri
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.IOException
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.Executor

/*
 * The types EffectExecutor's cancel listener and its open-with-recovery call (AsyncCallable) name.
 * Nothing builds an EffectExecutor with these delegates; each type holds only what is read.
 */

/** What a cancelled signal stops. */
interface PhraseTriggerRules {
    fun cancel()
}

/** The executor the open and its recovery run on. */
interface TaskExecutor : Executor

/** An open of the file at the uri that [listenable] gives, with its executor and recovery. */
interface UriOpenRequest {
    val executor: Any?
    val listenable: Any?

    /** An Optional of the RecoveryConfig; absent when the open has no recovery. */
    val failure: Any?

    @Throws(IOException::class)
    fun open(uri: Uri): Any?
}

/** The value a corrupted file is replaced with. */
interface RecoveryConfig {
    val fallback: Any?
}

/** Opens the request's uri again (kind 1 after a failure, kind 2 once the fallback is ready). */
class OpenRetryFunction(@JvmField val request: UriOpenRequest, @JvmField val kind: Int) :
    AsyncFunction<Any?, Any?> {
    override fun apply(input: Any?): ListenableFuture<Any?> {
        val uri = Futures.getDone(request.listenable as ListenableFuture<*>) as Uri
        return Futures.immediateFuture(request.open(uri))
    }
}

/** The trace of the running thread, handed on to work that runs later. */
object TraceContexts {
    private val active = ThreadLocal<Any?>()

    @JvmStatic
    fun current(): Any? = active.get()

    @JvmStatic
    fun <T> runWith(trace: Any?, block: () -> T): T {
        val previous = active.get()
        active.set(trace)
        try {
            return block()
        } finally {
            active.set(previous)
        }
    }
}

/** Runs [function] under the trace captured when it was made. */
class TracedFunction(
    @JvmField val trace: Any?,
    @JvmField val kind: Int,
    @JvmField val function: AsyncFunction<Any?, Any?>
) : AsyncFunction<Any?, Any?> {
    override fun apply(input: Any?): ListenableFuture<Any?> =
        TraceContexts.runWith(trace) { function.apply(input) }
}

/** Kind 5: any IO failure of the recovery fails with the original [error] instead. */
class ErrorMapper(@JvmField val kind: Int, @JvmField val error: Throwable) : AsyncFunction<IOException, Any?> {
    override fun apply(input: IOException): ListenableFuture<Any?> = Futures.immediateFailedFuture(error)
}

/*
 * EffectExecutor's snapshot checks (canApplyAction, matchesCurrentState, quantityCompletionMatches;
 * nothing calls them): the loaded task tree and the quantity target test. How the planner, the
 * merge, the comparison and the applicability rules work is not known: the checks show no more than
 * the calls, so each hands on to the SnapshotRules that whoever owns the task actions sets.
 */

/** Plans an action on a loaded tree, merges a plan into a request and judges the result. Not written here. */
interface SnapshotRules {
    fun plan(tree: TaskTree, date: LocalDate, action: ActionKind2, taskId: UUID, excluded: Set<UUID>?): ActionSnapshot

    fun merge(request: SnapshotActionRequest, planned: ActionSnapshot): ActionSnapshot

    fun matches(merged: ActionSnapshot, snapshot: ActionSnapshot): Boolean

    fun isApplicable(request: SnapshotActionRequest, merged: ActionSnapshot): Boolean
}

/** The static planner form matchesCurrentState calls; whoever owns the task actions sets [rules]. */
object SnapshotPlanner {
    lateinit var rules: SnapshotRules

    @JvmStatic
    fun plan(tree: TaskTree, date: LocalDate, action: ActionKind2, taskId: UUID, excluded: Set<UUID>?): ActionSnapshot =
        rules.plan(tree, date, action, taskId, excluded)
}

/** Whether a merged plan equals the snapshot the request was planned on. */
object SnapshotComparison {
    @JvmStatic
    fun matches(merged: ActionSnapshot, snapshot: ActionSnapshot): Boolean = SnapshotPlanner.rules.matches(merged, snapshot)
}

/** Whether the request may still be applied on the merged plan. */
object TaskActionRules {
    @JvmStatic
    fun isApplicable(request: SnapshotActionRequest, merged: ActionSnapshot): Boolean =
        SnapshotPlanner.rules.isApplicable(request, merged)
}

/** A loaded task tree: its root task's details, if it has loaded. */
interface TaskTree {
    fun details(): TaskTreeDetails?
}

interface TaskTreeDetails {
    val task: TaskFacts
}

/** The facts of a task that a planned action must still match. */
interface TaskFacts {
    val ownerId: String?
    val goalId: UUID?
    val parentTaskId: UUID?
    val updatedAt: Long
}

object TaskSnapshots {
    /** The request's snapshot with the plan merged in. */
    @JvmStatic
    fun merge(request: SnapshotActionRequest, planned: ActionSnapshot): ActionSnapshot = SnapshotPlanner.rules.merge(request, planned)

    /**
     * Whether a quantity task's latest recorded value (its start value when nothing is recorded)
     * has reached the target, by the direction from start to target: rising targets are met at or
     * above the target, falling ones at or below it, values within 1e-06 of the target count, and a
     * target equal to the start is met.
     */
    @JvmStatic
    fun isTargetReached(progress: QuantityProgress): Boolean {
        val start = progress.startValue
        val target = progress.targetValue
        val value = progress.valueHistory?.maxByOrNull { it.key }?.value ?: start
        return when {
            target > start -> value > target || Math.abs(value - target) < 1e-06
            target < start -> value < target || Math.abs(value - target) < 1e-06
            else -> true
        }
    }
}

/*
 * EffectExecutor.get()'s scheduled kind and runWithSession (nothing builds that kind or calls
 * runWithSession): the task the scheduler completes after its delay, and the session runner.
 */

/** The qualifier a scheduled task completes with. */
enum class Qualifier {
    DEFAULT,
}

/** A future that the scheduler completes with its [qualifier] when the task runs. */
class ScheduledTask(@JvmField val qualifier: Qualifier) :
    com.google.common.util.concurrent.AbstractFuture<Any?>(), Runnable {
    override fun run() {
        set(qualifier)
    }
}

/** Hands out the runner (its factory makes one) that runWithSession runs the session block in. */
interface RunnerProvider {
    val factory: Function0<*>
}

/** Runs a suspend block and answers its result (imported in EffectExecutor as SessionRunner). */
interface SessionBlockRunner {
    suspend fun run(block: suspend () -> Any?): Any?
}

/** The block runWithSession hands to the runner: it runs the session action. */
class SessionBlockTask(
    private val kind: Int,
    private val action: SessionAction,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = action.invoke()
}

/*
 * EffectExecutor.refreshGoal (nothing calls it): a screen whose goal sheet keeps the chosen goal in its
 * store. The program's ChangeGoalDialogFragment has no store, so the method keeps its own shape.
 */

/** refreshGoal's delegate: the screen holding the goal sheet. */
interface GoalHolder {
    val fragment: GoalSheet
}

/** The goal sheet and the store it keeps its choice in. */
interface GoalSheet {
    fun getStore(): GoalSelectionStore
}

/** Keeps a chosen goal and, where there is one, its bookmark. */
interface GoalSelectionStore {
    fun store(goalId: UUID, bookmarkId: Int?)
}

/** The static store form refreshGoal calls (imported in EffectExecutor.kt as ChangeGoalDialogFragment). */
object GoalSheetStore {
    @JvmStatic
    fun store(store: GoalSelectionStore, goalId: UUID, bookmarkId: Int?) = store.store(goalId, bookmarkId)
}
