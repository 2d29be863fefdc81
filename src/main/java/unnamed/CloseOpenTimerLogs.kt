/*
 * Marks the status log of one task uuid as done or quit on a given date, working through the store
 * and repository of the CheckInInteractor. Both completeTimerTask and quitTimerTask follow the
 * same steps. They read the log by uuid and stop if it already has the target state. If a log
 * exists, they rewrite a copy with the target state set and the opposite state cleared. If none
 * exists, they build a new entity from the repository's task entity and pass it to the store's
 * deleteEntry. invoke only rewrites a log that is already done.
 */
package unnamed

import java.time.LocalDate
import java.util.UUID

class CloseOpenTimerLogs(
    private val dependencies: CheckInInteractor,
    private val uuid: UUID,
    private val date: LocalDate,
) {
    suspend fun completeTimerTask() {
        // The cast is to a nullable type, so a missing log comes through as null rather than
        // failing.
        val existingLog = dependencies.store.getByUuid(uuid) as TaskStatusEntity?

        if (existingLog?.isDone == true) {
            return
        }

        if (existingLog != null) {
            // Completing a task clears any quit state.
            dependencies.store.loadEntry(
                existingLog.copy(
                    isDone = true,
                    doneDate = toEpochMillis(date, dependencies.clock),
                    isQuit = false,
                    quitDate = null,
                ),
            )
            return
        }

        // With no task entity for the uuid, nothing is written.
        val task = dependencies.repository.findTaskEntity(uuid) ?: return
        // The new entity gets a random uuid, position -1 and a createdAt from the system clock,
        // while doneDate comes from the injected clock.
        dependencies.store.deleteEntry(
            TaskStatusEntity(
                userId = task.userId,
                uuid = UUID.randomUUID(),
                id = task.id,
                createdAt = System.currentTimeMillis(),
                position = -1,
                isDone = true,
                doneDate = toEpochMillis(date, dependencies.clock),
                isQuit = false,
                quitDate = null,
            ),
        )
    }

    suspend fun quitTimerTask() {
        val existingLog = dependencies.store.getByUuid(uuid) as TaskStatusEntity?

        if (existingLog?.isQuit == true) {
            return
        }

        if (existingLog != null) {
            // Quitting a task clears any done state.
            dependencies.store.loadEntry(
                existingLog.copy(
                    isDone = false,
                    doneDate = null,
                    isQuit = true,
                    quitDate = toEpochMillis(date, dependencies.clock),
                ),
            )
            return
        }

        val task = dependencies.repository.findTaskEntity(uuid) ?: return
        dependencies.store.deleteEntry(
            TaskStatusEntity(
                userId = task.userId,
                uuid = UUID.randomUUID(),
                id = task.id,
                createdAt = System.currentTimeMillis(),
                position = -1,
                isDone = false,
                doneDate = null,
                isQuit = true,
                quitDate = toEpochMillis(date, dependencies.clock),
            ),
        )
    }

    suspend fun invoke(): TaskStatusEntity? {
        val log = dependencies.store.getByUuid(uuid) as TaskStatusEntity? ?: return null
        // A log that is quit or still open yields null; only a done log gets its doneDate moved to
        // date.
        if (!log.isDone) {
            return null
        }
        return dependencies.store.loadEntry(
            log.copy(
                isDone = true,
                doneDate = toEpochMillis(date, dependencies.clock),
                isQuit = false,
                quitDate = null,
            ),
        ) as TaskStatusEntity?
    }
}
