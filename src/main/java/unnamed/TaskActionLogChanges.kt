package unnamed

/**
 * The day's log with one more check-in (SaveTaskFormHandler counts a one-off task's done day for
 * the loop it becomes; ScheduleRepository.create checks a task in).
 */
fun TaskActionLogEntity.disabled(): TaskActionLogEntity =
    TaskActionLogEntity.copy(this, null, 0, null, null, null, false, false, checkInTimes + 1, 0x6F1)

/** The day's log marked done (WeekSyncTransaction). */
fun TaskActionLogEntity.markedDone(): TaskActionLogEntity =
    TaskActionLogEntity.copy(this, null, 0, null, null, null, true, false, 0, 0xCF1)
