package unnamed

import java.time.LocalDate
import java.util.UUID

/**
 * A goal's stored entry for one day, in the sync rows' layout (user, id, goal, value, server
 * version, update time, deletion, date, client version, data type, unknown fields): ResumableUseCase
 * case 5 writes a new one with server version -1.
 */
data class DailyEntryEntity(
    val userId: String,
    val id: UUID,
    val goalId: UUID,
    val amount: Double,
    val serverVersion: Int,
    val lastUpdatedAt: Long?,
    val deleted: Boolean?,
    val date: LocalDate,
    val clientVersion: Int?,
    val dataType: Int,
    val unknownFields: String?,
) {
    /** Whether this live entry is the one for [day]. */
    fun isOn(day: LocalDate): Boolean = deleted != true && date == day
}
