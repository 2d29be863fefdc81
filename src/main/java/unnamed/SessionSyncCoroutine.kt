package unnamed

/** The block SuspendStep kind 20 runs (unbuilt kind): its result is the step's result. */
interface SessionSyncCoroutine {
    suspend operator fun invoke(): Any?
}
