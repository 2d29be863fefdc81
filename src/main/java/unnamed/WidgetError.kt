package unnamed

/**
 * A config request the server answered with a failure; message is the server's.
 */
class WidgetError(message: String?) : Exception(message)
