package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Variant 0 does the work; any other variant reruns variant 0 inside NonCancellable.
 */
class SessionCloseLambda(
    private val owner: NotificationService,
    private val session: SessionMonitor,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                yield()
                // 等待会话结果，出错时按失败处理
                val outcome: SessionOutcome = try {
                    owner.outcome.await()
                } catch (e: Exception) {
                    SessionFailed
                }
                val released = outcome is SessionReleased
                val reason = if (released) {
                    QuiescenceResult.Quiescent
                } else if (outcome == SessionTimedOut) {
                    QuiescenceResult.TimedOut
                } else if (outcome == SessionFailed) {
                    QuiescenceResult.Failed
                } else {
                    // Outcomes other than these three throw.
                    throw NoWhenBranchMatchedException()
                }
                val transition = owner.stateMachine.transition(SessionEndEvent(session.id, reason))
                val openState = transition.state as? OpenState
                // A released lease is freed at once when the transition leaves no open session.
                // Otherwise the outcome is kept in pendingOutcomes under the open session's id.
                if (released) {
                    if (openState == null) {
                        // 没有打开的会话，直接释放
                        val releasedOutcome = outcome as SessionReleased
                        releasedOutcome.releaser.release(releasedOutcome.lease, ReleaseReason.ReleasedWithoutSessionClear)
                    } else {
                        owner.pendingOutcomes[openState.sessionId] = outcome
                    }
                }
                // The transition is applied only after the lease is freed or kept.
                owner.applyTransition(transition)
            }
            else -> withContext(NonCancellable, SessionCloseLambda(owner, session, 0))
        }
    }
}
