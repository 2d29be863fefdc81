package unnamed

/** The add-goal-review route before its review is loaded (also shown while loading). */
object IdleRoute : RouteState
