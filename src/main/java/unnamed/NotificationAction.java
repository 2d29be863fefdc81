package unnamed;

/**
 * What the notification-access button offers. The access view and its controller switch on the
 * ordinals, so the order is fixed: 0 and 1 retry reading the state, 2 asks for the permission, 3
 * opens the app's system settings, 4 a channel's settings, 5 the notification settings, 6 explains
 * the restriction.
 */
public enum NotificationAction {
    None,
    RetryRead,
    RequestPermission,
    ApplicationSettings,
    ChannelSettings,
    OpenNotificationSettings,
    ExplainRestriction
}
