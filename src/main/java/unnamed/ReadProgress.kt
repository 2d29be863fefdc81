package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Placed in the coroutine context of a sync read: told each stage the read reaches, and asked at each checkpoint
 * whether the read may go on (it throws to stop it).
 */
interface ReadProgress : CoroutineContext.Element {
    fun onStage(stage: ReadStage)

    fun checkpoint()

    /** Set once the read's apply has committed; a timeout after that is no failure. */
    var committed: Boolean

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<ReadProgress>
}
