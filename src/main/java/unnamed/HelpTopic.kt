package unnamed

/**
 * A topic of the notification-help screen. Its name travels as the "notificationHelpTopic" extra
 * (ActionDispatcher5 24; "index" when none). No code names a single topic, so none is listed.
 */
enum class HelpTopic
