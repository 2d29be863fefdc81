package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Applies the session on the main dispatcher.
internal fun applySessionBlock(
    controller: SessionController,
    identity: SessionIdentity,
    data: SessionData,
): suspend () -> Unit = {
    withContext(Dispatchers.Main.immediate) {
        controller.applySession(identity, data)
    }
}

// Clears the session when identity or data is missing; otherwise runs the session
// and reports a rejection when it does not succeed.
internal fun restoreSessionBlock(
    data: SessionData?,
    identity: SessionIdentity?,
    controller: SessionController,
): suspend () -> Unit = {
    if (data == null || identity == null) {
        withContext(Dispatchers.Main.immediate) {
            // data can still be non-null here when only identity is missing.
            controller.clearSession(data)
        }
    } else {
        val restored = controller.sessionRunner.runWithIdentity(
            identity,
            { controller.onRestoreFallback() },
            applySessionBlock(controller, identity, data),
        )
        // Runs in the caller's context, not on the main dispatcher like applySessionBlock.
        if (!restored) {
            controller.onSessionRejected()
        }
    }
}
