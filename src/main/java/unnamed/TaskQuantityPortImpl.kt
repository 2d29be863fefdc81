/*
 * Answers quantity questions about one task and applies quantity changes to it. A read loads the
 * task's projection, builds the task aggregate and copies its quantity info into a QuantityState.
 * Tasks without quantity info get zeroed values. Resets and completion marks run through
 * quantityStore inside a Room transaction on coroutineRunner's database, so their writes commit or
 * roll back together. Done dates are stored as epoch millis and turned into local days in the
 * system default zone.
 */
package unnamed

import androidx.room.withTransaction
import com.fenlania.relax.domain.model.TaskQuantityResetCycle
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

class TaskQuantityPortImpl(
    private val taskRepository: GoalTaskRelationDao,
    private val quantityStore: TaskSyncController,
    private val coroutineRunner: LocalDataSource,
) : TaskQuantityPort {
    /**
     * The zone is fixed when the object is built; the clock is used only to convert done dates
     * into days.
     */
    private val clock: Clock = Clock.systemDefaultZone()
    override suspend fun loadQuantityState(taskId: UUID): QuantityState? {
        // Returns null when the task, its projection or the projection's value is missing; a value
        // of another type throws ClassCastException.
        val entity = taskRepository.loadTaskById(taskId)?.projection?.value as DetailTaskTreeProjection? ?: return null
        val task = TaskUtils.toTaskAggregate(entity)

        val snapshot = task.quantityInfo
        // Done and quit flags and the cursor day are still reported, so callers can show state for
        // tasks without quantity.
        return if (snapshot == null) {
            QuantityState(
                taskId = taskId,
                hasQuantity = false,
                isDone = task.isDone,
                isQuit = task.isQuit,
                startValue = 0.0,
                endValue = 0.0,
                resetCycle = TaskQuantityResetCycle.None,
                currentProgress = 0.0,
                checkInCursorDate = task.status?.doneDate?.toLocalDate(clock),
                dayProgress = emptyMap(),
            )
        } else {
            val info = snapshot
            val quantity = task.progressFloat.value
            val progressValue = quantity.totalQuantity
            val checkInCursorDate = task.status?.doneDate?.toLocalDate(clock)

            // Without a reset cycle, keep the progress of every recorded day, newest first.
            val dailyProgressForAllPeriods = if (info.resetCycle == TaskQuantityResetCycle.None) {
                // toSet drops repeated days and associateWith keeps insertion order. Recorded days
                // 3, 1, 3 become the keys 3, 1, each mapped to getQuantityUntil for that day.
                quantity.recordedDates.toSet().sorted().reversed().associateWith { day ->
                    quantity.getQuantityUntil(day)
                }
            } else {
                // With any reset cycle, no per-day history is returned, only currentProgress.
                emptyMap()
            }

            QuantityState(
                taskId = taskId,
                hasQuantity = true,
                isDone = task.isDone,
                isQuit = task.isQuit,
                startValue = snapshot.startValue,
                endValue = snapshot.endValue,
                resetCycle = info.resetCycle,
                currentProgress = progressValue,
                checkInCursorDate = checkInCursorDate,
                dayProgress = dailyProgressForAllPeriods,
            )
        }
    }

    override suspend fun resetQuantity(taskId: UUID) {
        // All writes made by resetQuantity commit together or not at all.
        coroutineRunner.database.withTransaction {
            quantityStore.resetQuantity(taskId)
        }
    }

    override suspend fun markCompleted(
        taskId: UUID,
        date: LocalDate,
    ) {
        // The mark is wrapped in a lambda that runs only when quantityStore.edit calls it.
        val markOnDate = { quantityStore.markCompleted(taskId, date) }
        coroutineRunner.database.withTransaction {
            quantityStore.edit(taskId, markOnDate)
        }
    }

    override suspend fun reconcileCompletion(
        taskId: UUID,
        date: LocalDate,
    ): UUID? {
        error("TaskQuantityPort implementation must provide completion reconciliation")
    }

    private fun Long.toLocalDate(clock: Clock): LocalDate {
        // Example: epoch millis 0 in a zone behind UTC gives the day before the epoch day.
        return Instant.ofEpochMilli(this).atZone(ZoneId.of(clock.zone.id)).toLocalDate()
    }
}
