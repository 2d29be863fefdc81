package unnamed

object RouteStateDefaults {
    /** The add-goal-review store's state before anything is dispatched. */
    @JvmField val initial: RouteState = IdleRoute
}
