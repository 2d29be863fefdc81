/*
 * Builds the flat, ordered row list for one goal's task screen and turns drag-and-drop results
 * into database writes. Unfinished tasks come first as an indented tree. If any task is done or
 * quit, a header row with both counts follows, then, unless the header is folded, the tree for the
 * selected tab. A MediatorLiveData rebuilds the list when the goal, the selected tab or the fold
 * flag changes, except during a drag. startMoveTask and endMoveTask must bracket a drag: the first
 * freezes rebuilding and shows a drag preview, the second reads the reordered rows and saves
 * status, parent and order in one transaction.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.initializer
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.fenlania.relax.Application
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.data.db.type.TaskSortType
import com.fenlania.relax.model.TaskRepository
import com.fenlania.relax.utils.DetailTaskSortUtils
import com.fenlania.relax.utils.DetailTaskTreeDataForest
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.UUID

/**
 * Every task list is read from detailGoal's current value at call time, so a null goal gives an
 * empty list plus no header.
 */
class TodoGoalViewModel(
    private val detailGoal: LiveData<DetailGoal>,
    private val database: RoomDatabase,
    private val taskRepository: TaskRepository,
) : ViewModel() {
    /**
     * Set between startMoveTask and endMoveTask; while true, source changes leave displayDataList
     * alone so the drag preview is not overwritten.
     */
    private var isMovingTask = false

    /**
     * Tab 0 shows done tasks and any other value shows quit tasks; it is only consulted when both
     * lists are non-empty.
     */
    val selectedInactiveTab = MutableLiveData(0)
    /**
     * When true, the inactive header is shown without any rows under it; the value is read with
     * !!, so it must never be set to null.
     */
    val inactiveTabsFolded = MutableLiveData(false)

    /**
     * Each emission from any source rebuilds the whole list from scratch.
     */
    val displayDataList = MediatorLiveData<List<Any>>().apply {
        addSource(detailGoal) { if (!isMovingTask) value = getDisplayDataList() }
        addSource(selectedInactiveTab) { if (!isMovingTask) value = getDisplayDataList() }
        addSource(inactiveTabsFolded) { if (!isMovingTask) value = getDisplayDataList() }
    }

    /**
     * Returns a mix of GoalDetailsTreeDataNode rows and at most one InactiveTasksHeadData, hence
     * List<Any>; a non-null movingTaskId marks that row and hides its subtree.
     */
    private fun getDisplayDataList(
        movingTaskId: UUID? = null,
    ): List<Any> {
        // Free order is used only to partition the tasks; the unfinished forest is re-sorted with
        // the goal's own sort type below.
        val baseComparator: Comparator<DetailTaskTree> = DetailTaskSortUtils
            .getSortFunByTaskSortType(TaskSortType.FreeOrder)
            .let { sortFun -> Comparator { a, b -> sortFun(a, b) } }
        // A task is unfinished only when it is neither done nor quit; a task flagged both done and
        // quit lands in both inactive lists.
        val undoneList = detailGoal.value?.detailTaskTreeNodes.orEmpty()
            .filter { !it.isDone && !it.isQuit }
            .sortedWith(baseComparator)
        val doneList = detailGoal.value?.detailTaskTreeNodes.orEmpty()
            .filter { it.isDone }
            .sortedWith(baseComparator)
        val quitList = detailGoal.value?.detailTaskTreeNodes.orEmpty()
            .filter { it.isQuit }
            .sortedWith(baseComparator)

        // Aggregated subtree statistics for every task of the goal, keyed by task id
        val completeTaskTreeDataNodeList = DetailTaskTreeDataForest.create(detailGoal.value?.detailTaskTreeNodes.orEmpty()).dfsTraversal<CompleteTaskTreeDataNode> { task, _, _, completeTaskTreeDataNodes ->
            val subTask = completeTaskTreeDataNodes.filter { it.detailTaskTree.task.parentTaskId == task.task.id }
            // Children are picked out of the descendant list by parent id so logged time is not
            // counted twice. Example: root 5 s with leaf A 60 s and B 30 s whose child C has 10 s
            // gives B 40 s and root 105 s, 3 descendants and depth 2; a leaf gets depth -1 + 1 =
            // 0.
            CompleteTaskTreeDataNode(
                task,
                completeTaskTreeDataNodes.size,
                completeTaskTreeDataNodes.count { it.detailTaskTree.isDone },
                (completeTaskTreeDataNodes.maxOfOrNull { it.descendantTaskDepth } ?: -1) + 1,
                subTask.sumOf { it.taskTreeTotalLoggedTimeInSeconds } + task.totalLoggedTimeInSeconds,
            )
        }.associateBy { it.detailTaskTree.task.id }


        // Falls back to free order when the goal has not loaded.
        val todoComparator: Comparator<DetailTaskTree> = DetailTaskSortUtils
            .getSortFunByTaskSortType(detailGoal.value?.goal?.taskSortType ?: TaskSortType.FreeOrder)
            .let { sortFun -> Comparator { a, b -> sortFun(a, b) } }
        val undoneTaskTreeForest =
            DetailTaskTreeDataForest.create(undoneList).sortedWith(todoComparator)
        // Descendants of folded tasks are hidden; during a drag the moving task's descendants are
        // hidden too, so it is dragged as a single row.
        val undoneTaskFoldedIdList =
            undoneList.filter { it.task.isFolded == true }.map { it.task.id }.let { idList ->
                if (movingTaskId == null) {
                    undoneTaskTreeForest.getDescendantIdsOf(idList)
                } else {
                    undoneTaskTreeForest.getDescendantIdsOf(idList + movingTaskId)
                }
            }
        // Built on the full forest before hiding, so a folded task still reports that it has
        // children.
        val taskHasSubTaskMap = undoneTaskTreeForest
            .dfsTraversal { detailTaskTree, _, _, descendantNodes ->
                Pair(detailTaskTree.task.id, descendantNodes.isNotEmpty())
            }
            .associate { it }

        // Statistics come from the whole-goal map and default to 0 for a task missing from it; i
        // is the value endMoveTask later compares as a row's level.
        val undoneRoots = undoneTaskTreeForest
            .partial { !undoneTaskFoldedIdList.contains(it.task.id) }
            .dfsTraversal { detailTaskTree, i, folded, _ ->
                GoalDetailsTreeDataNode(
                    detailTaskTree,
                    i,
                    completeTaskTreeDataNodeList[detailTaskTree.task.id]?.descendantTaskCount ?: 0,
                    completeTaskTreeDataNodeList[detailTaskTree.task.id]?.doneDescendantTaskCount ?: 0,
                    completeTaskTreeDataNodeList[detailTaskTree.task.id]?.descendantTaskDepth ?: 0,
                    folded,
                    completeTaskTreeDataNodeList[detailTaskTree.task.id]?.taskTreeTotalLoggedTimeInSeconds ?: 0,
                    taskHasSubTaskMap[detailTaskTree.task.id] ?: false,
                    detailTaskTree.task.isFolded == true,
                    movingTaskId == detailTaskTree.task.id,
                )
            }


        val allRoots = mutableListOf<Any>()
        allRoots += undoneRoots
        // No header row is added when there are no inactive tasks, which endMoveTask detects as
        // index -1.
        if (doneList.isNotEmpty() || quitList.isNotEmpty()) {
            // An empty list is never shown as the tab. Example: 2 done and 0 quit gives tab 0 even
            // if the user had picked 1.
            val selectedTab = when {
                doneList.isNotEmpty() && quitList.isEmpty() -> 0
                doneList.isEmpty() && quitList.isNotEmpty() -> 1
                else -> selectedInactiveTab.value!!
            }
            val folded = inactiveTabsFolded.value!!
            // The header carries the effective tab, not necessarily selectedInactiveTab's value.
            allRoots += InactiveTasksHeadData(doneList.size, quitList.size, selectedTab, folded)
            if (!inactiveTabsFolded.value!!) {
                // Inactive roots are shown newest first by done/quit date, falling back to creation time
                val sortedInactiveTaskTreeForest = when (selectedTab) {
                    // Comparing o2 against o1 puts the latest done date first.
                    0 -> DetailTaskTreeDataForest.create(doneList).rootSortedWith { o1, o2 -> (o2.taskStatus?.doneDate ?: o2.task.createdAt).compareTo(o1.taskStatus?.doneDate ?: o1.task.createdAt) }
                    else -> DetailTaskTreeDataForest.create(quitList).rootSortedWith { o1, o2 -> (o2.taskStatus?.quitDate ?: o2.task.createdAt).compareTo(o1.taskStatus?.quitDate ?: o1.task.createdAt) }
                }

                // Same hiding rule as the unfinished tree, applied to the selected tab's list.
                val inactiveTaskFoldedIdList =
                    (if (selectedTab == 0) doneList else quitList).filter { it.task.isFolded == true }.map { it.task.id }.let { idList ->
                        if (movingTaskId == null) {
                            sortedInactiveTaskTreeForest.getDescendantIdsOf(idList)
                        } else {
                            sortedInactiveTaskTreeForest.getDescendantIdsOf(idList + movingTaskId)
                        }
                    }

                // Shadows the unfinished map; it is computed on the inactive forest only.
                val taskHasSubTaskMap = sortedInactiveTaskTreeForest
                    .dfsTraversal { detailTaskTree, _, _, descendantNodes ->
                        Pair(detailTaskTree.task.id, descendantNodes.isNotEmpty())
                    }
                    .associate { it }

                allRoots += sortedInactiveTaskTreeForest
                    .partial { !inactiveTaskFoldedIdList.contains(it.task.id) }
                    .dfsTraversal { detailTaskTree, i, folded, _ ->
                        GoalDetailsTreeDataNode(
                            detailTaskTree,
                            i,
                            completeTaskTreeDataNodeList[detailTaskTree.task.id]?.descendantTaskCount ?: 0,
                            completeTaskTreeDataNodeList[detailTaskTree.task.id]?.doneDescendantTaskCount ?: 0,
                            completeTaskTreeDataNodeList[detailTaskTree.task.id]?.descendantTaskDepth ?: 0,
                            folded,
                            completeTaskTreeDataNodeList[detailTaskTree.task.id]?.taskTreeTotalLoggedTimeInSeconds ?: 0,
                            taskHasSubTaskMap[detailTaskTree.task.id] ?: false,
                            detailTaskTree.task.isFolded == true,
                            movingTaskId == detailTaskTree.task.id,
                        )
                    }
            }
        }

        return allRoots
    }

    /**
     * Detaches the mediator from its three sources when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        displayDataList.removeSource(detailGoal)
        displayDataList.removeSource(selectedInactiveTab)
        displayDataList.removeSource(inactiveTabsFolded)
    }

    /**
     * The flag is set before publishing so that later source emissions cannot replace the preview
     * list.
     */
    fun startMoveTask(taskId: UUID) {
        isMovingTask = true
        displayDataList.value = getDisplayDataList(movingTaskId = taskId)
    }

    /**
     * currentList is the row list after the UI's reorder and previewLevel the indent level at the
     * drop; the freeze is lifted first, even if the method then returns early.
     */
    fun endMoveTask(currentList: List<Any>, taskId: UUID, previewLevel: Int) {
        isMovingTask = false
        // Nothing is written when the goal has not loaded, the task is gone, or the task's row is
        // absent from currentList.
        val detailTaskTree = detailGoal.value?.getDetailTaskTreeNodeById(taskId) ?: return
        val taskIndex = currentList.indexOfFirst { it is GoalDetailsTreeDataNode && it.detailTaskTree.task.id == taskId }
        if (taskIndex == -1) {
            return
        }
        // The header's position splits the unfinished region from the inactive one.
        val inactiveHead = currentList.indexOfFirst { it is InactiveTasksHeadData }
        val selectedTab = currentList.filterIsInstance<InactiveTasksHeadData>().firstOrNull()?.selectedTab
        // Status, parent and order writes run in one Room transaction, so they are applied
        // together.
        viewModelScope.launch {
            database.withTransaction {

                // Dropping below the inactive header changes the task's status to the selected tab
                if (inactiveHead != -1 && taskIndex > inactiveHead) {
                    if (selectedTab == 0) {
                        if (!detailTaskTree.isDone) {
                            taskRepository.doneTasks(listOf(taskId), LocalDate.now())
                        }
                    }
                    if (selectedTab == 1) {
                        if (!detailTaskTree.isQuit) {
                            taskRepository.quitTasks(listOf(taskId), LocalDate.now())
                        }
                    }
                } else if (inactiveHead != -1 && taskIndex < inactiveHead) {
                    if (detailTaskTree.isDone || detailTaskTree.isQuit) {
                        taskRepository.todoTasks(listOf(taskId))
                    }
                }

                // The parent is the nearest earlier row shallower than the drop level. Example:
                // levels 0, 1, 1 and a drop at 1 pick the level-0 row; with no such row the task
                // becomes a root.
                if (inactiveHead == -1 || taskIndex < inactiveHead) {
                    val parentId = currentList.subList(0, taskIndex).lastOrNull { it is GoalDetailsTreeDataNode && it.level < previewLevel }?.let { (it as GoalDetailsTreeDataNode).detailTaskTree.task.id }
                    // Adjacent rows count as siblings only when they sit exactly at the drop
                    // level.
                    val previousSiblingId =
                        (currentList.getOrNull(taskIndex - 1) as? GoalDetailsTreeDataNode)?.takeIf { it.level == previewLevel }?.detailTaskTree?.task?.id
                    val nextSiblingId =
                        (currentList.getOrNull(taskIndex + 1) as? GoalDetailsTreeDataNode)?.takeIf { it.level == previewLevel }?.detailTaskTree?.task?.id
                    taskRepository.updateParentId(taskId, parentId)


                    // Siblings come from the goal snapshot taken before these writes, in the same
                    // order the list shows.
                    val todoComparator: Comparator<DetailTaskTree> = DetailTaskSortUtils
                        .getSortFunByTaskSortType(detailGoal.value?.goal?.taskSortType ?: TaskSortType.FreeOrder)
                        .let { sortFun -> Comparator { a, b -> sortFun(a, b) } }
                    val historicalSiblingTaskId = detailGoal.value?.detailTaskTreeNodes.orEmpty()
                        .filter { !it.isDone && !it.isQuit }
                        .filter { it.task.parentTaskId == parentId }
                        .filter { it.task.id != taskId }
                        .sortedWith(todoComparator)
                        .map { it.task.id }
                        .toMutableList()
                    // Insert after the previous sibling, else before the next, else at the end.
                    // Example: [A, B, C] with previous sibling B gives index 2, so [A, B, X, C];
                    // an indexOf of -1 is clamped to 0.
                    val insertIndex = when {
                        previousSiblingId != null -> historicalSiblingTaskId.indexOf(previousSiblingId) + 1
                        nextSiblingId != null -> historicalSiblingTaskId.indexOf(nextSiblingId)
                        else -> historicalSiblingTaskId.size
                    }.coerceAtLeast(0)
                    historicalSiblingTaskId.add(insertIndex, taskId)

                    // The full sibling sequence, including the moved task, is saved as the new
                    // order.
                    taskRepository.updateOrders(detailTaskTree.task.goalId, historicalSiblingTaskId)
                } else {
                    // In the inactive region the existing parent is written back unchanged; only
                    // the status changes.
                    taskRepository.updateParentId(taskId, detailTaskTree.task.parentTaskId)
                }

            }
        }
    }

    /**
     * Only the stored flag changes; the list updates when detailGoal emits again.
     */
    fun updateTaskFolded(
        taskId: UUID,
        isFolded: Boolean,
    ) {
        viewModelScope.launch {
            taskRepository.updateIsFolded(taskId, isFolded)
        }
    }




    /**
     * The factory requires DETAIL_GOAL_VALUE_KEY in the CreationExtras and throws at the !! if it
     * is missing; the application must be this app's Application class.
     */
    companion object {
        /**
         * The key matches by object identity, so callers must pass this exact instance.
         */
        val DETAIL_GOAL_VALUE_KEY = object: CreationExtras.Key<LiveData<DetailGoal>>{}

        val Factory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
            initializer {
                val app = this[APPLICATION_KEY] as Application
                val detailGoal = this[DETAIL_GOAL_VALUE_KEY]!!
                return@initializer TodoGoalViewModel(
                    detailGoal = detailGoal,
                    database = app.database,
                    taskRepository = app.taskRepository,
                )
            }
        }.build()
    }


}
