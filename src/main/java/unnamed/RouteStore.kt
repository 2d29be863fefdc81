package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The add-goal-review screen's current route (AddGoalReviewClickListener reads it on a click). */
class RouteStore {
    @JvmField val state = MutableStateFlow<RouteState>(IdleRoute)
}
