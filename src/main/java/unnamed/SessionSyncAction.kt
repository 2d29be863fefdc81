/*
 * Each constructor sets kind and fills only the fields its branch of invoke reads, leaving the
 * rest null, so the non-null assertions there hold for objects built by that constructor. Kind 0
 * hands a SessionSyncBlock to the call runner. Kind 1 reads the user's latest session through the
 * starter's DAO, then either reports it as running, reports a cooldown, or inserts a new session,
 * checked in that order.
 */
package unnamed

import androidx.room.util.performSuspending
import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * Session work run as a suspend block. Kind 0 runs a session block and returns true only for a
 * successful `true` result; kind 1 starts a new session unless one is still running or a
 * cooldown is left, and stores the outcome in [resultHolder].
 */
class SessionSyncAction : suspend () -> Any? {
    val kind: Int
    val identity: SessionIdentity
    val callRunner: ResultCallRunner?
    val api: SessionApi?
    val cache: SessionCache?
    val request: SessionSyncRequest?
    val syncFlag: SessionSyncFlag?
    val starter: SessionStarter?
    val resultHolder: ResultHolder?
    val startedFlag: FlagHolder?

    constructor(
        callRunner: ResultCallRunner,
        api: SessionApi,
        identity: SessionIdentity,
        cache: SessionCache,
        request: SessionSyncRequest,
        syncFlag: SessionSyncFlag,
    ) {
        kind = 0
        this.callRunner = callRunner
        this.api = api
        this.identity = identity
        this.cache = cache
        this.request = request
        this.syncFlag = syncFlag
        starter = null
        resultHolder = null
        startedFlag = null
    }

    constructor(
        starter: SessionStarter,
        identity: SessionIdentity,
        resultHolder: ResultHolder,
        startedFlag: FlagHolder,
    ) {
        kind = 1
        this.starter = starter
        this.identity = identity
        this.resultHolder = resultHolder
        this.startedFlag = startedFlag
        callRunner = null
        api = null
        cache = null
        request = null
        syncFlag = null
    }

    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Any result that is not a CallSuccess, such as a failed call, makes this return
                // false.
                val result = callRunner!!.run(
                    SessionSyncBlock(api!!, identity, cache!!, request!!, syncFlag!!, null, 1)
                )
                return result is CallSuccess && result.value as Boolean
            }
            else -> {
                val sessionStarter = starter!!
                val sessionDao = sessionStarter.sessionDao
                val latest = sessionDao.findLatestByUser(identity.userId)
                // This is computed from the latest session even when that session turns out to be
                // still running.
                val cooldown = sessionStarter.cooldownRemaining(latest)
                val holder = resultHolder!!
                // A session without an end is still running.
                if (latest != null && latest.endedAt == null) {
                    // Only this path sets startedFlag; the cooldown and new-session paths leave it
                    // untouched.
                    startedFlag!!.value = true
                    holder.value = SessionStarted(latest.id)
                    return Unit
                }
                // This is checked after the running session, so a running session wins. With
                // cooldown 5000 and latest.endedAt null, the holder gets
                // SessionStarted(latest.id).
                if (cooldown > 0L) {
                    holder.value = SessionCooldown(cooldown)
                    return Unit
                }
                val session = SessionEntity(
                    identity.userId,
                    generateId(),
                    (sessionStarter.clock.invoke() as Number).toLong(),
                    null,
                    null,
                    0,
                    0,
                )
                // The holder is written only after this insert returns, so a failing insert leaves
                // it unchanged.
                performSuspending<Any?>(sessionDao.database, false, true, BoundQueryBlock(sessionDao, 5, session))
                holder.value = SessionStarted(session.id)
                return Unit
            }
        }
    }
}
