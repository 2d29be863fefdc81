package unnamed

import com.fenlania.relax.core.timer.model.TimerState

/** The stored timer state of one identity, as the timer engine reads and writes it (EffectExecutor's SessionHolder kind, TaggedHolder). */
interface TimerStateAccess {
    fun clear(): CommitOutcome2

    fun saveState(item: TimerState): CommitOutcome2

    fun loadState(): TimerState?
}
