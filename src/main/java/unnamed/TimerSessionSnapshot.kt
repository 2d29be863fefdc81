package unnamed

/**
 * The timer session an applied notification effect reports (TaskUtils.toSessionSnapshot): the
 * task, when the session started, and when it resumed (running) or how long it ran (paused).
 */
data class TimerSessionSnapshot(
    val taskId: String,
    val startTimeStamp: Long,
    val resumeTimestamp: Long? = null,
    val closedElapsedMillis: Long? = null,
)
