package unnamed

/**
 * Task store operations run as suspend blocks: kind 0 looks a task up by its id string,
 * kind 1 upserts an action log, and any other kind checks that a quantity log's action log is stored under its user.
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
                return lookupById(id, taskRepository::findByUuid)
            }
            1 -> {
                val task = value as TaskActionLogEntity
                taskRepository.upsertEntry(task)
                return Unit
            }
            else -> {
                val entry = value as TaskQuantityLogEntry
                // False when the task does not exist or belongs to another user.
                return (taskRepository.findByUuid(entry.taskActionLogId) as TaskActionLogEntity?)?.userId == entry.userId
            }
        }
    }
}
