package unnamed

/*
 * WidgetCheckInTasksConfigActivity's widget and configure gate, as WidgetCheckInTasksLambda kind 0
 * reads them. Nothing sets either yet, so a row tap is refused (the lambda checks the widget first).
 */

/** The check-in tasks widget the configuration screen edits. */
interface CheckInTasksWidget

/** Decides whether the widget may be configured now. */
interface WidgetAccessChecker {
    fun canConfigure(widget: CheckInTasksWidget): Boolean
}
