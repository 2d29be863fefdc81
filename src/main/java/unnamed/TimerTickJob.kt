package unnamed

import androidx.lifecycle.ViewModel
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import com.fenlania.relax.core.timer.model.TimerState
import unnamed.TickOwner as StateViewModel

class TimerTickJob(
    private val kind: Int,
    private val owner: ViewModel,
    private var elapsedMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    /** The form the view models launch it in; the continuation they pass is always null. */
    constructor(owner: ViewModel, elapsedMillis: Long, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) :
        this(kind, owner, elapsedMillis)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                val f = owner as StateViewModel
                val service = f.serviceHolder.instance
                service.stateFlow.collect(MappingCollector(TickCollector(f, elapsedMillis), service, 1))
            }

            1 -> {
                val c = owner as HomeViewModel
                val mc = c.sessionStore.getPromotionActivity()
                val c1 = elapsedMillis
                // Publishes only while refreshCount still equals the value passed in, so a stale
                // load cannot overwrite a newer refresh. A null promotion clears pendingLive.
                if (c1 == c.refreshCount) {
                    c.pendingLive.value = mc?.let {
                        ReminderState(
                            elapsedMillis,
                            it.activityId,
                            it.contentUrl
                        )
                    }
                }
                // The social-post campaign the server offers now (its URL activity) for the settings row; a failed fetch offers none.
                val activity = runCatching { PromotionFetchLambda(c.billing, 1).invoke() as PromotionActivity? }
                    .onFailure(DebugFlags::logException).getOrNull()
                if (c1 == c.refreshCount) {
                    synchronized(c.promotionState.lock) {
                        c.promotionState.value = PromotionStore(activity?.let { AcceptedPromotion(c1, it.activityKey, it.activityDetailKey) })
                    }
                }
            }

            // The timer screen's view model: its running timer is published again each second with the time it has
            // run, so the screen's time moves. A tick is not a change to store or schedule for (ticking), and a
            // count-down's ticks end, as the engine's, once its full duration is shown: the timer is stopped there
            // and the screen told, the vibration once the stop is stored, the alert with its error when it fails.
            3 -> {
                val vm = owner as com.fenlania.relax.feature.timer.TimerViewModel
                while (true) {
                    val state = vm.timerState.value as? TimerState ?: return
                    val status = state.status as? RunningTimerState ?: return
                    val durationMillis = (state.type as? CountdownType)?.let { it.totalSeconds * 1000L } ?: Long.MAX_VALUE
                    elapsedMillis = minOf(status.getElapsedMillis(DeadlineClock(System.currentTimeMillis(), SystemClock.elapsedRealtime())), durationMillis)
                    vm.ticking = true
                    vm.timerState.value = TimerState.copyWithStatus(state, RunningTimerState.copy(status, elapsedMillis, null, 12))
                    vm.ticking = false
                    if (elapsedMillis >= durationMillis) {
                        when (val result = ScreenTimerPorts(vm).stop(state.taskId)) {
                            Unit -> vm.eventChannel.send(TimerEventReset)
                            is StartRedirect -> vm.eventChannel.send(TimerEventPause(result.target))
                        }
                        return
                    }
                    delay(1000)
                }
            }

            else -> {
                val j = owner as TimerViewModel
                while (true) {
                    // The loop ends once state is gone or the timer is no longer running.
                    val state = j.mainState.value ?: return
                    val status = state.status as? RunningTimerState ?: return
                    val type = state.type
                    // Elapsed time is recomputed from both clocks each tick, so drift in the delay
                    // below does not accumulate.
                    elapsedMillis = status.getElapsedMillis(
                        DeadlineClock(
                            System.currentTimeMillis(),
                            SystemClock.elapsedRealtime(),
                        )
                    )

                    when (type) {
                        is CountUpType -> {}
                        is CountdownType -> {
                            // Example: a 90 s countdown caps elapsed at 90000 ms, so the published
                            // state never passes the duration.
                            val durationMillis = type.totalSeconds * 1000L
                            if (elapsedMillis > durationMillis) {
                                elapsedMillis = durationMillis
                            }
                        }
                    }

                    j.setTimerState(
                        TimerState.copyWithStatus(state, RunningTimerState.copy(status, elapsedMillis, null, 12)),
                    )
                    // Completion is checked after the capped state is published, so the full
                    // duration is shown before dispatchResult runs.
                    if (type is CountdownType && elapsedMillis >= type.totalSeconds * 1000) {
                        AppLog.logInfo("TimerViewModel - stopTimerFromTimerJob: " + j.mainState.value)
                        when (val result = j.stopTimer()) {
                            is TimerResult.Updated -> j.events.send(TimerEventReset)
                            is TimerResult.Failed -> j.events.send(TimerEventPause(result.error))

                            TimerResult.Idle -> Unit
                        }
                        return
                    }
                    delay(1000)
                }
            }
        }

    }

}
