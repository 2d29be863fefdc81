package unnamed

/** Timer start outcome: the screen navigates to [target] instead (SuspendStep kind 27, unbuilt). */
data class StartRedirect(val target: Any?)
