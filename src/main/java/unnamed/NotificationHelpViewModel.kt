package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The notification-help screen's view model as its help role reads it: the current state. */
class NotificationHelpViewModel(val state: StateFlow<NotificationHelpState>)
