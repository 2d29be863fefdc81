/*
 * Delivers a notification item only inside the session of the identity that owns it, reporting
 * whether delivery ran to completion.
 */
package com.fenlania.relax.shared.notification

import unnamed.SessionCallCompleted
import unnamed.SessionCallRejected
import unnamed.SessionCallSkipped
import unnamed.SessionKey
import unnamed.SessionRunner

class NotificationDispatcher(private val gateway: SessionRunner) {

    suspend fun dispatch(
        item: NotificationReceiver.NotificationItem,
        deliver: suspend (NotificationReceiver.NotificationItem) -> Unit,
    ): Boolean {
        // An item without an owner identity is never delivered and counts as not dispatched.
        val scope = item.ownerIdentity
            ?: return false
        val key = SessionKey(scope.userId, scope.epoch)
        // deliver runs inside runInSession under a key of the owner's userId and epoch; only a
        // completed call yields true, while a skipped or rejected session yields false without
        // delivering.
        return when (val delivered = gateway.runInSession(key) {
            deliver(item)
            true
        }) {
            is SessionCallCompleted -> delivered.value
            SessionCallSkipped -> false
            SessionCallRejected -> false
        }
    }
}
