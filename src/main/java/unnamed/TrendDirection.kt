package unnamed

/**
 * Direction of today's timer total against yesterday's in the today-timers widget; the widget
 * maps the declaration order to the up, down and unchanged arrows.
 */
enum class TrendDirection {
    Increase,
    Decrease,
    None,
}
