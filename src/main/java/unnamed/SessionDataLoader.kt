/*
 * Holds two separate operations whose optional constructor arguments are needed only by the call
 * that uses them. removeActionLogs deletes every action log for one occurrence key and date.
 * loadSessionData stores one page of up to 100 entities in holder.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.time.LocalDate
import java.util.UUID

class SessionDataLoader(
    private val repository: SyncEntityRepository? = null,
    private val identity: SessionIdentity? = null,
    private val sourceHolder: CacheHolder? = null,
    private val offset: Int = 0,
    private val holder: CacheHolder? = null,
    private val scheduleRepository: ScheduleRepository? = null,
    private val key: UUID? = null,
    private val date: LocalDate? = null
) {
    suspend fun removeActionLogs() {
        // A missing argument for this call throws NullPointerException before anything is removed.
        val store = scheduleRepository!!
        store.session.findActionLogsForOccurrence(key!!, date!!).forEach { entry ->
            store.session.removeEntry(entry)
        }
    }

    suspend fun loadSessionData() {
        // sourceHolder's value must be a String or null, or the cast throws.
        holder!!.value = repository!!
            .fetchEntitiesByRange(
                identity!!.userId,
                offset,
                sourceHolder!!.value as String?,
                100
            )
    }
}
