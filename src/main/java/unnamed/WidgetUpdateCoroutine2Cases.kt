package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.fenlania.relax.R
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.model.GoalThemeColor
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.widget_goal_detail_config.WidgetGoalDetailConfigActivity
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeoutOrNull

/*
 * Types of WidgetUpdateCoroutine2's cases that nothing builds (5 and 8), holding only what those cases
 * read. Kept out of the plain build with WidgetUpdateCoroutine2.kt (excluded-sources.txt).
 */

/**
 * Case 5's host (WidgetUpdateCoroutine2 imports it as DeviceInfoHandler): the context it was
 * started from and the wait that runs a callback once the app is in the foreground. Nothing
 * implements it.
 */
interface ForegroundWaitHost {
    val context: Any?

    fun awaitForeground(callback: Function0<*>)
}

/**
 * The application as case 5 needs it (WidgetUpdateCoroutine2 imports it as ForegroundEntryPoint):
 * the entry point that also hands out the services answering the foreground state.
 */
interface ForegroundServicesEntry : ForegroundEntryPoint {
    fun dependencies(): ForegroundServices
}

/** Answers whether the app is in the foreground now. */
interface ForegroundServices {
    suspend fun foregroundStatus(): ForegroundStatus?
}

/** The app's foreground state as case 5 reads it. */
interface ForegroundStatus

/** The app is in the foreground: case 5 runs its callback at once. */
class ForegroundStatusReady private constructor() : ForegroundStatus {
    companion object {
        @JvmField
        val instance = ForegroundStatusReady()
    }
}

/** Case 5's query: asks [services] for the foreground state. */
class ForegroundStateQuery(
    @JvmField val services: ForegroundServices,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) {
    suspend fun run(): ForegroundStatus? = services.foregroundStatus()
}

/** Runs a query bounded by a time limit; past it the answer is null. */
object TimeoutSupport {
    @JvmStatic
    fun runWithTimeout(timeMillis: Long, query: ForegroundStateQuery, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { withTimeoutOrNull(timeMillis) { query.run() } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<ForegroundStatus?>)
    }
}

/*
 * Case 8: the goal-detail widget config screen's goal list, loaded under a lease. The screen does
 * the same load in refreshGoals; these name the screen's own members as case 8 reads them.
 */

/** The empty goal list case 8 shows when the lease has no identity. */
object EmptyItems {
    @JvmField
    val instance: List<Nothing> = emptyList()
}

/** The goal's shown name is its title. */
val Goal.name: String?
    get() = title

/** The theme colour as an argb int. */
val GoalThemeColor.colorInt: Int
    get() = argb

/** The screen's goal source: its view model's repository and chosen goal id. */
fun WidgetGoalDetailConfigActivity.goalRepository(): GoalListAccess = GoalListAccess(this)

/** The screen's lease check: its config controller. */
fun WidgetGoalDetailConfigActivity.sessionGuard(): WidgetConfigController = getController()

/** Whether the lease is still the one the controller holds. */
fun WidgetConfigController.isCurrent(lease: SessionLease): Boolean = isLeaseValid(lease)

/** The loaded goals (GoalFacts rows). */
var WidgetGoalDetailConfigActivity.goalOptions: List<*>
    get() = goals
    set(value) {
        goals = value
    }

/** Whether the goals have loaded. */
var WidgetGoalDetailConfigActivity.goalsLoaded: Boolean
    get() = loaded
    set(value) {
        loaded = value
    }

/** The chosen goal changed the buttons' state. */
fun WidgetGoalDetailConfigActivity.refreshSelection() = updateButtonState()

/** Shows the given rows. */
fun GoalDetailConfigListAdapter.submitItems(items: List<*>) = setItems(items)

/** The goal list view. */
val ListScreenViews.goalList: View
    get() = recyclerView

/** The layout's empty-list text (R.id.emptyText), which the screen's views don't bind. */
val ListScreenViews.emptyState: View
    get() = root.findViewById<View>(R.id.emptyText)!!

/** The screen's goal source as case 8 reads it. */
class GoalListAccess(private val activity: WidgetGoalDetailConfigActivity) {
    /** The chosen goal id, held by the screen's view model. */
    @JvmField
    val selectedGoalId = SelectedGoalId(activity.getViewModel().selectedId)

    /** The owner's goals; null when the read failed. The read does not suspend. */
    fun fetchGoalsForIdentity(identity: SessionIdentity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>): Any? =
        when (val result = activity.getViewModel().repository.load(identity)) {
            is GoalListLoaded -> result.goals.map { it.goal }
            else -> null
        }
}

/** The chosen goal id. */
class SelectedGoalId(private val live: MutableLiveData<*>) {
    fun current(): Any? = live.value

    fun update(id: UUID?) {
        @Suppress("UNCHECKED_CAST")
        (live as MutableLiveData<Any?>).value = id
    }
}

/**
 * The goals as the list shows them (WidgetUpdateCoroutine2 imports it as GoalSelection): the chosen
 * id counts only when it is among the goals, as the screen's selectedGoalId does.
 */
class GoalListChoice(
    @JvmField val selectedId: UUID?,
    @JvmField val isEmpty: Boolean,
    @JvmField val items: List<*>,
) {
    companion object {
        @JvmStatic
        fun resolve(options: List<GoalFacts>, storedId: UUID?): GoalListChoice {
            val selectedId = if (options.any { it.id == storedId }) storedId else null
            return GoalListChoice(selectedId, options.isEmpty(), GoalDetailConfigListAdapter.itemsFor(options, selectedId))
        }
    }
}
