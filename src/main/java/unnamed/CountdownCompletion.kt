package unnamed

import android.content.Context
import android.os.SystemClock
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.timer.TimerCountDownCompletionReceiver
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.TimerEffectOutcome.Failed
import unnamed.TimerEffectOutcome.Outdated
import unnamed.TimerEffectOutcome.Unchanged
import unnamed.TimerEffectOutcome.Updated

/**
 * Runs a timer effect for the owner [identity] on the effect engine's dispatcher, only while that
 * owner is still the current session (the mutation gateway): a stale owner gives Outdated, and a
 * thrown effect gives Failed with what it threw.
 */
suspend fun runTimerEffect(
    identity: SessionIdentity,
    effectEngine: TimerNotificationScheduler,
    gateway: MutationGateway,
    block: suspend () -> TimerEffectOutcome,
): TimerEffectOutcome = withContext(effectEngine.dispatcher) {
    val result = gateway.execute(OwnerEpoch(identity.userId, identity.epoch)) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failed(e)
        }
    }
    when (result) {
        is RequestSuccess -> result.value as TimerEffectOutcome
        RequestPending -> Outdated
        RequestFailure -> Failed(null)
    }
}

/**
 * Completes the owner's count-down when it is due: a running count-down whose elapsed time has
 * reached its total is stopped through the timer engine, as the task timer widget's stop does (the
 * stop clamps it to its total, writes its time log, ends it done, updates the timer notification
 * and refreshes the task timer widgets). Anything else (no timer, paused, count-up, not yet due)
 * is left Unchanged.
 */
suspend fun TimerCountDownCompletionReceiver.completeCountdown(
    context: Context,
    identity: SessionIdentity,
    config: RebootState,
): TimerEffectOutcome {
    val state = config.timerStateStore.loadTimerState(identity)
    val running = state?.status as? RunningTimerState ?: return Unchanged
    val countdown = state.type as? CountdownType ?: return Unchanged
    val now = DeadlineClock(System.currentTimeMillis(), SystemClock.elapsedRealtime())
    if (running.getElapsedMillis(now) < countdown.totalSeconds * 1000L) return Unchanged
    val timer = config.storedTimer(context)
    return when (val result = timer.stopTimer(identity, state.taskId)) {
        CommitSuccess -> Updated(config.timerStateStore.loadTimerState(identity))
        is EffectFailed -> Failed(result.failure)
        else -> Unchanged
    }
}

/**
 * The timer notifications are set again from the stored timer when the completion did not end the
 * count-down (nothing due, refused or failed); an update already carried its own notification
 * effects, and a stale owner's are not touched.
 */
fun needsRestart(outcome: TimerEffectOutcome): Boolean = outcome !is Updated && outcome != Outdated
