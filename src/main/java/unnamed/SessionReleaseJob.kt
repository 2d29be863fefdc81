package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionReleaseJob(
    private val controller: SessionReleaseController,
    private val session: SessionReleaseIntent,
    private val kind: SessionReleaseKind,
) {
    /** Releases the session and reports the outcome; [SessionReleaseKind.APPLY_EFFECT] does it on the IO dispatcher. */
    suspend fun run() {
        when (kind) {
            // Re-enters as RELEASE on the IO dispatcher, so both kinds share one release path.
            SessionReleaseKind.APPLY_EFFECT -> withContext(Dispatchers.IO) {
                SessionReleaseJob(controller, session, SessionReleaseKind.RELEASE).run()
            }
            SessionReleaseKind.RELEASE -> {
                val outcome = controller.sessions.store.release(session.clearRequest.target.identity)
                val next = controller.events.send(
                    SessionClearCompleted(
                        session.clearWorkId,
                        outcome,
                    )
                )
                // Removing the teardown means it is stopped at most once per clearWorkId. A failed
                // release still stops the run, marked as released without a session clear.
                controller.timerTeardown.remove(session.clearWorkId)?.let { teardown ->
                    if (outcome is SessionReleaseFailed) {
                        teardown.monitor.stopIfCurrent(
                            runId = teardown.runId,
                            result = SessionClearResult.ReleasedWithoutSessionClear,
                        )
                    } else {
                        teardown.monitor.stopIfCurrent(
                            runId = teardown.runId,
                            result = SessionClearResult.CompletedSessionClear,
                        )
                    }
                }
                // Renders the state returned by the completion event, after the timer run has been
                // stopped.
                controller.render(next)
            }
        }
    }
}
