package unnamed

// Clears the scheduled notifications and returns the delegate's result.
internal fun clearScheduledNotificationsBlock(
    delegate: TimerNotificationScheduler,
): suspend () -> Any? = {
    delegate.clearScheduledNotifications()
}
