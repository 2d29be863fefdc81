package unnamed

/**
 * The notification-help screen's summary of a state, by the same rule as NotificationAccessSupport:
 * which categories the system blocks, and whether everything is allowed.
 */
object NotificationHelpStates {
    /** The categories whose channel is Blocked, in RepeatKind order. */
    @JvmStatic
    fun blockedCategories(state: NotificationHelpState): List<RepeatKind> =
        RepeatKind.values().filter { state.access.channelAccess[it] == AccessStatus.Blocked }

    /** True when the permission is Allowed and every category's channel is Allowed. */
    @JvmStatic
    fun isFullyAllowed(state: NotificationHelpState): Boolean =
        state.access.permission == ResolutionState.Allowed &&
            RepeatKind.values().all { state.access.channelAccess[it] == AccessStatus.Allowed }
}
