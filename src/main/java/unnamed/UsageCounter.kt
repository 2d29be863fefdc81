package unnamed

import androidx.room.RoomDatabase

/**
 * Counts uses per key and kind (ResumableUseCase case 6): the count is read from [dao]'s database,
 * raised by one (at most 100), turned into a level by [levelPolicy] and stored with [clock]'s time.
 */
class UsageCounter(val dao: CountDao, val levelPolicy: LevelPolicy, val clock: () -> Long) {
    interface CountDao {
        val db: RoomDatabase
        suspend fun upsert(entity: UsageCountEntity)
    }

    fun interface LevelPolicy {
        fun levelFor(count: Int, tier: UsageTier): Int
    }
}
