/*
 * A single suspend block picks one of many unrelated coroutine bodies by its integer kind and
 * casts the stored target to whatever type that branch needs. The constructors fix the target, the
 * kind and an optional message resource. The Context constructor uses kind 29, which no branch
 * matches, so it falls to the toast branch. The CoroutineScope invoke forwards to the Any overload
 * and casts the result back to R, so the caller's R must match what the chosen branch returns. The
 * companion's resumeOnce is shared with the OAID branch so the posted task, cancellation and a
 * failed post complete the continuation at most once.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.fenlania.relax.R
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity
import unnamed.NotificationAccessPromptHost as NotificationAccessHostActivity
import com.fenlania.relax.feature.timer.RoundedRectangleProgressBar
import com.fenlania.relax.shared.subscription.SubscriptionCheckoutHostController
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.SessionTransitionStep as SessionRepository
import unnamed.ResolutionState as PermissionState
import unnamed.TimerRestoreHost as ComponentContainerHelper

/**
 * target is untyped, so a target that does not match its kind's type fails with ClassCastException
 * only when the block runs, not when it is built.
 */
class SuspendStep<R>(
    private val target: Any?,
    private val kind: Int,
    private val messageRes: Int = 0,
) : suspend (kotlinx.coroutines.CoroutineScope) -> R {
    constructor(messageRes: Int, context: Context) : this(context, 29, messageRes)

    /** The form the Java callers use; the completion is not known yet when the block is built. */
    constructor(target: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(target, kind)

    /** The block launched or awaited; Java callers use the raw type, so launch and async both take it. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): R = invoke(scope as Any) as R

    /**
     * Each branch's last expression is the result, but the early return Unit in kinds 0 and 16
     * leaves the whole function.
     */
    suspend operator fun invoke(scope: Any): Any? { return when (kind) {
        // Pending quantity notification delivery, skipped while another delivery holds the lock.
        0 -> {
            val ac = target as AppComponents
            val lock = ac.deliveryLock
            // tryLock does not wait, so a delivery that overlaps a running one returns Unit at
            // once instead of queueing behind it.
            if (!lock.tryLock()) {
                return Unit
            }
            try {
                // A null identity skips delivery, but the finally block still releases the lock.
                val identity = ac.sessionProvider().currentIdentity()
                if (identity != null) {
                    ac.taskComponents().pendingQuantityNotifier.value.deliver(identity)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops normally; any other exception is
                // logged and swallowed, and the result is still Unit.
                throw e
            } catch (e: Exception) {
                com.elvishew.xlog.XLog.w("Pending quantity notification delivery failed", e)
            } finally {
                // The unlock sits in finally so a failure or cancellation during delivery never
                // leaves the lock held.
                lock.unlock(null)
            }
            Unit
        }

        // Waits for the slot's future to complete.
        1 -> {
            val ls = target as LoadSlot
            // The coroutine stays suspended until the future completes; the branch's result is
            // whatever the callback wrapping cont resumes it with.
            suspendCancellableCoroutine<Any?> { cont ->
                ls.future.whenComplete(FutureCompletionCallback(cont)::invoke)
            }
        }

        // Cancels the ticker job after the delay once nothing uses it anymore.
        2 -> {
            val tt = target as TimerTicker
            delay(tt.delayMillis)
            // The count is checked only after the delay, so a user that shows up during the wait
            // keeps the job. For example, a count of 0 cancels and clears the job, while a count
            // of 1 leaves it running.
            if (tt.counter.count <= 0) {
                tt.job?.cancel(null)
                // Clearing the reference lets a later check see that no job exists.
                tt.job = null
            }
            Unit
        }

        3 -> {
            val eh = target as ExecutorHost
            (eh.repository.preferences as PreferencesHolder).changes.collectLatest(
                SuspendToggleLambda(eh, null, 0) as suspend (Boolean) -> Unit
            )
            Unit
        }

        4 -> {
            val fh = target as FlowHost
            // The same collectLatest pattern, with updates from the source handed to the list
            // lambda.
            fh.source.updates.collectLatest(ListFlowLambda(fh, null, 5))
            Unit
        }

        5 -> {
            val sv = target as StateViewModel3
            (sv.draftRepository.preferences as PreferencesHolder).changes.collectLatest(
                SuspendToggleLambda(sv, null, 1) as suspend (Boolean) -> Unit
            )
            Unit
        }

        6 -> {
            val daw = target as DeleteAccountWork
            // A null value is emitted only as a bare refresh signal.
            daw.refreshTrigger.signals.emit(null)
            Unit
        }

        7 -> {
            val gf = target as GoalsFragment
            val lifecycle = gf.viewLifecycleOwner.lifecycle
            // repeatOnLifecycle starts the task each time the view lifecycle reaches RESUMED and
            // cancels it when the lifecycle drops below that state. It returns only once the
            // lifecycle is destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ResumableTask2(gf, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Unit
        }

        8 -> {
            val rcm = target as RoomConnectionManager
            rcm.connect()
            Unit
        }

        // Reads the first stored snapshot, falling back to empty values.
        9 -> {
            val pe = target as PreferencesEditor
            val data = pe.store.dataStore.data
            // firstOrNull yields null for a flow that ends without emitting, and that case becomes
            // an empty map.
            data.firstOrNull()?.asMap() ?: emptyMap<Any?, Any?>()
        }

        10 -> {
            val ueh = target as UriEventHandler
            ueh.dispatcher.getMeasurementApiStatus()
        }

        // Fetches the OAID on the main thread; completes with null if posting fails.
        11 -> {
            val op = target as OaidProvider
            suspendCancellableCoroutine<String?> { continuation ->
                val mainHandler = Handler(Looper.getMainLooper())
                // One flag is shared by the posted task, the cancellation handler and the fallback
                // below, so whichever finishes first wins.
                val completed = AtomicBoolean(false)
                val task = OaidFetchTask(completed, op, continuation, 1)
                continuation.invokeOnCancellation(OaidCancelHandler(completed, mainHandler, task))
                // Handler.post returns false when the main looper is quitting; the caller then
                // gets null at once instead of waiting.
                if (!mainHandler.post(task)) {
                    resumeOnce(completed, continuation, null)
                }
            }
        }

        12 -> {
            val sh = target as StateHost
            sh.refreshTrigger.signals.emit(null)
            Unit
        }

        13 -> {
            val sh = target as ServiceHost
            sh.join()
        }

        // Refreshes notification access and tells whether it is still not enabled.
        14 -> {
            val naha = target as NotificationAccessHostActivity
            naha.viewModel.accessController.refresh(true)
            val value = naha.viewModel.accessController.state.value
            // The result is true only when the prompt was not shown and the status is NotEnabled;
            // if promptShown is true, the result is false whatever the status.
            !value.promptShown && value.access.status == PermissionState.NotEnabled
        }

        15 -> {
            val dj = target as kotlinx.coroutines.Job
            dj.join()
        }

        16 -> {
            val pf = target as PermissionFlow
            // Any result other than PermissionGranted ends the branch without signalling or
            // refreshing.
            if (pf.check.invoke() != PermissionGranted) {
                return Unit
            }
            // The current token is signalled before the plan refresh starts.
            pf.onSignal.invoke(pf.signalProvider.invoke().sessionStore.getCurrentToken())
            pf.refresherProvider.invoke().refreshCurrentPlan(true)
            Unit
        }

        17 -> {
            val hvm = target as HomeViewModel
            hvm.refreshTrigger.signals.emit(null)
            Unit
        }

        18 -> {
            val tsh = target as TaskStateHolder2
            tsh.runTask()
        }

        // Refreshes the subscription; failures are only reported when reporting is on.
        19 -> {
            val sch = target as SubscriptionCheckoutHostController
            try {
                sch.billingHolder.coordinator.owner.subscriptions.refreshCurrentPlan(true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Non-cancellation failures are always swallowed; they are recorded only when the
                // flag is on.
                if (DebugFlags.enabled) {
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            Unit
        }

        20 -> {
            val ssc = target as SessionSyncCoroutine
            ssc()
        }

        21 -> {
            val msl = target as MultiStepSuspendLambda
            msl()
        }

        22 -> {
            val ruc = target as ResumableUseCase
            ruc()
        }

        23 -> {
            val ttvm = target as TaskTreeViewModel
            val flow = ttvm.repository.updates as Flow<Any?>
            flow.collect(FlowCollectorLambda(10, ttvm))
            Unit
        }

        // Collects timer events; this never returns.
        24 -> {
            val sth = target as SessionTimerHost
            val events = sth.session.timerEvents
            events.flow.collect(FlowCollectorLambda(11, sth))
        }

        // Restores the session timer for the current identity.
        25 -> {
            val cch = target as ComponentContainerHelper
            val identity = cch.identity as SessionIdentity
            // With no stored timer for this identity, the restore runs without one.
            val active: TimerState? = (cch.store as SessionTimerStore).find(identity)

            if (active == null) {
                ComponentContainerHelper.restoreWithoutTimer(cch)
            } else {
                val snapshot = (cch.clock as TimerClock).now()
                val resumed = DeadlineClock(snapshot.timestamp, null)
                // If the stored timer, evaluated at the snapshot time, has already finished, it is
                // restored as elapsed; otherwise it is restored from the clock snapshot.
                val restoreState = if (TimerMath.evaluate(active, identity.userId, resumed) is TimerFinished) {
                    ComponentContainerHelper.restoreElapsed(cch, resumed)
                } else {
                    ComponentContainerHelper.restoreFromClock(cch, snapshot)
                }
                val state = restoreState as PreliminaryRestoration
                // Only a restoration flagged for publication goes through finalizeRestore;
                // otherwise its result is returned as is.
                if (state.requiresPublication) ComponentContainerHelper.finalizeRestore(cch, state.result) else state.result
            }
        }

        26 -> {
            val tsc = target as TimerScreenController
            delay(5000L)
            // After five seconds the details are hidden only if the timer is still running; if it
            // stopped in the meantime, nothing changes.
            if (tsc.stateProvider.invoke() is RunningTimerState) {
                val state = tsc.bindingProvider.invoke() as TimerViewBinding
                tsc.transitionHelper.setVisible(state.detailsLayout, false, true)
            }
            Unit
        }

        // Starts the timer and shows an error dialog when it is too short.
        27 -> {
            val tsh = target as TooShortDialogHost
            when (val effect = tsh.starterProvider.invoke().start()) {
                is StartFailed -> {
                    // Other failure reasons show no dialog.
                    if (effect.reason == TimerError.TOO_SHORT) {
                        val builder = SharedAlertDialog(tsh.context)
                        builder.setTitleAndMessage(
                            builder.context.getString(
                                com.fenlania.relax.R.string.timer_too_short_error_message
                            ),
                            null,
                        )
                        builder.setButton(DialogInterface.BUTTON_NEGATIVE, null, null)
                        builder.setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            builder.context.getString(com.fenlania.relax.R.string.confirm),
                            DialogClickListener(13) { builder.dismiss() },
                        )
                        builder.setButtonTextColor(DialogInterface.BUTTON_POSITIVE, builder.context.getColor(R.color.blue))
                        builder.show()
                    }
                }
                is StartRedirect -> tsh.onNavigate.invoke(effect.target)
                // These skip outcomes do nothing here, but they still reach the progress reset
                // below.
                StartSkip.NOT_READY, StartSkip.CANCELLED -> Unit
            }
            (tsh.binding().countText as RoundedRectangleProgressBar).setProgress(0)
            Unit
        }

        28 -> {
            val sr = target as SessionRepository
            sr.transition()
            Unit
        }

        else -> {
            // Reached by any kind outside 0 to 28, including the 29 set by the Context
            // constructor.
            Toast.makeText(target as Context, messageRes, Toast.LENGTH_SHORT).show()
            Unit
        }
    } }

    companion object {
        // Resumes only on the first completion and only while the continuation is still active.
        @JvmStatic
        fun resumeOnce(completed: AtomicBoolean, continuation: CancellableContinuation<String?>, value: String?) {
            // compareAndSet lets only one caller through. If the continuation was already
            // cancelled, the flag is still set, so every later attempt is skipped too.
            if (completed.compareAndSet(false, true) && continuation.isActive) {
                try {
                    continuation.resume(value)
                } catch (t: Throwable) {
                    // A failed resume is logged with only its exception class name and is not
                    // rethrown.
                    AppLog.log("MsaOaidManager - completion failed: " + t.javaClass.simpleName)
                }
            }
        }
    }
}
