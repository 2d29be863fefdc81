package unnamed

import com.fenlania.relax.core.timer.model.TimerState

/**
 * How a timer effect run for a session owner ended (TimerEffectsLambda: the count-down completion
 * and runTimerCommandLambda). The file that reads these imports the nested names.
 */
sealed interface TimerEffectOutcome {
    /** Nothing was due, or the command changed nothing. */
    object Unchanged : TimerEffectOutcome

    /** The owner is no longer the current session, so nothing ran. */
    object Outdated : TimerEffectOutcome

    /** The timer changed; state is the stored timer after the change. */
    data class Updated(val state: TimerState?) : TimerEffectOutcome

    object Rejected : TimerEffectOutcome

    object Conflict : TimerEffectOutcome

    data class Failed(val error: Any?) : TimerEffectOutcome
}
