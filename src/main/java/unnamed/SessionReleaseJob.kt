package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionReleaseJob(
    private val controller: DashboardViewModel,
    private val session: SessionReleaseEvent,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Releases the session and reports the outcome; kind 1 (the view model's launch) does it on the IO dispatcher. */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Re-enters as kind 0 on the IO dispatcher, so both kinds share one release path.
            1 -> withContext(Dispatchers.IO) {
                SessionReleaseJob(controller, session, null, 0).invoke(this)
            }
            else -> {
                val outcome = controller.repository.sessionStore.release(session.target.identity)
                val next = controller.sessionTimer.send(
                    SessionClearCompleted(
                        session.clearWorkId,
                        outcome,
                    )
                )
                // Removing the teardown means it is stopped at most once per clearWorkId. A failed
                // release still stops the run, marked as released without a session clear.
                (controller.cache.remove(session.clearWorkId) as TimedSource?)?.let { teardown ->
                    teardown.source.stopIfCurrent(
                        teardown.timeMillis,
                        if (outcome is UnavailableState3) StopResult.ReleasedWithoutSessionClear else StopResult.CompletedSessionClear,
                    )
                }
                // Renders the state returned by the completion event, after the timer run has been
                // stopped.
                // render sets LiveData values, so it runs on the main thread.
                withContext(Dispatchers.Main) { controller.render(next) }
            }
        }
    }
}
