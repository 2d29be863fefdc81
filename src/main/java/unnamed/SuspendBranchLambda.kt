package unnamed

import android.app.Activity
import android.net.Uri
import android.view.View
import com.fenlania.relax.R
import com.fenlania.relax.utils.StringUtils
import java.time.DayOfWeek
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * A merged suspend block, chosen by [kind], over the two values its site captures ([first],
 * [second]). The sites launch it (a block over the coroutine scope); DependencyProvider 3 hands
 * kind 27 on as a block without arguments.
 */
class SuspendBranchLambda(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<*>, Any?>, Function1<Continuation<*>, Any?>, FunctionBase<Any?> {

    /**
     * The arity that Kotlin's casts to a function type check (launch and async start their block as a
     * block over the scope): kind 27 is the block without arguments, every other kind takes the scope.
     */
    override val arity: Int
        get() = if (kind == 27) 1 else 2

    /** The form the Java sites use; the completion is not known yet when the block is built. */
    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(first, second, kind)

    /** The one-value form (DependencyProvider 27). */
    constructor(first: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(first, null as Any?, kind)

    /**
     * The compiled forms of the suspend block over the scope and of the block without arguments
     * (Java's launch and async take the first, DependencyProvider 27 the second): both start [run]
     * on the completion, giving its result or the suspend marker.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? = invoke(completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Continuation<*>): Any? =
        (this::run as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(): Any? = when (kind) {
        // UriEventHandler.handleUri: the measurement client registers the trigger.
        0 -> (first as UriEventHandler).dispatcher.registerTrigger(second as Uri)

        // The last-day dialog's request: its task and the dialog's content, while the request is still the dialog's.
        1 -> {
            val viewModel = first as TimerViewModel2
            val token = second as LastDayToken
            val task = viewModel.findMatchingTask(token)
            if (viewModel.lastRequest == token) {
                viewModel.task = task
                // The dialog shows the matching task (ActionRunner 25's done action needs this
                // content state); without one it closes (Skipped).
                viewModel.stateLive.value = if (task != null) TaskCompletionSucceeded(LastDayContent(task)) else TaskCompletionSkipped
            }
            Unit
        }

        // The plan catalog load a transition asked for; its outcome goes back under the same id.
        8 -> {
            val viewModel = first as AuthStateViewModel
            val work = second as ResultAction
            val outcome: LoadOutcome = try {
                PlansLoadedOutcome(viewModel.store.fetchSubscriptionPlans() as List<*>)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadErrorOutcome(e)
            }
            viewModel.handleResult(viewModel.eventChannel.dispatchLoad(LoadCompleted(work.id, outcome)))
            Unit
        }

        // A password reset step's request (send the code, reset); its result goes back to the screen.
        12 -> {
            val viewModel = second as CalendarViewModel2
            viewModel.applyUpdate(viewModel.calendarRepository.runEffect(first as PasswordResetAction))
            Unit
        }

        // A route screen's start: once the start check grants, a user without a session is sent
        // to sign in, otherwise a running timer is continued (UiEventCoroutine 23, on the main thread).
        14 -> {
            val flow = first as PermissionFlow
            if (flow.check.invoke() == PermissionGranted) {
                withContext(Dispatchers.Main, UiEventCoroutine(second as Activity, flow, null, 23) as suspend CoroutineScope.() -> Any?)
            }
            Unit
        }

        // The unpaid-user promotion banner's countdown, each second until the promotion ends.
        15 -> {
            val endTimeMillis: Long = (first as UnpaidPromotionShown).promotion.endTimeMillis
            val fragment = second as SettingsFragment
            while (true) {
                val seconds = (endTimeMillis - System.currentTimeMillis()) / 1000
                if (seconds <= 0) {
                    fragment.binding.promotionBanner.visibility = View.GONE
                    break
                }
                fragment.binding.promotionCountdown.text = fragment.getString(R.string.remaining) + " " + StringUtils.getDDHHMMSSCountdownText(fragment.resources, seconds)
                delay(1000)
            }
            Unit
        }

        // The settings tab follows the plan: each plan's availability goes to its store (ActivityEventCollector 8).
        16 -> {
            (first as SubscriptionRepository).currentPlanFlow.collect(ActivityEventCollector(8, second) as FlowCollector<Any?>)
            Unit
        }

        // A settings refresh's promotion work (SettingsStore generation): the campaign now offered.
        17 -> {
            val viewModel = first as HomeViewModel
            val work = second as SettingsPromotionWork
            val activity = viewModel.sessionStore.getPromotionActivity()
            // A later refresh's work replaces this one: only the store's current generation publishes.
            if (synchronized(viewModel.stateHolder.lock) { (viewModel.stateHolder.value as StatusSnapshot).generation } == work.generation) {
                viewModel.pendingLive.value = activity?.let { ReminderState(work.generation, it.activityId, it.contentUrl) }
            }
            Unit
        }

        // The week start chosen in the dialog is saved and synced.
        18 -> (first as HomeViewModel).preferences.syncWeekStartToRemote(second as DayOfWeek)

        // The held schedule repository (DependencyProvider 27).
        else -> (first as DataGraph).scheduleRepository.value
    }
}
