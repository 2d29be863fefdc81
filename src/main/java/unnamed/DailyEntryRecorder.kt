package unnamed

import com.fenlania.relax.domain.model.Goal
import java.util.UUID

/**
 * Records one entry per goal and day (ResumableUseCase case 5): the goal is found in [goals], its
 * entries in [entries], whose [Entries.dao] stores a new one.
 */
class DailyEntryRecorder(val goals: Goals, val entries: Entries) {
    fun interface Goals {
        suspend fun find(goalId: UUID): Goal?
    }

    interface Entries {
        val dao: EntryDao
        suspend fun entriesFor(goalId: UUID): List<DailyEntryEntity>
    }

    fun interface EntryDao {
        suspend fun insert(entity: DailyEntryEntity)
    }
}
