package unnamed

import com.fenlania.relax.core.timer.model.TimerState

/** The stored timer state of one identity, as the timer engine reads and writes it (TimerActionPorts.timerStatePort: EffectExecutor's SessionHolder kind, TaggedHolder kind 17). */
interface TimerStatePort {
    fun clear(): CommitOutcome2

    fun saveState(item: TimerState): CommitOutcome2

    fun loadState(): TimerState?
}
