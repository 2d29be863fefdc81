package unnamed

/** A step that runs its work when called from a coroutine (TaggedHolder's header names it). */
interface SuspendRunner {
    suspend fun execute()
}
