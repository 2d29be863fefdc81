package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * What SessionPermissionGate shows for one session: the system's notification permission, each
 * category's switch, whether a refresh is running, which changes still wait for a request and the
 * evidence of a completed permission request (progress).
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
    /** The timer alarm the gate knows of (NotificationAccessController holds it against the view's countdown). */
    @JvmField val timerSchedule: TimerSchedule? = null,
    /** The timer's last fire (NotificationAccessView shows a timer as delayed from it). */
    @JvmField val lastTimerFire: TimerFireRecord? = null,
) {
    /** The view reads the recovery flag as gated: taps wait while a recovery request of this session runs. */
    @JvmField val gated: Boolean = recovering

    /** The recovery flag as NotificationAccessController's collector reads it: a request of this session waits. */
    @JvmField val pending: Boolean = recovering

    /** The feedback message the collector shows when [pending] turns on; nothing in the program fills it yet. */
    @JvmField val message: Int? = null

    /** The session the state belongs to, as NotificationAccessView reads it. */
    @JvmField val activeSession: SessionIdentity? = session

    companion object {
        /**
         * copy as the gate's Java sites call it: seven values by position, and a mask whose set bits keep the current
         * field (the copy\$default convention of the older layout, where bits 4, 5, 9 and 11 are the permission, the
         * dirty flag, whether the retry's session is the current one, and the progress). No site clears bits 6, 7 or 10,
         * so those positions are never taken. Only BlockDispatcher 6's site fits this reading; SessionStateUpdater (bit 11:
         * a GateSessionUpdate) and ActionRunner 26 (bit 4: a SessionValue) pass other types, so the older layout's fields
         * 4 and 11 are still open there (a cast fails at those two sites).
         */
        @JvmStatic
        fun copy(
            state: GateState,
            permission: Any?,
            dirty: Boolean,
            pendingItems: Any?,
            lastPending: Any?,
            recovering: Boolean,
            pendingFlag: Boolean,
            progress: Any?,
            mask: Int,
        ): GateState = state.copy(
            permission = if (mask and (1 shl 4) == 0) permission as PermissionSnapshot else state.permission,
            dirty = if (mask and (1 shl 5) == 0) dirty else state.dirty,
            recovering = if (mask and (1 shl 9) == 0) recovering else state.recovering,
            progress = if (mask and (1 shl 11) == 0) progress as ProgressInfo else state.progress,
        )
    }
}
