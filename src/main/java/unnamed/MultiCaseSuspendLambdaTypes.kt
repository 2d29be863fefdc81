package unnamed

import android.content.Context
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerClickDispatchActivity
import com.fenlania.relax.feature.widgets.today_tasks.TodayTasksWidgetUpdater
import com.fenlania.relax.feature.widgets.today_todo_tasks.TodayTodoTasksWidgetUpdater
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The types that MultiCaseSuspendLambda's cases name. Cases 4 (RebootCompletedReceiver) and 20 (the yearly
 * report, RetryingTaskCoroutine.runYear) are reached; case 14 is a copy of a Room trigger sync that nothing
 * builds, so its types hold only what the case reads.
 */

/**
 * Case 4: the widget manager that redraws every widget kind: ScheduleSupport, whose refreshSessionData
 * LoadSessionContinuation runs as TaskWidgetManager's.
 */
typealias TaskWidgetManager = ScheduleSupport

/**
 * Case 4, no identity after a reboot: the list widgets are asked to redraw through their providers' own
 * onUpdate, as ScheduleSupport.refreshWidgetForType does after a date change.
 */
fun ScheduleSupport.Companion.showSetup(context: Context) {
    TodayTasksWidgetUpdater.update(context)
    TodayTodoTasksWidgetUpdater.update(context)
}

/**
 * Every widget kind redrawn for [reason] (refreshAll), started in the caller's [continuation]: answers
 * the refresh result or COROUTINE_SUSPENDED.
 */
fun ScheduleSupport.refreshWidgets(context: Context, reason: RenderReason, continuation: Continuation<Any?>): Any? =
    suspend { refreshAll(context, reason) }.startCoroutineUninterceptedOrReturn(continuation)

/** Case 4: the render reason of a refresh while nobody is signed in. */
class LoggedOutWidgetState private constructor() : RenderReason {
    override fun toString(): String = "LoggedOutWidgetState"

    companion object {
        @JvmField val INSTANCE = LoggedOutWidgetState()
    }
}

/** Case 20: the task whose occurrences a yearly scan counts ([kind] 5 is the only kind built). */
class TaskCondition(@JvmField val kind: Int, @JvmField val task: DetailTaskTree)

/**
 * Case 20: a repeating task's day status over [span], read the way the weekly check-in grid reads it
 * (SharedHelpers.buildWeeklyTaskGrid): a skip wins, then a done day, then a scheduled day counts as to do;
 * any other day is not counted.
 */
class RecurrenceScan(
    @JvmField val condition: TaskCondition,
    @JvmField val firstDay: DayOfWeek,
    @JvmField val span: ClosedRange<LocalDate>,
    @JvmField val rangeCheck: Boolean,
    @JvmField val ensureActive: () -> Unit,
) {
    fun statusOn(date: LocalDate): TaskStatus? {
        val task = condition.task
        return when {
            task.isSkipped(date) -> TaskStatus.SKIPPED
            task.isDoneOn(date, firstDay, SingletonFactory(7)) -> TaskStatus.DONE
            task.isScheduledOn(date, firstDay, SingletonFactory(7)) -> TaskStatus.TODO
            else -> null
        }
    }
}

/** Case 20: walks a task's days inside the scanned span and hands each day to a callback. */
object OccurrenceScanner {
    /** Every day from [from] to [to] of a repeating task; [onDay] decides what the day counts as. */
    @Suppress("UNUSED_PARAMETER")
    fun scanRepeating(
        goal: GoalDetail,
        task: DetailTaskTree,
        from: LocalDate,
        to: LocalDate,
        firstDay: DayOfWeek,
        scan: RecurrenceScan,
        ensureActive: () -> Unit,
        onDay: (LocalDate) -> Any?,
    ) {
        var date = from
        while (date <= to) {
            ensureActive()
            onDay(date)
            date = date.plusDays(1)
        }
    }

    /**
     * The days of a one-off task's date range (DetailTaskTree.getDateRange in [zoneId]; no end means its
     * first day only) that fall from [from] to [to]. A quit task has none.
     */
    @Suppress("UNUSED_PARAMETER")
    fun scanSingle(
        goal: GoalDetail,
        task: DetailTaskTree,
        from: LocalDate,
        to: LocalDate,
        zoneId: String,
        ensureActive: () -> Unit,
        onDay: (LocalDate) -> Any?,
    ) {
        val range = task.getDateRange(zoneId) ?: return
        val first = range.first as LocalDate
        val last = range.second as LocalDate? ?: first
        var date = maxOf(first, from)
        val end = minOf(last, to)
        while (date <= end) {
            ensureActive()
            onDay(date)
            date = date.plusDays(1)
        }
    }
}

