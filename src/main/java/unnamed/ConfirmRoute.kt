package unnamed

/** Leaving with unsaved input: the discard dialog tagged [correlationId] waits for an answer over [ready]. */
data class ConfirmRoute(val ready: ReadyRoute, val correlationId: String) : RouteState
