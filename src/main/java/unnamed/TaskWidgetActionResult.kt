package unnamed

/**
 * The failure a widget action reports to the user (WidgetActionSuspendLambda 15 picks its message
 * string; ColorConverter.dispatchConfigAction plans it); Failed shows the unknown-failure message.
 */
enum class TaskWidgetActionResult {
    InvalidSignature,
    TaskMissing,
    Reconfigure,
    OwnerMismatch,
    ProRequired,
    Failed,
}
