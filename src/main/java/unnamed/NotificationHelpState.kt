package unnamed

/**
 * The notification-help screen's state: the access it explains, whether a reschedule is running
 * (isRetrying) or offered (canReschedule), and whether other work keeps the retry button off.
 */
data class NotificationHelpState(
    val access: NotificationHelpAccess,
    val isRetrying: Boolean = false,
    val canReschedule: Boolean = false,
    val isBusy: Boolean = false,
)
