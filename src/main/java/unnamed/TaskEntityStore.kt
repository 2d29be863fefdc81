package unnamed

import com.fenlania.relax.domain.model.Task
import java.util.UUID

/** The task store the time-log editor looks its task up in: the stored task row, as a domain task. */
class TaskEntityStore(private val dao: GoalTaskRelationDao) : TaskItemStore {
  override suspend fun findTask(taskId: UUID): CalendarTaskItem? {
    val entity = dao.findTaskEntity(taskId) ?: return null
    return CalendarTaskItem(
      Task(
        entity.userId,
        entity.id,
        entity.goalId,
        entity.parentTaskId,
        entity.createdAt,
        entity.title,
        entity.syncGoalDate,
        entity.startDateString,
        entity.endDateString,
        entity.startTimeMinutes,
        entity.endTimeMinutes,
        entity.orderID,
        entity.needNotification,
        entity.isFolded,
      )
    )
  }
}
