/*
 * Runs one notification-access read for the controller, either a retry or a session commit
 * followed by a UI-state check, then clears the controller's pending flags and may show feedback.
 * The generation captured at creation is compared with the controller's stateVersion, so a job
 * from an older generation neither resets flags nor shows messages. The session identity must also
 * still match before any feedback is shown. The two-argument invoke turns the suspending operator
 * into a coroutine body that a scope can launch.
 */
package unnamed

import com.fenlania.relax.R
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.shared.notification.NotificationAccessController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class NotificationAccessReadTask(
    private val readRetry: Boolean,
    private val controller: NotificationAccessController,
    private val generation: Long,
    private val sessionIdentity: SessionIdentity?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** NotificationAccessController.scheduleRetry's form: the job launched on the host's scope. */
    constructor(
        readRetry: Boolean,
        controller: NotificationAccessController,
        generation: Long,
        sessionIdentity: SessionIdentity?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(readRetry, controller, generation, sessionIdentity)

    /**
     * startCoroutineUninterceptedOrReturn runs the body on the caller's thread and returns
     * COROUTINE_SUSPENDED if it suspends, otherwise its result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { this@NotificationAccessReadTask.invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        val view = controller.view
        val sessionGate = controller.viewModel
        val outcome = try {
            // A retry gives whatever outcome retryRead returns. The commit path gives Unknown when
            // the UI state is still RetryRead and Completed otherwise.
            if (readRetry) sessionGate.retries.retryRead() else {
                sessionGate.commitSession(true)
                if (controller.buildUiState() == NotificationAction.RetryRead) {
                    ReadOutcome.Unknown
                } else {
                    ReadOutcome.Completed
                }
            }
        } finally {
            if (generation == controller.stateVersion) {
                controller.actionPending = false
                controller.retryPending = false
                controller.checkPending = false
                controller.updateView()
            }
        }
        // Feedback is dropped if a newer generation began or the session changed during the read.
        // For example, generation 3 against stateVersion 4 returns here.
        if (generation != controller.stateVersion || sessionIdentity != sessionGate.currentSession()) {
            return
        }
        when (outcome) {
            // Completed and Unknown show nothing. Only the two failure outcomes show a message.
            ReadOutcome.Completed, ReadOutcome.Unknown -> Unit
            ReadOutcome.NetworkFailure ->
                view.showFeedback(R.string.notification_access_read_failed)
            ReadOutcome.RetryFailed -> view.showFeedback(R.string.notification_access_retry_failed)
        }
    }
}
