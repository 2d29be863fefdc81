package unnamed

/**
 * Task store operations run as suspend blocks: kind 0 looks a task up by its id string,
 * kind 1 upserts a task, and any other kind checks that a log entry belongs to its task's user.
 */
class TaskLookupRunner(
    val taskRepository: SessionStoreImpl,
    val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val id = value as String
                // Deleted tasks are found too.
                return lookupById(id, taskRepository::getByIdIncludingDeleted)
            }
            1 -> {
                val task = value as TaskEntity
                taskRepository.upsert(task)
                return Unit
            }
            else -> {
                val entry = value as TaskActionLogEntity
                // False when the task does not exist or belongs to another user.
                return taskRepository.getById(entry.taskId)?.userId == entry.userId
            }
        }
    }
}
