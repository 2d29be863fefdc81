package unnamed

/** The day log of an action day (SaveTaskFormHandler.completeTaskIfNeeded re-enables or disables it). */
val ScheduleEntryHolder.rule: DayLog
    get() = day

/** A day's log is an enabled rule while it is done (ScheduleRepository.disableRule changes only done logs). */
val DayLog.enabled: Boolean
    get() = done
