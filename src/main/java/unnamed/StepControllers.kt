package unnamed

import kotlinx.coroutines.sync.Mutex

/** An event that CoroutineStepRunner.applyEvent reduces. */
interface ItemEvent

/** A request that CoroutineStepRunner.loadAndApply loads a state for. */
interface ItemLoadRequest

/** Turns events and load requests into states. */
interface ItemReducer {
    fun reduce(event: ItemEvent): Any?

    suspend fun load(request: ItemLoadRequest): Any?
}

/** A state holder whose updates CoroutineStepRunner applies under [mutex]. */
interface ItemStateController {
    val mutex: Mutex
    val reducer: ItemReducer

    fun applyState(state: Any?)
}
