/*
 * Collects several unrelated adapters behind one class, whose `kind` changes only what `apply`
 * returns. It covers a LiveData mapping, protobuf message-info lookup, a Gson constructor, a
 * Firebase component factory that yields a coroutine dispatcher, and a JSON parse hook. Suspend
 * helpers record widget action receipts, refresh, clear or reset per-task loop states, and apply a
 * task move as three repository transactions. `waitForCleanup` queues a request on a lock-guarded
 * scheduler and waits for its ticket. The companion holds shared instances, the optional cleanup
 * store and static helpers that start screens through intents.
 */
package unnamed

import android.content.Context
import android.content.Intent
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.gson.internal.ObjectConstructor
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.GeneratedMessageLiteAccess
import kotlinx.coroutines.future.await
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.GoalAggregateRepository as GoalRepository
import unnamed.TaskAggregateRepository as TaskRepository
import unnamed.TaskMovePlan as TaskMove
import unnamed.MappedValue as ResultMapper

/**
 * One instance serves every implemented interface, and `kind` is read only by `apply`, so
 * instances differ only in that mapping.
 */
class TaskActions(val kind: Int) :
    androidx.arch.core.util.Function<Any?, Any?>,
    Function1<Any?, Any?>,
    FieldValueCast,
    MessageInfoLookup,
    ScaledValueParser,
    kotlin.coroutines.CoroutineContext.Key<InvalidationRefreshName>,
    ComponentFactory<Any>,
    ObjectConstructor<Any> {

    /** [apply] as the kotlin function LiveData's map takes (DailyStatisticsFragment's review projection, kind 22). */
    override fun invoke(obj: Any?): Any? = apply(obj)

    /**
     * Kind 22 splits a `StatisticsPeriodUiState` into an `ObjectPair` of its projection and date,
     * while every other kind unwraps a `ResultMapper`; an argument of the other type throws
     * `ClassCastException`.
     */
    override fun apply(obj: Any?): Any? = when (kind) {
        22 -> {
            val result = obj as StatisticsPeriodUiState
            val effects = result.projection
            val date = result.date
            ObjectPair(effects, date)
        }
        else -> {
            val args = obj as ResultMapper
            args.value
        }
    }

    /**
     * Builds up to three events in a fixed order (refresh, failure, event) and passes each to the
     * callback in turn, continuing after a failure. For example, refresh None, a non-null failure
     * and event None gives exactly one receipt.
     */
    suspend fun combineResults(
        combineActionResults: ActionPlan,
        takeWidgetSourceEffectAction: WidgetUpdateCoroutine2
    ): Any {
        val receipts = buildList {
            val allActions = buildList<RefreshEvent> {
                val refreshMode = combineActionResults.refresh
                if (refreshMode != WidgetRefreshMode.None) add(Refresh(refreshMode))
                val navigation = combineActionResults.failure
                if (navigation != null) add(UpdateEvent(navigation))
                val experiments = combineActionResults.event
                if (experiments != WidgetEvent.None) add(ExperimentAction(experiments))
            }
            for (action in allActions) {
                add(
                    WidgetActionFeedbackEffectReceipt(
                        action,
                        (takeWidgetSourceEffectAction as suspend (RefreshEvent) -> ApplyResult)(action)
                    )
                )
            }
        }
        // A single Failed outcome makes the whole result `FailedReceipts` even when others
        // succeeded, and an empty receipt list counts as completed.
        return if (receipts.any { it.outcome == ApplyResult.Failed })
            FailedReceipts(receipts)
        else
            CompletedReceipts(receipts)
    }

    /**
     * Null passes through the cast unchanged, and any non-`ProtoValue` object throws.
     */
    override fun h(obj: Any?): Any? {
        return obj as ProtoValue?
    }

    /**
     * True for `GeneratedMessageLite` itself and for every subclass, matching the check that `i`
     * makes before reading message info.
     */
    override fun g(clazz: Class<*>): Boolean =
        GeneratedMessageLite::class.java.isAssignableFrom(clazz)

    /**
     * Returns null both for a type outside GeneratedMessageLite and when reading its message info throws.
     */
    override fun i(messageType: Class<*>): vc7? {
        if (!GeneratedMessageLite::class.java.isAssignableFrom(messageType)) {
            Logger2.fail("Unsupported message type: " + messageType.name)
            return null
        }
        return try {
            val defaultInstance =
                GeneratedMessageLiteAccess.getDefaultInstance(messageType.asSubclass(GeneratedMessageLite::class.java))
            GeneratedMessageLiteAccess.buildMessageInfo(defaultInstance) as vc7
        } catch (e: Exception) {
            // This path passes the caught exception along, whereas the unsupported-type path logs
            // only the class name.
            Notifier.fail(
                "Unable to get message info for " + messageType.name,
                e
            )
            null
        }
    }

    override fun j(reader: JsonReader, scale: Float): Any? =
        j62.b(reader, scale)

    /**
     * Each call returns a new empty set ordered naturally, so its elements must be mutually
     * `Comparable` or adding them throws.
     */
    override fun construct(): Any = sortedSetOf<Any>()

    /**
     * Ids whose task is missing are skipped. For every found task, the loop state of the task and
     * of its non-group children is refreshed for `date`. The goal id is then resolved through
     * `relations`, and each non-null result is appended in input order without removing
     * duplicates.
     */
    suspend fun collectTasksForDate(
        releventTaskUuids: List<UUID>,
        date: LocalDate,
        taskRepository: TaskRepository,
        loopStates: LoopStateStore,
        relations: TaskRelationLookup
    ): MutableList<UUID> {
        val activeTasksForDate: MutableList<UUID> = mutableListOf()
        releventTaskUuids.forEach {
            val taskAggregate = taskRepository.findTask(it) ?: return@forEach
            loopStates.refresh(taskAggregate.task.id(), date)
            taskAggregate.children()
                .filterNot { instructionsAggregate -> instructionsAggregate.isGroup() }
                .forEach { instructionsAggregate ->
                    loopStates.refresh(instructionsAggregate.task.id(), date)
                }
            relations.resolve(taskAggregate.task.goalId())
                ?.let { activeTasksForDate.add(it) }
        }
        return activeTasksForDate
    }

    /**
     * Clears state for `date` on each found task and on all of its children, including groups,
     * which `collectTasksForDate` leaves out.
     */
    suspend fun removeTasksForUuids(
        taskUuids: List<UUID>,
        date: LocalDate,
        taskRepository: TaskRepository,
        loopStates: LoopStateStore
    ) {
        taskUuids.forEach {
            val taskAggregate = taskRepository.findTask(it) ?: return@forEach
            loopStates.clear(taskAggregate.task.id(), date)
            taskAggregate.children().forEach { child ->
                loopStates.clear(child.task.id(), date)
            }
        }
    }

    /**
     * A task must be found both in the task repository, which supplies its goal id, and inside
     * that goal, or it is skipped. A group also resets its children and its dependents, while a
     * non-group resets its dependents only when it has some, so an id that is both child and
     * dependent is reset twice.
     */
    suspend fun resetTaskStates(
        taskUuids: List<UUID>,
        taskRepository: TaskRepository,
        goalRepository: GoalRepository,
        loopStates: LoopStateStore
    ) {
        taskUuids.forEach { taskUuid ->
            val taskAggregate = taskRepository.findTask(taskUuid) ?: return@forEach
            val goal = goalRepository.findGoal(taskAggregate.task.goalId()) ?: return@forEach
            val task = goal.findTask(taskUuid) ?: return@forEach
            loopStates.reset(task.task.id())
            if (task.isGroup()) {
                task.children().forEach { child -> loopStates.reset(child.task.id()) }
                goal.dependentsOf(taskUuid).forEach { dependent -> loopStates.reset(dependent.task.id()) }
            } else if (task.hasDependents()) {
                goal.dependentsOf(taskUuid).forEach { dependent -> loopStates.reset(dependent.task.id()) }
            }
        }
    }

    /**
     * Removal runs only when `removedIds` is non-empty, and it always comes before the parent move
     * and the reordering, each in its own `execute` call.
     */
    suspend fun applyTaskMove(move: TaskMove, taskRepository: TaskRepository) {
        if (move.removedIds.isNotEmpty()) {
            taskRepository.transactions.execute {
                taskRepository.removeRelations(move.taskId, move.removedIds)
            }
        }
        taskRepository.transactions.execute {
            taskRepository.moveRelation(move.previousParentId, move.parentId)
        }
        taskRepository.transactions.execute {
            taskRepository.reorderRelations(move.taskId, move.orderedIds, move.parentId)
        }
    }

    /**
     * The executor is looked up under the `Background` qualifier, and the dispatcher it returns
     * runs coroutines on that executor.
     */
    override fun create(container: ComponentContainer): Any {
        val executor = container.get(Qualified.qualified(Background::class.java, Executor::class.java))
        return executor.asCoroutineDispatcher()
    }

    /**
     * Returns at once with `CleanupUnavailable` and no ticket when no store is set.
     */
    suspend fun waitForCleanup(): ValueSerializer {
        val store = cleanupRef ?: return ValueSerializer(CleanupUnavailable, null)
        val scheduler = store.writer
        val ticket: LoadSlot
        synchronized(scheduler.lock) {
            // The ticket records the scheduler's current epoch and its wake callback before any
            // outcome is offered.
            ticket = LoadSlot(scheduler.epoch, scheduler::wakeForCleanup)
            if (scheduler.closed) {
                ticket.offerPrimary(LoadCancelled)
            } else if (scheduler.pending.size == 2) {
                ticket.offerPrimary(CleanupBusy)
            } else {
                // The queued request gets its own copy of the current snapshot
                val current = scheduler.snapshot
                val snapshot = LogLoss(
                    current.dropped,
                    current.ioFailed,
                    current.truncated,
                    current.droppedByLevel.copyOf()
                )
                val request = LogRequest(ticket, snapshot)
                scheduler.pending.add(request)
                scheduler.queue.addLast(request)
                (scheduler.lock as java.lang.Object).notifyAll()
            }
        }
        try {
            // Waits at most 15000 ms (15 s); a null result means the timeout hit, and
            // `CleanupTimedOut` is then offered to the ticket.
            var result = withTimeoutOrNull(15000L) { ticket.future.await() as LoadResult }
            if (result == null) {
                result = CleanupTimedOut
                ticket.offerResult(result)
            }
            // If the coroutine was cancelled during the wait, this throws, so the catch below
            // marks the ticket `LoadCancelled`.
            coroutineContext.ensureActive()
            return ValueSerializer(result, ticket)
        } catch (e: CancellationException) {
            ticket.offerResult(LoadCancelled)
            throw e
        }
    }

    companion object {
        /**
         * Kinds 1 to 14 all take `apply`'s default branch, because only kind 22 differs.
         * `kindThree` is also exposed to Java as a static field.
         */
        val kindOne = TaskActions(1)
        val kindTwo = TaskActions(2)
        @JvmField
        val kindThree = TaskActions(3)
        val kindFour = TaskActions(4)
        val kindFive = TaskActions(5)
        val kindSix = TaskActions(6)
        val kindSeven = TaskActions(7)
        val kindEight = TaskActions(8)
        val kindNine = TaskActions(9)
        val kindTen = TaskActions(10)
        val kindEleven = TaskActions(11)
        val kindTwelve = TaskActions(12)
        val kindThirteen = TaskActions(13)
        val kindFourteen = TaskActions(14)

        /**
         * Volatile so that waiting callers on other threads see the latest store, and null makes
         * `waitForCleanup` report it unavailable.
         */
        @Volatile
        var cleanupRef: LogFileStore? = null
        @JvmStatic
        fun openGoalDetail(context: Context, goalId: UUID, checkInGoalId: UUID?) {
            val intent = NavigationRouter.createIntentForRoute(
                context,
                CreateEditTaskNav.createEditTaskRoute,
                CreateEditTaskArgs(
                    EditMode.Create,
                    null,
                    goalId.toString(),
                    checkInGoalId?.toString(),
                    null,
                    false,
                    "goal_detail"
                )
            )
            intent?.let { context.startActivity(it, null) }
        }

        @JvmStatic
        fun openTaskEditor(context: Context, taskId: UUID) {
            val intent = NavigationRouter.createIntentForRoute(
                context,
                CreateEditTaskNav.createEditTaskRoute,
                CreateEditTaskArgs(EditMode.Edit, taskId.toString())
            )
            intent?.let { context.startActivity(it, null) }
        }

        @JvmStatic
        fun launchRoute(context: Context, route: String) {
            val destination = AddGoalReviewRoutes.route
            val target = GoalReviewRoute(route)
            // Opens the add-goal-review screen for the goal id in route.
            val intent = Intent(context, destination.activity.java)
                .putExtra(
                    "com.fenlania.relax.navigation.ROUTE_ENVELOPE",
                    RouteParser.serialize(
                        destination.spec.buildEnvelope(target, RouteSource.InApp, null)
                    )
                )
            context.startActivity(intent, null)
        }

        /** The instance DailySummaryNotifier keeps as its fallback (nothing reads it); kind 0 is apply's default branch. */
        @JvmField
        val DEFAULT = TaskActions(0)
    }
}
