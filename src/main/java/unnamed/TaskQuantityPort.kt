package unnamed

import java.time.LocalDate
import java.util.UUID

/** The task actions' access to a task's quantity target and its progress. */
interface TaskQuantityPort {
    suspend fun loadQuantityState(taskId: UUID): QuantityState?

    suspend fun resetQuantity(taskId: UUID)

    suspend fun markCompleted(taskId: UUID, date: LocalDate)

    /** The task id when the quantity reached on date completes the task, else null. */
    suspend fun reconcileCompletion(taskId: UUID, date: LocalDate): UUID?
}
