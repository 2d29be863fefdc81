package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The goal editor screen's view model (CreateEditGoalActivity; ViewModelCreator 0 builds it). Each
 * event goes through [store]; the resulting state is published on [stateFlow], its one-off actions
 * are queued on [effectSink] for the screen's EffectBatchRunner with a signal on [eventFlow], and
 * a load or save effect runs in this view model's scope, whose result is published the same way.
 */
internal class ExecutorHost(
    @JvmField val store: GoalEditorStore,
    @JvmField val sessionSource: GoalEditorDomainAdapter,
    /** The plan availability: SuspendStep 3 hands each change to SuspendToggleLambda 0 (toggleEnabled, PlanAvailabilityChanged). */
    @JvmField val repository: DraftRepository,
) : ViewModel() {
    /** Set once the screen has sent InitializeState to this instance. */
    @JvmField var initialized = false

    /** The plan flag the editor's environment carries; false until [repository]'s first value arrives. */
    @JvmField var toggleEnabled = false

    /** Which sections show before the editor state is ready: create or edit (CreateEditGoalUiUpdater 0). */
    @JvmField val lockState = MutableStateFlow<LockMode?>(null)

    @JvmField val effectSink = PaymentStateMachine(1)

    private val states = MutableStateFlow(synchronized(store.lock) { store.state })

    @JvmField val stateFlow: StateFlow<GoalEditorState> = states

    private val batches = Channel<UnitValue>(Channel.CONFLATED)

    @JvmField val eventFlow: Flow<UnitValue> = batches.receiveAsFlow()

    @JvmField val eventFactory = EventFactory

    init {
        // Follows the plan for as long as the editor lives; each value reaches the store as PlanAvailabilityChanged.
        viewModelScope.launch(block = SuspendStep<Unit>(this, 3))
    }

    fun dispatch(action: InitializeParams) = applyUpdate(store.dispatch(action))

    fun applyUpdate(transition: GoalEditorTransition) {
        states.value = transition.state
        if (effectSink.enqueue(transition.effects) != null) {
            batches.trySend(UnitValue.INSTANCE)
        }
        val effect = transition.effect ?: return
        viewModelScope.launch { store.handleEffect(effect)?.let { applyUpdate(it) } }
    }

    /** The wrap step: the screen's events already are the store's actions (InitializeParams). */
    object EventFactory {
        fun wrap(event: InitializeParams): InitializeParams = event
    }
}
