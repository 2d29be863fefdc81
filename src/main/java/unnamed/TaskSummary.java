/*
 * Immutable holder of one task's state for a single day. The constructor stores each of its twelve
 * arguments as given, with no checks, and the class has no equals of its own, so two summaries
 * compare by identity.
 */
package unnamed;

import java.time.LocalDate;

/**
 * One task as the daily summary and its reminders see it on a given day (built by
 * TaskSummaryFactory.createSummary; read by CalendarEventsLoader).
 */
public final class TaskSummary {
    public final String id;
    public final String name;
    public final boolean reminderEnabled;
    public final LocalDate startDate;
    public final LocalDate endDate;
    /**
     * Boxed, like endTime, currentValue and targetValue, so it can be null; unboxing it into an
     * int without a null check throws.
     */
    public final Integer reminderTime;
    public final Integer endTime;
    public final boolean done;
    public final boolean quit;
    public final boolean completed;
    public final Integer currentValue;
    public final Integer targetValue;

    public TaskSummary(String id, String name, boolean reminderEnabled, LocalDate startDate, LocalDate endDate, Integer reminderTime, Integer endTime, boolean done, boolean quit, boolean completed, Integer currentValue, Integer targetValue) {
        this.id = id;
        this.name = name;
        this.reminderEnabled = reminderEnabled;
        this.startDate = startDate;
        this.endDate = endDate;
        this.reminderTime = reminderTime;
        this.endTime = endTime;
        this.done = done;
        this.quit = quit;
        this.completed = completed;
        this.currentValue = currentValue;
        this.targetValue = targetValue;
    }
}
