package unnamed

/**
 * What MainActivity's navigation queue needs before it runs an action: resumed, a fragment open,
 * state not saved, on the main thread.
 */
data class NavigationReadiness(
    val isResumed: Boolean,
    val hasOpenRequests: Boolean,
    val isStateSaved: Boolean,
    val isMainThread: Boolean,
)
