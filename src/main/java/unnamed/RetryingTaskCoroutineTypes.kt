package unnamed

/**
 * RetryingTaskCoroutine kind 0's owner (nothing builds kind 0): the client it polls for versions and
 * the owner that takes each poll's results. RetryingTaskCoroutine names it TaskOwner by an import alias.
 */
interface VersionPollOwner {
    val versionClient: VersionClient

    fun applyResults(results: List<*>)

    /** Answers the versions for one foreground tick. */
    interface VersionClient {
        suspend fun fetchVersions(tick: ForegroundTick): Any?
    }

    companion object {
        /** The static form RetryingTaskCoroutine calls. */
        @JvmStatic
        fun applyResults(owner: VersionPollOwner, results: List<*>) = owner.applyResults(results)
    }
}
