package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The task editor screen's view model (UiActionFunction 14 builds it). Each event goes through
 * [editor]; the resulting state is published on [primary], its effects are queued on [effects] for
 * the screen's EffectBatchRunner with a signal on [secondary], and its background work runs in this
 * view model's scope, whose own result is published the same way.
 */
class ResolutionController(
    @JvmField val editor: TaskEditor,
    @JvmField val resolutions: ResolvableFlow,
    @JvmField val effects: PaymentStateMachine,
    @JvmField val markResolved: ConfigApiFunction,
) : ViewModel() {
    /** Set once the first ready state has been rendered (CreateEditTaskStateCollector). */
    @JvmField var handled = false

    /** The load error last shown, so each error shows one toast (CreateEditTaskStateCollector). */
    @JvmField var lastErrorId: Long? = null

    /** The plan tier [resolutions] last reported (UiEventCoroutine 5 keeps it). */
    @JvmField var tier: PlanTier? = null

    private val states = MutableStateFlow(synchronized(editor.lock) { editor.state })

    @JvmField val primary: StateFlow<EditorState> = states

    private val batches = Channel<Unit>(Channel.CONFLATED)

    @JvmField val secondary: Flow<Unit> = batches.receiveAsFlow()

    init {
        // Each reported tier goes to UiEventCoroutine 5, which keeps it and hands it to a ready editor.
        viewModelScope.launch {
            resolutions.collect { reported ->
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> UiEventCoroutine(this@ResolutionController, null, 5).invoke(reported, c) }
            }
        }
    }

    fun dispatch(event: PlanAvailabilityEvent) = publish(editor.dispatch(event))

    private fun publish(transition: TaskEditorTransition) {
        states.value = transition.state
        if (effects.enqueue(transition.effects) != null) {
            batches.trySend(Unit)
        }
        val work = transition.work ?: return
        viewModelScope.launch { publish(editor.runEffect(work)) }
    }
}
