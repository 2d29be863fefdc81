package unnamed;

/**
 * The timer events that post a notification. NotificationItemFactory picks the text by this
 * order: count-up started, paused, count-down done.
 */
public enum ReminderDeadline {
    CountUpTimerStarted,
    TimerPaused,
    CountDownTimerDone
}
