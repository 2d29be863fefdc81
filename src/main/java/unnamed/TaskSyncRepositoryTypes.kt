package unnamed

import com.fenlania.relax.domain.model.Task

/*
 * The types TaskSyncRepository.findSummaryById reads that nobody else holds; nothing calls it yet.
 * Its summary is a task with its goal's details, not the daily TaskSummary that CalendarEventsLoader reads.
 */

/** A task with its goal's details (imported in TaskSyncRepository.kt as TaskSummary). */
class TaskGoalSummary(@JvmField val task: Task, @JvmField val goalDetail: GoalDetail)

/** A loaded task row split into the task's entity and its goal with the goal's relations. */
class ResolvedTaskRow(@JvmField val entity: TaskEntity, @JvmField val relations: GoalModel)

fun TaskWithGoalProjection.resolved(): ResolvedTaskRow = ResolvedTaskRow(task, detailGoal)

/** Maps a stored task entity to the domain task. */
object EntityMapper {
    fun toDomain(entity: TaskEntity): Task = RelaxUtils.toTask(entity)
}

/** Maps a stored goal with its relations to the goal's details. */
object RelationMapper {
    fun toDomain(relations: GoalModel): GoalDetail = CalendarUtils.toTaskWithDetails(relations)
}
