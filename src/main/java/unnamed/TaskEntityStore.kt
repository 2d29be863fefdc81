package unnamed

import java.util.UUID

/** The task store the time-log editor looks its task up in: the stored task row, as a domain task. */
class TaskEntityStore(private val dao: GoalTaskRelationDao) : TaskItemStore {
  override suspend fun findTask(taskId: UUID): CalendarTaskItem? {
    val entity = dao.findTaskEntity(taskId) ?: return null
    return CalendarTaskItem(RelaxUtils.toTask(entity))
  }
}
