package unnamed

/**
 * The notification permission SessionPermissionGate loaded last (commitSession): update tells
 * whether a newly loaded one differs from it. The first one loaded counts as no change.
 */
class PermissionTracker {
    private var last: PermissionSnapshot? = null

    fun update(permission: PermissionSnapshot): Boolean {
        val previous = last
        last = permission
        // PermissionSnapshot has no equals of its own, so its three values are compared.
        return previous != null && (previous.resolution != permission.resolution ||
            previous.channelAccess != permission.channelAccess ||
            previous.notificationsEnabled != permission.notificationsEnabled)
    }
}
