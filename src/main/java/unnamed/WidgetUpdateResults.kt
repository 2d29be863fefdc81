package unnamed

/** Every step of the refresh ran. */
object WidgetUpdateApplied : WidgetUpdateResult

/** A step of the refresh failed. */
object WidgetUpdateFailed : WidgetUpdateResult

/** The refresh could not run, for example with no current session. */
object WidgetUpdateUnavailable : WidgetUpdateResult
