package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.shared.notification.NotificationAccessController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * NotificationAccessController.startRequest's job (launched on the host's lifecycle scope): while the controller's
 * state version and the session are still the ones startRequest saw, the permission request for [destination] starts
 * (access$launchPermissionRequest claims the request lock first). The pending action is cleared afterwards, even if
 * the launch throws, but only while no newer start has bumped the version.
 */
class NotificationToggleJob(
    private val destination: SettingsDestination,
    private val controller: NotificationAccessController,
    private val session: SessionIdentity?,
    private val version: Long,
    private val deadline: Long,
    private val mode: RepeatKind?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private fun run() {
        try {
            if (version == controller.stateVersion && session == controller.viewModel.currentSession()) {
                NotificationAccessController.`access$launchPermissionRequest`(controller, destination, mode, session, deadline)
            }
        } finally {
            if (version == controller.stateVersion) {
                controller.actionPending = false
                controller.updateView()
            }
        }
    }
}
