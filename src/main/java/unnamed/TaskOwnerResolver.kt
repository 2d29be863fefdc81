package unnamed

import java.util.UUID

/** Tells the timer engine who owns a task; EffectExecutor answers from the task repository. */
interface TaskOwnerResolver {
    suspend fun ownerIdOf(taskId: UUID): String?
}
