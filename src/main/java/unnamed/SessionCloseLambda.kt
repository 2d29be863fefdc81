package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Variant 0 does the work; any other variant reruns variant 0 inside NonCancellable.
 */
class SessionCloseLambda(
    private val owner: DashboardViewModel,
    private val session: SessionCloseEvent,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                yield()
                // Waits until the monitor's listeners are idle and a run is taken; an error counts as failed.
                val outcome: Any = try {
                    ConcurrentJobLauncher.awaitTimeSource(owner.eventSource)
                } catch (e: Exception) {
                    NoTimedSource
                }
                val released = outcome is TimedSource
                // No run taken (another one holds the monitor, or an error) is reported as failed.
                val reason = if (released) QuiescenceResult.Quiescent else QuiescenceResult.Failed
                val transition = owner.sessionTimer.send(ForegroundSyncStopCompleted(session.stopWorkId, reason))
                val openState = transition.state as? ClearingRequest
                // A released lease is freed at once when the transition leaves no open session.
                // Otherwise the run is kept in the view model's cache under the clear work's id.
                if (released) {
                    if (openState == null) {
                        // 没有打开的会话，直接释放
                        val releasedOutcome = outcome as TimedSource
                        releasedOutcome.source.stopIfCurrent(releasedOutcome.timeMillis, StopResult.ReleasedWithoutSessionClear)
                    } else {
                        owner.cache[openState.clearWorkId] = outcome
                    }
                }
                // The transition is applied only after the lease is freed or kept.
                owner.render(transition)
            }
            else -> withContext(NonCancellable, SessionCloseLambda(owner, session, null, 0))
        }
    }
}
