package unnamed

/** The action TaggedHandler.runIfEnabled's supplier hands out (imported there as SuspendAction). */
fun interface GuardedAction {
    suspend fun run()
}

/** The step TaggedHandler.runWhile's supplier hands out (imported there as TaskState2). */
fun interface GuardedStep {
    suspend fun perform()
}
