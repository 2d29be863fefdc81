package unnamed

/** Starts the timer; the outcome is a StartFailed, a StartRedirect or a StartSkip (SuspendStep kind 27, unbuilt). */
fun interface TimerStarter {
    suspend fun start(): Any?
}
