package unnamed

/**
 * How a notification-access recovery request of SessionPermissionGate ended (completeRequest):
 * the session owner changed, a newer version superseded it, it was confirmed, or it failed.
 */
enum class GateRequestStatus {
    OwnerChanged,
    Unknown,
    Completed,
    Failed,
}
