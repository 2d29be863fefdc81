/*
 * Backs a task details screen by turning one task's tree into a flat list of rows for display.
 * load attaches the repository's task flow to taskWithGoal, and taskTreeNodes rebuilds the row
 * list whenever that tree or the set of folded task ids changes. startMoveTask and endMoveTask
 * bracket a drag: in between, automatic rebuilds are suppressed, and endMoveTask reads the drop
 * position from the UI's list and writes the move inside a Room transaction. The remaining methods
 * launch single repository writes in viewModelScope or compute counts on demand. clear detaches
 * every source, and load calls it first so that sources are never registered twice.
 */
package com.fenlania.relax.activity.task_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.fenlania.relax.data.db.relation_entity.TaskWithGoal
import com.fenlania.relax.data.db.type.TaskSortType
import com.fenlania.relax.model.SubscriptionRepository
import com.fenlania.relax.model.TaskActionLogRepository
import com.fenlania.relax.model.TaskQuantityLogRepository
import com.fenlania.relax.model.TaskRepository
import com.fenlania.relax.utils.DetailTaskSortUtils
import com.fenlania.relax.utils.DetailTaskTreeDataForest
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.launch

class TaskDetailsViewModel(
    private val database: RoomDatabase,
    private val taskRepository: TaskRepository,
    private val taskActionLogRepository: TaskActionLogRepository,
    private val taskQuantityLogRepository: TaskQuantityLogRepository,
    private val subscriptionRepository: SubscriptionRepository
): ViewModel() {

    companion object {
        /**
         * Builds the view model with the database and every repository taken from
         * daysRelaxApplication().
         */
        val Factory = viewModelFactory {
            initializer {
                TaskDetailsViewModel(
                    database = daysRelaxApplication().database,
                    taskRepository = daysRelaxApplication().taskRepository,
                    taskActionLogRepository = daysRelaxApplication().taskActionLogRepository,
                    taskQuantityLogRepository = daysRelaxApplication().taskQuantityLogRepository,
                    subscriptionRepository = daysRelaxApplication().subscriptionRepository
                )
            }
        }
    }

    /**
     * Mirrors the LiveData attached in load; that source is kept in taskWithGoalLiveData so clear
     * can detach it later.
     */
    val taskWithGoal = MediatorLiveData<TaskWithGoal?>()
    private var taskWithGoalLiveData: LiveData<TaskWithGoal?>? = null

    /**
     * Ids of tasks whose subtrees are hidden. The tasks themselves stay visible, and clear resets
     * the set to empty.
     */
    val foldedTaskIds = MutableLiveData<Set<UUID>>()

    /**
     * Holds an AddSubTaskButtonData header followed by TaskDetailsTreeDataNode rows in depth-first
     * order.
     */
    val taskTreeNodes = MediatorLiveData<List<Any>>()

    fun load(taskId: UUID) {
        clear()

        val taskWithGoalLiveData = taskRepository.getTaskWithGoalFlowById(taskId).asLiveData()
        // The flow behind asLiveData is only collected while taskWithGoal itself has an active
        // observer, because a mediator observes its sources only then.
        taskWithGoal.addSource(taskWithGoalLiveData) {
            this@TaskDetailsViewModel.taskWithGoal.value = it
        }
        this.taskWithGoalLiveData = taskWithGoalLiveData

        // Both sources trigger the same full rebuild, but neither does so during a drag, so the
        // rows the UI has reordered are not replaced mid-move.
        taskTreeNodes.addSource(foldedTaskIds) {
            if (!isMovingTask)
                taskTreeNodes.value = getDisplayDataList()
        }
        taskTreeNodes.addSource(taskWithGoal) {
            if (!isMovingTask)
                taskTreeNodes.value = getDisplayDataList()
        }
    }

    /**
     * True only between startMoveTask and endMoveTask. clear also resets it, so a drag left
     * unfinished cannot block rebuilds after the next load.
     */
    private var isMovingTask = false

    fun startMoveTask(taskId: UUID) {
        isMovingTask = true

        // Builds the list once with the moving task treated as folded, which hides its subtree and
        // sets isMoving on its row.
        taskTreeNodes.value = getDisplayDataList(taskId)
    }

    /**
     * currentList is the row list as the UI holds it after the drop, and previewLevel is the depth
     * at which the row was dropped. The flag is reset before the early returns, so a missing tree
     * or task ends the drag without any write.
     */
    fun endMoveTask(
        currentList: List<Any>,
        taskId: UUID,
        previewLevel: Int,
    ) {
        isMovingTask = false

        val taskWithGoal = taskWithGoal.value ?: return
        val rootNode = taskWithGoal.detailTaskTree ?: return
        val targetNode = rootNode.getDescendantNodeById(taskId) ?: return
        val targetNodeRawIndex = currentList.indexOfFirst {
            it is TaskDetailsTreeDataNode
                    && it.detailTaskTree.task.id == taskId
        }
        val previousItems = currentList.subList(0, targetNodeRawIndex)

        // The parent is the nearest earlier row that is shallower than previewLevel. For example,
        // with rows A (level 0) and B (level 1) above the dragged row and previewLevel 1, B is
        // skipped and A becomes the parent. With previewLevel 0 no row qualifies, so the task
        // moves under the root task.
        val targetParent = previousItems.lastOrNull {
            it is TaskDetailsTreeDataNode
                    && it.level < previewLevel
        } as? TaskDetailsTreeDataNode
        val targetParentTaskId = targetParent?.detailTaskTree?.task?.id
            ?: rootNode.task.id
        // A sibling is taken only from the row directly above or below, and only if it sits at
        // exactly previewLevel. Otherwise its id is null.
        val targetPrevSibling = (currentList.getOrNull(targetNodeRawIndex - 1)
                as? TaskDetailsTreeDataNode)?.takeIf {
            it.level == previewLevel
        }
        val targetPrevSiblingTaskId = targetPrevSibling?.detailTaskTree?.task?.id
        val targetNextSibling = (currentList.getOrNull(targetNodeRawIndex + 1)
                as? TaskDetailsTreeDataNode)?.takeIf {
            it.level == previewLevel
        }
        val targetNextSiblingTaskId = targetNextSibling?.detailTaskTree?.task?.id

        viewModelScope.launch {
            // Running moveTask inside withTransaction makes all of its writes commit or fail
            // together.
            database.withTransaction {
                taskRepository.moveTask(
                    taskId = taskId,
                    targetParentTaskId = targetParentTaskId,
                    root = taskWithGoal,
                    targetPrevSiblingTaskId = targetPrevSiblingTaskId,
                    targetNextSiblingTaskId = targetNextSiblingTaskId,
                    targetTask = targetNode,
                )
            }
        }
    }

    /**
     * The tree is flattened twice. The complete forest supplies aggregate counts for every task,
     * while the pruned copy decides which rows appear. This lets a folded row still report the
     * counts and logged time of its hidden descendants.
     */
    private fun getDisplayDataList(movingTaskId: UUID? = null): List<Any> {
        val root = taskWithGoal.value?.detailTaskTree

        // FreeOrder sorting fixes the sibling order in which the depth-first traversal emits rows.
        // An absent tree gives an empty forest, and the result is then only the header button.
        val allTasks = root?.descendantNodes
            ?.sortedWith(DetailTaskSortUtils.getSortFunByTaskSortType(
                TaskSortType.FreeOrder))
                ?: emptyList()

        val forest = DetailTaskTreeDataForest.create(allTasks)

        // Nodes of the whole tree, including the children of folded tasks
        val completeTreeNodeById = forest
            .dfsTraversal(CompleteTaskTreeNodeBuilder)
            .associateBy {
                (it as CompleteTaskTreeDataNode).detailTaskTree.task.id
            }

        val finalFilterIds = foldedTaskIds.value.orEmpty()

        var resultTree = forest
            .let {
                // The moving task is added to the folded ids only for this build, so the set held
                // in foldedTaskIds is left unchanged.
                val movedDescendants = run {
                    if (null == movingTaskId)
                        finalFilterIds
                    else
                        finalFilterIds + movingTaskId
                }.let(it::getDescendantIdsOf)
                // Only the descendants of folded or moving tasks are removed. The folded tasks
                // themselves remain as rows.
                it.partial { node -> node.task.id !in movedDescendants }
            }

        return resultTree
            .dfsTraversal { detailTaskTree, level, _, _ ->
                val taskId = detailTaskTree.task.id
                val completeNode = completeTreeNodeById[taskId]
                // Each row takes its tree and aggregate values from the complete forest by id, and
                // falls back to the pruned node and zeros if that id is missing.
                TaskDetailsTreeDataNode(
                    detailTaskTree = (completeTreeNodeById[taskId] as? CompleteTaskTreeDataNode)
                        ?.detailTaskTree ?: detailTaskTree,
                    level = level,
                    descendantTaskCount = completeNode?.descendantTaskCount ?: 0,
                    doneDescendantTaskCount = completeNode?.doneDescendantTaskCount ?: 0,
                    descendantTaskDepth = completeNode?.descendantTaskDepth ?: 0,
                    taskTreeTotalLoggedTimeInSeconds = completeNode?.taskTreeTotalLoggedTimeInSeconds ?: 0,
                    isLastNodeOfAllTrees = false,
                    isFolded = taskId in finalFilterIds,
                    isMoving = taskId == movingTaskId,
                )
            }
            .toMutableList().apply {
                // Marks the final task row with isLastNodeOfAllTrees. Nothing is marked when there
                // are no task rows.
                val lastItem = removeLastOrNull()
                        ?.let {
                            (it as TaskDetailsTreeDataNode).copy(isLastNodeOfAllTrees = true)
                        }
                if (null != lastItem) {
                    add(lastItem)
                }
                // isEmpty() is evaluated before the header is inserted, so isHead is true only
                // when there are no task rows.
                add(0, AddSubTaskButtonData(
                    available = getIsPro(),
                    isHead = isEmpty(),
                ))
            }
    }

    /**
     * Removing the sources is needed because MediatorLiveData.addSource throws when the same
     * source is added again with a different observer, and load creates new lambdas on every call.
     */
    fun clear() {
        foldedTaskIds.value = emptySet()
        isMovingTask = false

        taskWithGoalLiveData?.let(taskWithGoal::removeSource)
        taskWithGoalLiveData = null

        taskTreeNodes.removeSource(foldedTaskIds)
        taskTreeNodes.removeSource(taskWithGoal)
    }

    /**
     * Detaches the sources when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()

        clear()
    }

    /**
     * Returns false while the current plan is null or has no vipInfo.
     */
    fun getIsPro(): Boolean =
        subscriptionRepository.currentPlan
            .value?.vipInfo?.available ?: false

    /**
     * Sums the quantity logs across all action logs of the task. For example, two action logs
     * holding 2 and 3 quantity logs give 5. A task that is not found gives 0.
     */
    suspend fun getTaskQuantityLogCount(taskId: UUID): Int {
        return taskRepository
            .getDetailTaskTreeById(taskId = taskId)
            ?.taskActionLogs
            ?.fold(0) { acc, cur ->
                acc + cur.taskQuantityLogs.count()
            } ?: 0
    }

    /**
     * Returns 0 when the task is not found.
     */
    suspend fun getTimeLogCount(taskId: UUID): Int {
        return taskRepository
            .getDetailTaskTreeById(taskId = taskId)
            ?.taskTimeLogs
            ?.count() ?: 0
    }

    /**
     * Like the other write methods, this one launches and returns immediately without reporting
     * success or failure. The screen learns of the change only through the taskWithGoal flow.
     */
    fun updateTaskDoneDate(id: UUID,
                           localDate: LocalDate) {
        viewModelScope.launch {
            taskRepository.updateTaskDoneDate(
                taskId = id,
                doneDate = localDate
            )
        }
    }

    fun doneTask(id: UUID,
                 localDate: LocalDate) {
        viewModelScope.launch {
            taskRepository.doneTasks(listOf(id), localDate)
        }
    }

    fun cancelDoneTask(id: UUID) {
        viewModelScope.launch {
            taskRepository.todoTasks(listOf(id))
        }
    }

    fun quitTask(id: UUID,
                 localDate: LocalDate) {
        viewModelScope.launch {
            taskRepository.quitTasks(listOf(id), localDate)
        }
    }

    fun cancelQuitTask(id: UUID) {
        viewModelScope.launch {
            taskRepository.todoTasks(listOf(id))
        }
    }

    fun checkInLoopTaskAtDate(id: UUID,
                              localDate: LocalDate,
                              startOfWeek: DayOfWeek) {
        viewModelScope.launch {
            taskActionLogRepository.checkInAtDate(
                taskId = id,
                date = localDate,
                startOfWeek = startOfWeek,
            )
        }
    }

    /**
     * This method and cancelDoneLoopTaskAtDate make the identical clearAllAtDate call.
     */
    fun clearCheckInLogsOfLoopTaskAtDate(id: UUID,
                              localDate: LocalDate) {
        viewModelScope.launch {
            taskActionLogRepository.clearAllAtDate(
                taskId = id,
                date = localDate,
            )
        }
    }

    fun doneLoopTaskAtDate(id: UUID,
                              localDate: LocalDate,
                              startOfWeek: DayOfWeek) {
        viewModelScope.launch {
            taskActionLogRepository.doneAtDate(
                taskId = id,
                date = localDate,
                startOfWeek = startOfWeek,
            )
        }
    }

    fun cancelDoneLoopTaskAtDate(id: UUID,
                           localDate: LocalDate) {
        viewModelScope.launch {
            taskActionLogRepository.clearAllAtDate(
                taskId = id,
                date = localDate,
            )
        }
    }

    fun skipLoopTaskAtDate(id: UUID,
                           localDate: LocalDate) {
        viewModelScope.launch {
            taskActionLogRepository.skipAtDate(
                taskId = id,
                date = localDate,
            )
        }
    }

    fun cancelSkipLoopTaskAtDate(id: UUID,
                                 localDate: LocalDate) {
        viewModelScope.launch {
            taskActionLogRepository.cancelSkipAtDate(
                taskId = id,
                date = localDate,
            )
        }
    }

    fun clearQuantityLogsAtDate(id: UUID,
                                localDate: LocalDate) {
        viewModelScope.launch {
            taskQuantityLogRepository.deleteByTaskIdAndDate(
                taskId = id,
                date = localDate,
            )
        }
    }

    fun deleteQuantityLogById(id: UUID) {
        viewModelScope.launch {
            taskQuantityLogRepository.deleteById(id)
        }
    }

    /**
     * Counts every node in descendantNodes and returns 0 when the task is not found.
     */
    suspend fun getDescendantTasksCount(id: UUID): Int {
        return taskRepository
            .getDetailTaskTreeById(id)
            ?.descendantNodes
            ?.count() ?: 0
    }

    /**
     * Counts only the descendants that are not done, and returns 0 when the task is not found.
     */
    suspend fun getTodoDescendantTasksCount(id: UUID): Int {
        return taskRepository
            .getDetailTaskTreeById(id)
            ?.descendantNodes
            ?.count { !it.isDone }
            ?: 0
    }

    /**
     * Returns false when the task is not found.
     */
    suspend fun getIsTaskExpired(id: UUID): Boolean {
        return taskRepository.getDetailTaskTreeById(id)
            ?.isExpired ?: false
    }

    /**
     * Deletes through the repository. The observed tree then emits again, which rebuilds the rows
     * unless a drag is in progress.
     */
    fun deleteTask(id: UUID) {
        viewModelScope.launch {
            taskRepository.deleteById(id)
        }
    }
}
