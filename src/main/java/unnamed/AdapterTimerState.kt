package unnamed

import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * The timer engine's state port as the widget's timer adapter builds it (kind 23): the adapter's stored
 * timer state of one identity.
 */
class AdapterTimerState(
    private val adapter: QuantityLogEditorDomainAdapter,
    val kind: Int,
    private val identity: SessionIdentity,
) : TimerStatePort {
    private val store: TimerPersistence get() = adapter.timerStates as TimerPersistence

    override fun clear(): CommitOutcome2 = OutcomeFactory.wrap(store.clearActiveState(identity))

    override fun saveState(item: TimerState): CommitOutcome2 = OutcomeFactory.wrap(store.saveTimerState(item, identity))

    override fun loadState(): TimerState? = store.loadTimerState(identity)
}
