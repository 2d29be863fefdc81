/*
 * Backs a task-details screen by turning one task's tree, plus the user's folded task IDs, into a
 * flat list for display. load subscribes to the repository flow for a task and feeds it and
 * foldedTaskIds into taskTreeNodes, which getDisplayDataList rebuilds as an AddSubTaskButtonData
 * header followed by TaskDetailsTreeDataNode rows. Dragging is a two-call sequence: startMoveTask
 * raises isMovingTask so source updates stop rebuilding the list, and endMoveTask lowers it and
 * writes the new parent and sibling order in one Room transaction. The remaining methods launch
 * single repository writes or suspend to count records for one task.
 */
package com.fenlania.relax.activity.task_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.RoomDatabase
import androidx.room.withTransaction

import com.fenlania.relax.Application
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

class LocalViewModel(
    private val database: RoomDatabase,
    private val taskRepository: TaskRepository,
    private val taskActionLogRepository: TaskActionLogRepository,
    private val taskQuantityLogRepository: TaskQuantityLogRepository,
    private val subscriptionRepository: SubscriptionRepository,
) : ViewModel() {
    /**
     * Mirrors whichever task LiveData load attached; stays null until then, or while the
     * repository emits null.
     */
    val taskWithGoal = MediatorLiveData<TaskWithGoal?>()
    /**
     * A null value is read as empty when the list is built.
     */
    val foldedTaskIds = MutableLiveData<Set<UUID>>()
    val taskTreeNodes = MediatorLiveData<List<Any>>()
    /**
     * While true, emissions from either source leave taskTreeNodes untouched, so a database update
     * arriving mid-drag does not replace the list being dragged.
     */
    private var isMovingTask = false

    /**
     * 当前加载的任务对应的LiveData
     */
    private var taskWithGoalLiveData: LiveData<TaskWithGoal?>? = null

    /**
     * 加载指定任务
     */
    fun load(taskId: UUID) {
        // MediatorLiveData rejects adding a source it already has with a different observer, and
        // each call here creates new lambdas, so the previous sources must be removed before
        // re-adding them.
        clear()
        val liveData = taskRepository.getTaskWithGoalFlowById(taskId).asLiveData()
        taskWithGoal.addSource(liveData) {
            taskWithGoal.value = it
        }
        this.taskWithGoalLiveData = liveData

        // Either source changing rebuilds the whole list, reading the current value of the other.
        taskTreeNodes.addSource(foldedTaskIds) {
            if(!isMovingTask) {
                taskTreeNodes.value = getDisplayDataList()
            }
        }
        taskTreeNodes.addSource(this.taskWithGoal) {
            if(!isMovingTask) {
                taskTreeNodes.value = getDisplayDataList()
            }
        }
    }

    /**
     * 计算待显示数据列表
     */
    private fun getDisplayDataList(movingTaskId: UUID? = null): List<Any> {
        val taskWithGoal = taskWithGoal.value
        val sortBy = DetailTaskSortUtils.getSortFunByTaskSortType(TaskSortType.FreeOrder)

        // Sorting before building the forest fixes sibling order; with no loaded task or tree the
        // list is empty and only the header row remains.
        val descendantNodes = taskWithGoal?.detailTaskTree?.descendantNodes?.sortedWith { a, b ->
            sortBy(a, b)
        } ?: emptyList()
        val completeTaskTree = DetailTaskTreeDataForest.create(descendantNodes)

        // First pass runs over the full, unfolded forest so counts and totals ignore folding.
        // Depth is 0 for a leaf and one more than the deepest descendant otherwise. Logged time
        // adds only direct children's subtree totals to the node's own time, since those already
        // include deeper levels: A(10s) > B(5s) > C(3s) gives C=3, B=8, A=18, where summing every
        // descendant would give 21.
        val completeTaskTreeDataList = completeTaskTree.dfsTraversal(
            mapNode = { detailTaskTree, indexInChildren, isFolded, descendants ->
                val descendantTaskCount = descendants.size
                val doneDescendantTaskCount = descendants.count { it.detailTaskTree.isDone }
                val descendantTaskDepth = if (descendants.isEmpty()) 0 else {
                    descendants.maxOf { it.descendantTaskDepth } + 1
                }
                val taskTreeTotalLoggedTimeInSeconds =
                    descendants
                        .filter { it.detailTaskTree.task.parentTaskId == detailTaskTree.task.id }
                        .sumOf { it.taskTreeTotalLoggedTimeInSeconds }
                        .plus(detailTaskTree.totalLoggedTimeInSeconds)
                CompleteTaskTreeDataNode(
                    detailTaskTree,
                    descendantTaskCount,
                    doneDescendantTaskCount,
                    descendantTaskDepth,
                    taskTreeTotalLoggedTimeInSeconds,
                )
            }
        )
        // Lets the second pass look up the aggregates by task ID.
        val completedTaskTreeDataMap =
            completeTaskTreeDataList.associateBy { it.detailTaskTree.task.id }
        val realFoldedTaskIds = foldedTaskIds.value ?: emptyList()
        // The dragged task is handled like a folded one for hiding, but its row still reports
        // isFolded only from the real folded set.
        val realFoldedTaskIdsIncludingMovingTaskId =
            if (movingTaskId == null) realFoldedTaskIds else realFoldedTaskIds + movingTaskId
        // The forest is cut with partial using these IDs, and each remaining node becomes a row
        // with its indentation level and first-pass aggregates, falling back to 0 when the lookup
        // finds nothing.
        val displayableTaskIds =
            completeTaskTree.getDescendantIdsOf(realFoldedTaskIdsIncludingMovingTaskId)
        return completeTaskTree
            .partial { it.task.id !in displayableTaskIds }
            .dfsTraversal(
                mapNode = { detailTask, indentationLevel, _, _ ->
                    val taskTree = completedTaskTreeDataMap[detailTask.task.id]
                    TaskDetailsTreeDataNode(
                        detailTask,
                        indentationLevel,
                        taskTree?.descendantTaskCount ?: 0,
                        taskTree?.doneDescendantTaskCount ?: 0,
                        taskTree?.descendantTaskDepth ?: 0,
                        taskTree?.taskTreeTotalLoggedTimeInSeconds ?: 0,
                        false,
                        detailTask.task.id in realFoldedTaskIds,
                        movingTaskId == detailTask.task.id
                    )
                }
            )
            .toMutableList()
            .apply {
                // Only the final node is swapped for a copy with isLastNodeOfAllTrees set. On an
                // empty list removeLastOrNull returns null and nothing is added back.
                removeLastOrNull()
                    ?.let { it as TaskDetailsTreeDataNode }
                    ?.copy(isLastNodeOfAllTrees = true)
                    ?.let { add(it) }
                // Arguments are evaluated before add runs, so isEmpty reports whether there were
                // any task rows, excluding the header itself.
                add(0, AddSubTaskButtonData(getIsPro(), isEmpty()))
            }
    }

    fun startMoveTask(taskId: UUID) {
        isMovingTask = true
        // The flag is set first so the rebuilt list, with the moving task's subtree collapsed, is
        // not overwritten by a source emission.
        taskTreeNodes.value = getDisplayDataList(taskId)
    }

    /**
     * currentList is the list as reordered by the drag, and previewLevel is the indentation the
     * drop is aimed at.
     */
    fun endMoveTask(currentList: List<Any>, taskId: UUID, previewLevel: Int) {
        this.isMovingTask = false
        // Any early return leaves the flag already cleared, so later emissions rebuild the list
        // again.
        val taskWithGoal = taskWithGoal.value ?: return
        val detailTaskTree = taskWithGoal.detailTaskTree ?: return
        val draggedTaskTree = detailTaskTree.getDescendantNodeById(taskId)
            ?: return
        val index = currentList.indexOfFirst { it is TaskDetailsTreeDataNode && it.detailTaskTree.task.id == taskId }
        val level = previewLevel
        // The new parent is the nearest row above the drop with a smaller level. Example: rows
        // above at levels 0, 1, 2 with previewLevel 2 pick the last level-1 row; with none, the
        // loaded task becomes the parent.
        val tasksAtParentLevel =
            currentList.subList(0, index)
                .filter { it is TaskDetailsTreeDataNode && it.level < level }
        val parentTaskNode = tasksAtParentLevel.lastOrNull() as? TaskDetailsTreeDataNode
        val newParentTaskId = parentTaskNode?.detailTaskTree?.task?.id ?: detailTaskTree.task.id
        // A neighbour counts as a sibling only when it sits directly adjacent at the same level.
        val prevSiblingTaskId = (currentList.getOrNull(index - 1) as? TaskDetailsTreeDataNode)
            ?.takeIf { it.level == level }
            ?.detailTaskTree?.task?.id
        val nextSiblingTaskId = (currentList.getOrNull(index + 1) as? TaskDetailsTreeDataNode)
            ?.takeIf { it.level == level }
            ?.detailTaskTree?.task?.id
        viewModelScope.launch {
            database.withTransaction {
                taskRepository.updateParentId(taskId, newParentTaskId)
                val sortBy = DetailTaskSortUtils.getSortFunByTaskSortType(TaskSortType.FreeOrder)
                // Siblings come from the tree snapshot held before this write, sorted the same way
                // as the display, with the dragged task left out.
                val siblings = detailTaskTree.descendantNodes
                    .filter { it.task.parentTaskId == newParentTaskId && it.task.id != taskId }
                    .sortedWith { a1, a2 -> sortBy(a1, a2) }
                val siblingTaskIds = siblings
                    .map { it.task.id }
                // Example: siblings [X, Y, Z] with previous sibling Y give 2, inserting after Y as
                // [X, Y, T, Z]. With only a next sibling the task goes in front of it, and with
                // neither it goes last.
                val newIndex = when {
                    prevSiblingTaskId != null -> {
                        siblingTaskIds.indexOf(prevSiblingTaskId) + 1
                    }
                    nextSiblingTaskId != null -> {
                        siblingTaskIds.indexOf(nextSiblingTaskId)
                    }
                    else -> {
                        siblingTaskIds.size
                    }
                }
                val newSiblingTaskIds = siblingTaskIds
                    .toMutableList()
                    .apply {
                        add(newIndex, taskId)
                    }
                // The parent change and the new order are committed together, so a failure in
                // either leaves both unchanged.
                taskRepository.updateOrders(draggedTaskTree.task.goalId, newSiblingTaskIds)
            }
        }
    }

    /**
     * 重置折叠状态与拖动状态，并移除当前的数据源
     */
    fun clear() {
        // Folding and drag state are reset as well as the sources removed, so a newly loaded task
        // starts fully expanded.
        foldedTaskIds.value = emptySet()
        this.isMovingTask = false
        taskWithGoalLiveData?.let {
            taskWithGoal.removeSource(it)
        }
        taskWithGoalLiveData = null
        taskTreeNodes.removeSource(foldedTaskIds)
        taskTreeNodes.removeSource(this.taskWithGoal)
    }

    /**
     * Detaches the mediator sources when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        clear()
    }

    /**
     * Reports false whenever the plan or its vip info is missing.
     */
    fun getIsPro(): Boolean =
        subscriptionRepository.currentPlan.value?.vipInfo?.available ?: false

    /**
     * Adds up quantity logs across every action log of the task; a missing task gives 0.
     */
    suspend fun getTaskQuantityLogCount(taskId: UUID): Int {
        return taskRepository
            .getDetailTaskTreeById(taskId)
            ?.taskActionLogs
            ?.sumOf { it.taskQuantityLogs.size }
            ?: 0
    }

    /**
     * Counts the task's time logs, 0 when the task is not found.
     */
    suspend fun getTimeLogCount(taskId: UUID): Int {
        return taskRepository
            .getDetailTaskTreeById(taskId)
            ?.taskTimeLogs
            ?.size
            ?: 0
    }

    fun doneTask(id: UUID, localDate: LocalDate) {
        viewModelScope.launch {
            taskRepository.doneTasks(listOf(id), localDate)
        }
    }

    fun cancelDoneTask(id: UUID) {
        viewModelScope.launch {
            taskRepository.todoTasks(listOf(id))
        }
    }

    fun quitTask(id: UUID, localDate: LocalDate) {
        viewModelScope.launch {
            taskRepository.quitTasks(listOf(id), localDate)
        }
    }

    fun cancelQuitTask(id: UUID) {
        viewModelScope.launch {
            taskRepository.todoTasks(listOf(id))
        }
    }

    fun checkInLoopTaskAtDate(id: UUID, localDate: LocalDate, startOfWeek: DayOfWeek) {
        viewModelScope.launch {
            taskActionLogRepository.checkInAtDate(id, localDate, startOfWeek)
        }
    }

    /**
     * Clears all check-in records for that date, the same call that undoing a done loop task uses.
     */
    fun clearCheckInLogsOfLoopTaskAtDate(id: UUID, localDate: LocalDate) {
        viewModelScope.launch {
            taskActionLogRepository.clearAllAtDate(id, localDate)
        }
    }

    fun doneLoopTaskAtDate(id: UUID, localDate: LocalDate, startOfWeek: DayOfWeek) {
        viewModelScope.launch {
            taskActionLogRepository.doneAtDate(id, localDate, startOfWeek)
        }
    }

    fun cancelDoneLoopTaskAtDate(id: UUID, localDate: LocalDate) {
        viewModelScope.launch {
            taskActionLogRepository.clearAllAtDate(id, localDate)
        }
    }

    fun skipLoopTaskAtDate(id: UUID, localDate: LocalDate) {
        viewModelScope.launch {
            taskActionLogRepository.skipAtDate(id, localDate)
        }
    }

    fun cancelSkipLoopTaskAtDate(id: UUID, localDate: LocalDate) {
        viewModelScope.launch {
            taskActionLogRepository.cancelSkipAtDate(id, localDate)
        }
    }

    fun clearQuantityLogsAtDate(id: UUID, localDate: LocalDate) {
        viewModelScope.launch {
            taskQuantityLogRepository.deleteByTaskIdAndDate(id, localDate)
        }
    }

    fun deleteQuantityLogById(id: UUID) {
        viewModelScope.launch {
            taskQuantityLogRepository.deleteById(id)
        }
    }

    fun deleteTask(id: UUID) {
        viewModelScope.launch {
            taskRepository.deleteById(id)
        }
    }

    /**
     * Counts every descendant node at all depths, not only direct children.
     */
    suspend fun getDescendantTasksCount(id: UUID): Int {
        return taskRepository
            .getDetailTaskTreeById(id)
            ?.descendantNodes
            ?.size
            ?: 0
    }

    companion object {
        /**
         * Builds the ViewModel from the repositories held by the app's Application subclass, which
         * the cast requires.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val app =
                    (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application)
                LocalViewModel(
                    app.database,
                    app.taskRepository,
                    app.taskActionLogRepository,
                    app.taskQuantityLogRepository,
                    app.subscriptionRepository,
                )
            }
        }
    }
}
