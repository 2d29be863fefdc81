package unnamed

/** Whether one more goal, task or time log is allowed (ScheduleSupport's limit checks). */
enum class LimitResult {
    ALLOWED,
    FREE_LIMIT_REACHED,
    ABSOLUTE_LIMIT_REACHED,
}
