package unnamed

import com.fenlania.relax.core.timer.model.TimerState

/** What a refresh of the timer screen's state gave (TimerViewModel.fetchTimerState). */
sealed interface TimerResult {
    /** Nothing to refresh: no state or no session. */
    object Idle : TimerResult

    /** The state changed; signal is Finished when the timer finished with this change. */
    data class Updated(val state: TimerState, val signal: TimerSignal?) : TimerResult

    data class Failed(val error: Any?) : TimerResult
}
