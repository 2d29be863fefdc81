/*
 * Status of a task's schedule, with ordinals SKIPPED, DONE, SCHEDULED.
 */
package unnamed;

public enum TaskScheduleStatus {
    SKIPPED,
    DONE,
    SCHEDULED;
}
