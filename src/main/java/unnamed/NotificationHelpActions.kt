package unnamed

/** What the notification-help screen's buttons call: send a test, open a topic. */
class NotificationHelpActions(
    val onSendTest: () -> Unit,
    val onTopicSelected: (HelpTopic) -> Unit,
)
