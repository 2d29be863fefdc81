package unnamed

/** How a notification-access read ended; NotificationAccessReadTask shows a message for the two failures. */
enum class ReadOutcome { Completed, Unknown, NetworkFailure, RetryFailed }