/**
 * A one-argument callback over captured values; [kind] selects the body. Kind 0 (case 20) counts a
 * repeating task's day: the scan's status of the day goes to the tally (SwitchedLambda's day counter).
 */
class SharedCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val date = value as LocalDate
            val status = (first as RecurrenceScan).statusOn(date)
            if (status != null) {
                (third as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(date, status)
            }
            Unit
        }
        // Kind 8 (submitCommand): a turned-down action goes to the caller's completion handler (ActionCheck.onCompleted).
        8 -> (third as ActionCheck).onCompleted.let { (it as Function1<Any?, Any?>).invoke(value) }
        else -> throw IllegalStateException("not implemented")
    }
}

/** Case 14: the observed tables' trigger state under its two locks. */
interface TableObserverStates {
    val syncLock: ReentrantLock
    val lock: ReentrantLock
    var syncInProgress: Boolean
    var needsSync: Boolean
    val observerCounts: LongArray
    val triggerStates: BooleanArray
}

/** Case 14: the connection the triggers are synced over, in continuation form. */
interface DatabaseConnection {
    fun inTransaction(continuation: Continuation<Any?>): Any?
    fun withTransaction(mode: TransactionMode, block: SyncTriggersBlock, continuation: Continuation<Any?>): Any?
}

/** Case 14: the tracker whose observed tables are synced. */
interface TableTriggerSync {
    val observedTables: TableObserverStates
}

/** Case 14: one trigger sync: the ops per table, the tracker and the connection (the completion is unset until it runs). */
class SyncTriggersBlock(
    @JvmField val ops: Array<ObserverOp?>,
    @JvmField val tracker: TableTriggerSync,
    @JvmField val connection: DatabaseConnection,
    @JvmField val completion: Continuation<*>?,
)


// Kind 8 (TaskTreeViewModel.submitCommand): the task-details action run through the action sheet.
// File-local names of MultiCaseSuspendLambda.kt: TaskActionOptions = ActionCheck, TaskDetailsItem =
// TaskDetailsActionToken, TaskActionsPresenter = TaskTreeViewModel.

/** The item's action kind, target and done mode / screen / action id, under kind 8's names. */
val TaskDetailsActionToken.status: ActionKind2 get() = kind
val TaskDetailsActionToken.snapshot: TaskTargetView get() = TaskTargetView(target)
val TaskDetailsActionToken.date: DoneMode get() = doneMode
val TaskDetailsActionToken.time: ScreenDestination? get() = destination
val TaskDetailsActionToken.checklist: String get() = actionId

/** The action's target task as kind 8 reads it, in TaskActionRequest's order (task id, root creation time, date, date mode, week start). */
class TaskTargetView(private val target: RootInfo) {
    val taskId: UUID get() = target.goalId
    val goalId: Long get() = target.rootCreatedAt
    val title: LocalDate? get() = target.date
    val color: DateMode get() = target.mode
    val icon: WeekStartSnapshot? get() = target.weekStartSnapshot
}

/** Where kind 8's requests come from: the task-details screen. */
object TaskActionSources {
    @JvmField val TaskDetails: ActionSource = ActionSource.TaskDetail
}

/** The confirmation handler, and the two follow-ups run once the action is taken in. */
@Suppress("UNCHECKED_CAST")
val ActionCheck.onDismiss: ((ActionConfirmation) -> Unit)? get() = onDialog as ((ActionConfirmation) -> Unit)?
val ActionCheck.onEdit: (() -> Unit)? get() = primaryAction
val ActionCheck.onDelete: (() -> Unit)? get() = secondaryAction

/** The sheet of the view model's coordinator; whether a confirmed action may still touch the screen. */
val TaskTreeViewModel.actionSheet: ActionSheet get() = ActionSheet(sessionStore)
fun TaskTreeViewModel.shouldRefresh(item: TaskDetailsActionToken, options: ActionCheck): Boolean = isCommandValid(item, options)

/** The follow-ups' guards: the applied feedback for every action, the completion follow-up for completions. */
val TaskTreeViewModel.Companion.editableStatuses: Set<ActionKind2> get() = allActions
val TaskTreeViewModel.Companion.deletableStatuses: Set<ActionKind2> get() = doneActions

