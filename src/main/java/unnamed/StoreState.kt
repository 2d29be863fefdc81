package unnamed

/**
 * The completed-goals store's state (TaggedDelegate.reduceState, kind 11, held by StateViewModel):
 * the loaded [data], the [screenState] rendered from it and the [option], the [generation] a reload
 * advances (replies carrying an older one are dropped), the ids and work of the requests still
 * running, and the id of a finished request whose follow-up event waits until none is running.
 */
data class StoreState(
    @JvmField val data: Any? = null,
    @JvmField val screenState: Any? = CompletedGoalsListPlan(emptyList<Any?>(), 0, 0, true),
    @JvmField val option: Any? = null,
    @JvmField val generation: Long = 0L,
    @JvmField val pendingIds: Set<String> = emptySet(),
    @JvmField val pendingWork: Map<String, Any?> = emptyMap(),
    @JvmField val finishingId: String? = null,
) {
    /** A fresh state for [option] in [generation], every other value at its default (the last argument is unused). */
    constructor(option: Any?, generation: Long, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(option = option, generation = generation)
}

/** What one reduction gives: the next state and the effects StateViewModel.handleEvents carries out. */
class StoreReduction(@JvmField val state: StoreState, @JvmField val sideEffects: List<Any?>)
