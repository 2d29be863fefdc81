package unnamed

/** Timer status helpers of the timer engine (EffectExecutor's stop). */
object TimerStatuses {
    /**
     * A count-down timer never counts more than its length, so a stop after the end records
     * exactly the planned time; a count-up timer's status is kept as it is.
     */
    @JvmStatic
    fun clampToType(status: TimerStatus, type: TimerType): TimerStatus {
        if (type !is CountdownType) return status
        val limit = type.totalSeconds * 1000L
        return when (status) {
            is RunningTimerState ->
                if (status.elapsedMillSeconds <= limit) status else RunningTimerState.copy(status, limit, null, 12)
            is PausedState ->
                if (status.elapsedMillSeconds <= limit) status else PausedState(status.startTimeStamp, limit)
            else -> status
        }
    }
}
