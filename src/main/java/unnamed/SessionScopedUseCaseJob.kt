/*
 * Runs a SessionSaveAction built from this job's fields through the coordinator's
 * protectedUseCase. onDeleteSuccess runs the same work inside coordinator.withSession for the
 * job's identity, by building a fresh job with identical fields and invoking it.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

class SessionScopedUseCaseJob(
    val coordinator: SyncCoordinator,
    val timeoutGuard: TimeoutGuard,
    val identity: SessionIdentity,
    val resources: PreparedSyncResources,
    val readChoice: ReadChoice,
    val guard: SaveGuard,
    val cacheHolder: CacheHolder,
) {
    suspend fun invoke() {
        coordinator.protectedUseCase.invoke(
            SessionSaveAction(
                sessionSuccessGate = coordinator,
                sessionDataParser = timeoutGuard,
                identity = identity,
                tasksUseCase = resources,
                calculator = readChoice,
                guard = guard,
                saver = cacheHolder,
                null,
            ),
        )
    }

    suspend fun onDeleteSuccess() {
        coordinator.withSession(identity) {
            // A fresh copy with the same fields is invoked, so the action runs with this job's
            // values inside the session block.
            SessionScopedUseCaseJob(coordinator, timeoutGuard, identity, resources, readChoice, guard, cacheHolder).invoke()
        }
    }
}
