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

/** The trend the today-timers widget draws: an arrow with the change text, or nothing. */
sealed interface TimerTrend

/** Today is ahead of yesterday by [text]. */
data class TrendUp(val text: String) : TimerTrend

/** Today is behind yesterday by [text]. */
data class TrendDown(val text: String) : TimerTrend

/** No change in whole hours; the trend views stay invisible. */
data object TrendUnchanged : TimerTrend
