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

/**
 * The screen a widget action's result opens, if any. Declaration order is RetryBlock 6's (the
 * block that opens it switches on the ordinal: 1 app home, 2 widget config, 3 subscription,
 * 4 timer conflict).
 */
enum class WidgetEvent {
    None,
    OpenAppHome,
    OpenConfig,
    OpenSubscription,
    OpenTimerConflict,
}
