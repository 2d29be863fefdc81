package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.UUID
import kotlin.coroutines.Continuation

/*
 * The types SessionSyncAction names. Nothing in the program builds a SessionSyncAction with these
 * constructors; each type holds only what the action reads.
 */

/** Runs a session block and answers its result (a CallSuccess when the call succeeded). */
interface ResultCallRunner {
    suspend fun run(block: SessionSyncBlock): Any?
}

/** The session server calls of kind 0. */
interface SessionApi

/** The local session cache of kind 0. */
interface SessionCache

/** What kind 0 asks the server to sync. */
interface SessionSyncRequest

/** The sync flag kind 0 hands to its block. */
interface SessionSyncFlag

/** Kind 0's block: the call with everything it needs. */
class SessionSyncBlock(
    @JvmField val api: SessionApi,
    @JvmField val identity: SessionIdentity,
    @JvmField val cache: SessionCache,
    @JvmField val request: SessionSyncRequest,
    @JvmField val syncFlag: SessionSyncFlag,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int
)

/** A call that succeeded, with its value. */
class CallSuccess(@JvmField val value: Any?)

/** A slot that a block fills with its result. */
class ResultHolder {
    @JvmField var value: Any? = null
}

/** A flag a block sets. */
class FlagHolder {
    @JvmField var value: Boolean = false
}

/** Starts sessions: its store, the cooldown left after the latest session and its clock. */
interface SessionStarter {
    val sessionDao: SessionDao2
    val clock: () -> Long

    fun cooldownRemaining(latest: SessionEntity?): Long
}

/** The session table. */
interface SessionDao2 {
    val database: RoomDatabase

    suspend fun findLatestByUser(userId: String): SessionEntity?

    fun insert(connection: SQLiteConnection, session: SessionEntity)
}

/** One session of a user; a session without an end is still running. */
class SessionEntity(
    @JvmField val userId: String,
    @JvmField val id: String,
    @JvmField val startedAt: Long,
    @JvmField val endedAt: Long?,
    @JvmField val endReason: String?,
    @JvmField val syncState: Int,
    @JvmField val version: Int
)

/** A query bound to the session table; kind 5 inserts [session]. */
class BoundQueryBlock(
    @JvmField val dao: SessionDao2,
    @JvmField val kind: Int,
    @JvmField val session: SessionEntity
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (kind) {
            5 -> dao.insert(connection, session)
            else -> throw IllegalStateException("Unknown query $kind")
        }
        return Unit
    }
}

/** The running session's id (an existing one, or the one just started). */
class SessionStarted(@JvmField val id: String)

/** A start refused while the cooldown has [remaining] milliseconds left. */
class SessionCooldown(@JvmField val remaining: Long)

/** A new session id. */
fun generateId(): String = UUID.randomUUID().toString()