/** Kind 10: the caller still wants results while the command is still valid. */
class TaskActionCallback(
    @JvmField val presenter: TaskTreeViewModel,
    @JvmField val item: TaskDetailsActionToken,
    @JvmField val options: ActionCheck,
    @JvmField val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        10 -> presenter.isCommandValid(item, options)
        else -> throw IllegalStateException("not implemented")
    }
}

/** The two follow-ups: the caller's primary (applied) and secondary (completion) actions, while the command is still valid. */
class TaskActionHandler(
    @JvmField val presenter: TaskTreeViewModel,
    @JvmField val item: TaskDetailsActionToken,
    @JvmField val options: ActionCheck,
) : AppliedFollowUp, CompletedFollowUp {
    override suspend fun onApplied() {
        if (presenter.isCommandValid(item, options)) options.primaryAction?.invoke()
    }

    override suspend fun onCompleted() {
        if (presenter.isCommandValid(item, options)) options.secondaryAction?.invoke()
    }
}

/** The sheet's five callbacks, the rejection handler taken in SharedCallback's form. */
fun ActionSheetCallbacks(
    isCurrent: () -> Boolean,
    onConfirmationRequired: ((ActionConfirmation) -> Unit)?,
    onRejected: (Any?) -> Any?,
    applied: AppliedFollowUp?,
    completed: CompletedFollowUp?,
): SheetCallbacks = SheetCallbacks(isCurrent, onConfirmationRequired, { onRejected(it) }, applied, completed)


// Cases 7, 11 and 19: nothing builds them, so their types hold only what the cases read.

/** Case 7: where an action's text goes, from the source the action came from. */
fun interface ActionTarget {
    suspend fun apply(source: ActionSource, text: String?): Any?
}

/** Case 7's block, run on the dispatcher: hands the text to the target. */
class SwitchContextBlock(
    private val source: ActionSource,
    private val target: ActionTarget,
    private val text: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { target.apply(source, text) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Case 11: a change of the business the session works for. */
interface BusinessEvent

/** Case 11: the session that switches on a business change, on its own dispatcher. */
interface BusinessSession {
    val dispatcher: CoroutineContext

    suspend fun switchTo(event: BusinessEvent?, identity: SessionIdentity, reason: RefreshReason): Any?
}

/** Case 11's block, run on the session's dispatcher: the session switches for the event. */
class SessionSwitchBlock(
    private val session: BusinessSession,
    private val event: BusinessEvent?,
    private val identity: SessionIdentity,
    private val reason: RefreshReason,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { session.switchTo(event, identity, reason) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Case 19: the timer a widget click is about. */
interface WidgetTimerTarget

/** Case 19: a widget click, decided for its timer on the dispatching screen. */
fun interface WidgetClickAction {
    suspend fun decide(activity: WidgetTaskTimerClickDispatchActivity, target: WidgetTimerTarget)
}

/** Case 19: the start decision of a widget click, in the continuation-passing form the case calls. */
@Suppress("UNCHECKED_CAST")
fun WidgetTaskTimerClickDispatchActivity.Companion.handleStartDecision(
    activity: WidgetTaskTimerClickDispatchActivity,
    action: WidgetClickAction,
    target: WidgetTimerTarget,
    continuation: Continuation<*>,
): Any? = suspend { action.decide(activity, target) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/**
 * Case 3 (nothing builds it): the owner of the goal store that a goal's detail is read from. Its goal read
 * answers a list and its item read takes the goal id as a name, which fits neither Application nor
 * GoalSyncRepository (fetchGoal(UUID): Goal?), so the case keeps its own shape.
 */
interface GoalDetailOwner {
    fun getDatabase(): GoalDetailDatabase
}

/** Case 3: the database side of [GoalDetailOwner]. */
interface GoalDetailDatabase {
    val goalRepository: GoalDetailRepository
}

/** Case 3: the two reads, in the continuation-passing form the case calls (each answers its list or COROUTINE_SUSPENDED). */
interface GoalDetailRepository {
    fun fetchGoal(goalId: String?, continuation: Continuation<*>): Any?

    fun fetchItemsByName(goalId: String?, continuation: Continuation<*>): Any?
}

/** Case 3's result: the goal read's list and the item read's list, as read. */
class GoalDetailLists(@JvmField val goals: List<*>, @JvmField val items: List<*>)
