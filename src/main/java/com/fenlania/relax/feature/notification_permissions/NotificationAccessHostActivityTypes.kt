package com.fenlania.relax.feature.notification_permissions

import kotlinx.coroutines.CoroutineScope
import unnamed.SessionPermissionGate
import unnamed.SettingsDestination

/*
 * What NotificationAccessHostActivity.completeFlow hands the permission gate once a request's flow
 * ends: the gate re-reads the permission the flow may have changed, and a command sent without a
 * reported result is replayed, so the gate issues the request for whatever that command changed.
 */

/** The gate's end of a host flow: its scope, which outlives the finished activity. */
class PermissionFlowCompletion(@JvmField val gate: SessionPermissionGate) {
    val scope: CoroutineScope
        get() = gate.scope

    /**
     * Re-reads first, then replays. [hostFinished] and [launchedSettings] tell how the flow ended;
     * the activity has already turned them into the command it replays (none unless settings were
     * reported launched without a host result), so nothing here reads them further.
     */
    suspend fun settle(
        @Suppress("UNUSED_PARAMETER") hostFinished: Boolean,
        @Suppress("UNUSED_PARAMETER") launchedSettings: Boolean,
        refresh: suspend () -> Unit,
        replay: suspend () -> Unit,
    ) {
        refresh()
        replay()
    }
}

val SessionPermissionGate.completion: PermissionFlowCompletion
    get() = PermissionFlowCompletion(this)

/** Re-reads the permission state without issuing a request. */
suspend fun SessionPermissionGate.refreshPermissions() {
    commitSession(false)
}

/** With a command to replay, re-reads and issues the request for any change still unconfirmed. */
suspend fun SessionPermissionGate.replayCommand(command: SettingsDestination?) {
    if (command != null) {
        commitSession(true)
    }
}
