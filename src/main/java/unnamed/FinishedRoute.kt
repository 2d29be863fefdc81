package unnamed

/** The screen is done (saved, discarded or failed to load) and is closing. */
data class FinishedRoute(val saved: Boolean) : RouteState
