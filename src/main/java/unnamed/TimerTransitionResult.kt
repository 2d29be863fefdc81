package unnamed

import com.fenlania.relax.core.timer.model.TimerState

/** What the timer actions did with one action (TimerViewModel.dispatchAction, fetchTimerState). */
sealed interface TimerTransitionResult {
    /** The state changed for reason (FinishedReason when the timer finished). */
    data class Changed(val state: TimerState, val reason: Any?) : TimerTransitionResult

    object Blocked : TimerTransitionResult

    /** Refused, possibly with a corrected state to show. */
    data class BlockedInvalid(val updatedState: TimerState?, val error: Any?) : TimerTransitionResult
}
