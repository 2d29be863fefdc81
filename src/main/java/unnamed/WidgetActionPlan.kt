package unnamed

/**
 * What ColorConverter.dispatchConfigAction plans for a widget action's result: which widgets to
 * refresh, the failure to report (null for none) and the screen to open.
 */
data class ActionPlan(
    val refresh: WidgetRefreshMode,
    val failure: TaskWidgetActionResult?,
    val event: WidgetEvent,
)

/** The screen a widget action's result opens, if any. */
enum class WidgetEvent {
    None,
    OpenConfig,
    OpenAppHome,
    OpenSubscription,
    OpenTimerConflict,
}
