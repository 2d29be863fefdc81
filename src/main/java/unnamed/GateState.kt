package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * What SessionPermissionGate shows for one session: the system's notification permission, each
 * category's switch, whether a refresh is running, which changes still wait for a request and the
 * evidence of a completed permission request (progress; nothing fills it yet, so it stays at
 * NoCompletedEvidence).
 */
data class GateState(
    @JvmField val enabledByKind: Map<RepeatKind, Boolean> = emptyMap(),
    @JvmField val settings: Any? = null,
    @JvmField val session: SessionIdentity? = null,
    @JvmField val refreshing: Boolean = false,
    @JvmField val permission: PermissionSnapshot = PermissionSnapshot(ResolutionState.Unknown, emptyMap(), null),
    @JvmField val dirty: Boolean = false,
    @JvmField val pendingItems: Set<*> = emptySet<Any>(),
    @JvmField val lastPending: Any? = null,
    @JvmField val recovering: Boolean = false,
    @JvmField val recoveryNotice: NotificationAccessRecoveryRequest? = null,
    @JvmField val pendingCategory: RepeatKind? = null,
    @JvmField val progress: ProgressInfo = ProgressInfo(CompletionState.NoCompletedEvidence),
)
