/*
 * Turns a request into a RequestOutcome for a session by running a session task through the
 * notification helper, keyed by the session's user id and epoch. A missing identity gives
 * Rejected. The helper's result decides the rest: success yields the outcome it carries, pending
 * gives Rejected and failure gives Unavailable.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
// ComponentFactory2 mode 2 builds the resolver with the clock and the quota store (AppComponents.clockLazy, quotaStoreLazy).
import unnamed.ClockSource as ConfigStore
import unnamed.QuotaStore as EventTracker

class SessionStateResolver(
    val notificationHelper: MutationGateway,
    val dispatcherProvider: LocalDataSource,
    val firstGoalRepository: GoalSyncRepository,
    val secondGoalRepository: GoalSyncRepository,
    val thirdGoalRepository: GoalSyncRepository,
    val dataGateway: GoalListRepository,
    val serviceBinding: ServiceBinding,
    val configStore: ConfigStore,
    val eventTracker: EventTracker,
) {
    suspend fun resolveState(identity: SessionIdentity?, request: RequestInput): RequestOutcome {
        val session = identity ?: return RequestOutcome.Rejected
        // A negative epoch is rejected before any session task runs.
        if (session.epoch < 0L) return RequestOutcome.Rejected
        // A KeyPairInput is rebuilt around a copy of its items, so the task does not share the
        // caller's list. Other inputs pass through unchanged.
        val normalizedState = (request as? KeyPairInput)
            ?.let { KeyPairInput(it.items.toList()) }
            ?: request

        val loadedState = notificationHelper.execute(
            SessionOwnerEpochSnapshot(session.userId, session.epoch),
            SessionTaskLambda(this, normalizedState, session, null, 5),
        )
        return if (loadedState is RequestSuccess) {
            loadedState.value as RequestOutcome
        } else if (loadedState == RequestPending) {
            RequestOutcome.Rejected
        } else if (loadedState == RequestFailure) {
            RequestOutcome.Unavailable
        } else {
            // Any other result from the helper is unexpected and throws.
            throw NoWhenBranchMatchedException()
        }
    }
}
