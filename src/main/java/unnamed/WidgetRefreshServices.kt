package unnamed

import android.content.Context
import com.fenlania.relax.Application
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.model.ProSubscription
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation

/*
 * What a widget refresh (ScheduleSupport.refreshSessionData) reads from the app: the signed-in user,
 * the user's goals with their details, the cached subscription and the stored timer state.
 */

/** The account side: the signed-in user's id (AppComponents.sessionVisitorService()). */
fun Application.accountServices(): AppComponents = getDatabase()

val AppComponents.accountStore: UserIdSource
    get() = sessionVisitorService()

/** The widgets' data: the goal repository and the subscription repository of the app's components. */
fun Application.widgetServices(): WidgetServices =
    WidgetServices(getDatabase().goalSyncRepository(), getDatabase().subscriptionRepository())

class WidgetServices(
    @JvmField val taskRepository: GoalSyncRepository,
    @JvmField val subscriptionStore: SubscriptionRepository,
)

/** The user's goals that are not done, with their details (the render input's to-do goals). */
suspend fun GoalSyncRepository.loadTasks(userId: String): List<GoalDetail> = fetchItemsByName(userId)

/** All the user's goals, finished ones included, with their details (the render input's all goals). */
suspend fun GoalSyncRepository.loadTodoTasks(userId: String): List<GoalDetail> = fetchItemsForKey(userId)

/** The cached plan; null (not known) counts as not Pro. */
fun SubscriptionRepository.cachedStatus(): ProSubscription? = getCurrentPlanValue()

/** The timer side: the task timer ports (Application.appGraph()). */
fun Application.coreServices(): RebootState = appGraph()

/** The stored timer the widget actions and refreshes run on. */
val RebootState.timerModule: TimerPersistence
    get() = timerStateStore

/** The timer store's lock: TaskTimer widget batches run under it, as the widget's timer actions do. */
val TimerPersistence.lock: MutexRunner
    get() = timerStore

/** Which widget owner epoch a timer-state load belongs to. */
class TimerStateQuery(
    @JvmField val context: Context,
    @JvmField val epoch: Long,
    @JvmField val kind: Int,
) {
    fun isCurrent(): Boolean = WidgetRefreshEpoch.isCurrentEpoch(context, epoch)
}

/**
 * Reads the stored timer state of [userId]'s session [epoch]; no user has no timer state.
 */
fun TimerStateLoader(
    userId: String?,
    graph: RebootState,
    epoch: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend () -> TimerState? = {
    if (userId != null) graph.timerStore.currentState(SessionIdentity(userId, epoch)) else null
}

/** The widget refresh's timer-state reader (ScheduleSupport imports it as SessionRepository). */
object WidgetTimerStates {
    val timerStore: WidgetTimerStates
        get() = this

    /**
     * Runs [loader] while [query]'s epoch is still the stored widget owner epoch; a replaced epoch
     * answers TimerStateMissing. A loaded state may be null (no timer stored for the session).
     */
    suspend fun loadTimerState(query: TimerStateQuery, loader: suspend () -> TimerState?): TimerStateLoad =
        if (!query.isCurrent()) TimerStateMissing else TimerStateLoaded(loader())
}
