package unnamed

import com.fenlania.relax.core.timer.model.TimerState

/** A timer command the engine applied: the new state, the effects to run and how it ended (EffectExecutor, ScheduleSupport). */
data class AppliedResult(val state: TimerState, val effects: List<TimerEffect>, val outcome: TimerCommandOutcome?) : ResultOutcome
