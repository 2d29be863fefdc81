/*
 * Runs session synchronization steps and a session migration as suspending calls. syncSessions
 * first runs a user sync query for each listed user id. Only when a current identity exists does
 * it query goal data, executes ServerVersion with 0 if that query returns null, and then runs a
 * coroutine body built from the identity's user id and epoch. migrateSession hands a transaction
 * block to the transactor and reports MigrationSuccess or MigrationFailure.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SessionSyncUseCase(
    val runner: CachedSourceHolder,
    val sessionRemote: ActionExecutor,
    val transactor: ConfigApiFunction
) {
    suspend fun syncSessions(owners: BindOwners) {
        // The per-user syncs run one after another, and all finish before any identity step
        // starts.
        owners.userIds.forEach { uid ->
            performSuspending(UserSyncQuery(uid as String, 4), runner.runner, false, true)
        }

        // With no current identity, only the per-user syncs run.
        val identity = owners.currentIdentity ?: return
        val page = performSuspending(GoalDatabaseQuery(identity.userId, 29), sessionRemote.scope, true, false)
        if (page == null) {
            sessionRemote.execute(ServerVersion(identity.userId, 0))
        }
        val ownerEpoch = SyncOwnerEpoch(identity.userId, identity.epoch)
        performSuspending(CoroutineBody(runner, 7, ownerEpoch), runner.runner, false, true)
    }

    suspend fun migrateSession(
        identity: SessionIdentity,
        otherIdentity: SessionIdentity
    ): Any {
        return try {
            // The transactor is a bound Java function reference: it takes the continuation itself.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                transactor.invoke(
                    TransactionBlock(
                        otherIdentity,
                        identity,
                        this,
                        null,
                        11
                    ),
                    continuation
                )
            }
            MigrationSuccess
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than reported as MigrationFailure.
            throw e
        } catch (e: Exception) {
            MigrationFailure
        }
    }
}
