package unnamed

/** What SuspendStep kind 13 waits on (unbuilt kind): its result is the step's result. */
interface ServiceHost {
    suspend fun join(): Any?
}
