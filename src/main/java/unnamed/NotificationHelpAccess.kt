package unnamed

/**
 * What the system allows, as the notification-help screen shows it: the app's notification
 * permission, each category channel's access and whether exact alarms are allowed (null: unknown).
 */
data class NotificationHelpAccess(
    val permission: ResolutionState,
    val channelAccess: Map<RepeatKind, AccessStatus>,
    val exactAlarmsAllowed: Boolean?,
)
