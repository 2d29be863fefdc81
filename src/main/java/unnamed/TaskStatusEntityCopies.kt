package unnamed

import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.UUID

/** A copy with the done and quit state replaced; every other field is kept. */
fun TaskStatusEntity.copy(isDone: Boolean, doneDate: Long?, isQuit: Boolean, quitDate: Long?): TaskStatusEntity =
    TaskStatusEntity.copy(this, null, 0, null, null, null, isDone, doneDate, isQuit, quitDate, 1 or 16 or 32 or 64 or 128)

/** A new status row (its own id uuid) of task id for userId, not deleted and never synced. */
fun TaskStatusEntity(
    userId: String,
    uuid: UUID,
    id: UUID,
    createdAt: Long,
    position: Int,
    isDone: Boolean,
    doneDate: Long?,
    isQuit: Boolean,
    quitDate: Long?,
): TaskStatusEntity = TaskStatusEntity(userId, uuid, id, createdAt, position, null, null, false, isDone, doneDate, isQuit, quitDate, null)

/** date at the clock's current time of day, in epoch milliseconds of the clock's zone. */
fun toEpochMillis(date: LocalDate, clock: Clock): Long =
    LocalDateTime.of(date, LocalTime.now(clock)).atZone(clock.zone).toInstant().toEpochMilli()
