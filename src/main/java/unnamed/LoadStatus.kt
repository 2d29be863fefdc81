package unnamed

/**
 * Load state of a screen's snapshot (TaskTreeViewModel.reduce, DelegatingHandler). The order is
 * GoalDetailsLoadState's: GoalDetailsActivity.render branches on the ordinal (2 shows the goal).
 */
enum class LoadStatus {
    Empty,
    Loading,
    Available,
    Missing,
    Failure
}
