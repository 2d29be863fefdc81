package unnamed

/** Where a notification access request leads; its name travels in the "notificationCommand" extra. */
enum class SettingsDestination {
    EnableNotifications,
    ApplicationSettings,
    ChannelSettings,
}
