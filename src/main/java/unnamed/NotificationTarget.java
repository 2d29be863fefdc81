package unnamed;

/**
 * The screen a notification opens: NotificationItemFactory accepts TasksCalendar for task and
 * recall requests, Statistics for the daily summary and Timer for timer reminders.
 */
public enum NotificationTarget {
    TasksCalendar,
    Statistics,
    Timer
}
