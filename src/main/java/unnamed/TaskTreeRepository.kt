package unnamed

import java.util.UUID

/**
 * Loads one task's node of its goal's task tree (a [DetailTaskTree] with its children, status,
 * quantity and loop info and logs): the task row gives the goal, the goal's tree is loaded whole
 * through [goals] and the task's node is picked from it. The editors (find, getTaskDetails) and
 * TaskScheduleFinder (findEntry) read tasks through it.
 */
class TaskTreeRepository(
    private val taskDao: GoalTaskRelationDao,
    val goals: GoalSyncRepository,
) {
    /** The task DAO the repository reads and writes task rows through (OperationCoroutine kind 9). */
    val relationReader: GoalTaskRelationDao
        get() = taskDao

    /** Null when the task row is missing or its goal's tree does not hold it. */
    suspend fun find(taskId: UUID): DetailTaskTree? {
        val task = taskDao.findByUuid(taskId) ?: return null
        return (goals.fetchGoalRemote(task.goalId) as GoalDetail?)?.taskById(taskId)
    }

    suspend fun getTaskDetails(taskId: UUID): DetailTaskTree? = find(taskId)

    suspend fun findEntry(taskId: UUID): DetailTaskTree? = find(taskId)

    /** A task's node for its child count (TaskTreeViewModel.countChildren). */
    suspend fun findTask(taskId: UUID): DetailTaskTree? = find(taskId)

    /** The clicked task's node for a today/to-do widget check (WidgetTaskMutationCoordinator). */
    suspend fun getTaskTree(taskId: UUID): DetailTaskTree? = find(taskId)
}
