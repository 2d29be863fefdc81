/*
 * Builds the flat task list for one goal and saves the results of drags and fold toggles through
 * TaskRepository. getDisplayDataList rebuilds displayDataList whenever the injected goal LiveData,
 * the selected inactive tab or the folded flag emits, except while a drag is in progress. The list
 * holds the active tasks as GoalDetailsTreeDataNode rows. If any task is done or quit, one
 * InactiveTasksHeadData header follows, then the rows of the selected tab unless that group is
 * folded. startMoveTask pauses source-driven rebuilds during a drag, and endMoveTask resumes them
 * and writes status, parent and sibling order inside one Room transaction.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.fenlania.relax.Application
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.data.db.type.TaskSortType
import com.fenlania.relax.model.TaskRepository
import com.fenlania.relax.utils.DetailTaskSortUtils
import com.fenlania.relax.utils.DetailTaskTreeDataForest
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * ## 数据注入
 *   - [detailGoal]
 */
class LocalViewModel(
    //--- 数据注入
    private val detailGoal: LiveData<DetailGoal?>,
    private val database: RoomDatabase,
    private val taskRepository: TaskRepository,
) : ViewModel() {

    //--- 计算属性 (由我们手动赋值)
    /** 某个任务被拖拽中的状态 */
    private var isMovingTask = false

    //--- 可观察数据
    /** 当前选中的 Tab 分组 (inactiveTab) */
    val selectedInactiveTab = MutableLiveData(0)

    /** 当前是否为折叠的 Tab 分组 (inactiveTab) */
    val inactiveTabsFolded = MutableLiveData(false)

    //--- 计算属性 (基于上述 LiveData 属性计算转换, 仅触发单向数据流)
    // eg. 用于展示 待办/已完成/已放弃 对应的分组 Tab 选项, 对应的选中态, 对应的折叠态
    /** 顶层分组头部数据下方的以及「已完成」「已放弃」对应分组的任务列表数据 */
    val displayDataList = MediatorLiveData<List<Any>>().also { mediator ->
        mediator.addSource(detailGoal) { mediator.value = if (isMovingTask) return@addSource else getDisplayDataList() }
        // While isMovingTask is set, each source returns from its lambda before assigning, so the
        // list shown during a drag stays the one startMoveTask published.
        mediator.addSource(selectedInactiveTab) { mediator.value = if (isMovingTask) return@addSource else getDisplayDataList() }
        mediator.addSource(inactiveTabsFolded) { mediator.value = if (isMovingTask) return@addSource else getDisplayDataList() }
    }

    /**
     * @param movingId 拖拽中的任务 id, 其后代节点不展示.
     */
    private fun getDisplayDataList(
        movingId: UUID? = null
    ): List<Any> {
        // 拆分已完成, 放弃, 待办的部分, 以及对应的排序方式
        val detailTaskTreeNodes = detailGoal.value?.detailTaskTreeNodes ?: listOf()
        // The three groups are pre-sorted with the free-order comparator, whose result is
        // converted to Int for sortedWith, before each group is built into its own forest.
        val freeOrderSort = DetailTaskSortUtils.getSortFunByTaskSortType(TaskSortType.FreeOrder)
        val normalTaskTreeNodes = detailTaskTreeNodes
            .filter { detailTree -> !detailTree.isDone() && !detailTree.isQuit() }
            .sortedWith { t1, t2 -> freeOrderSort(t1, t2).toInt() }
        val doneTaskTreeNodes = detailTaskTreeNodes
            .filter { detailTree -> detailTree.isDone() }
            .sortedWith { t1, t2 -> freeOrderSort(t1, t2).toInt() }
        val quitTaskTreeNodes = detailTaskTreeNodes
            .filter { detailTree -> detailTree.isQuit() }
            .sortedWith { t1, t2 -> freeOrderSort(t1, t2).toInt() }

        // 把完整树数据转换为 Map
        val completeTaskTreeDataNodeById = DetailTaskTreeDataForest
            .create(detailTaskTreeNodes)
            .dfsTraversal { parentNode, level, isFolded, descendantNodes ->
                val descendantTaskCount = descendantNodes.size
                // Descendants arrive as already-built CompleteTaskTreeDataNode values, so counts
                // and depths can reuse their fields.
                val doneDescendantTaskCount = descendantNodes.count { it.detailTaskTree.isDone() }
                // A leaf gets depth 0, and a parent whose deepest child is a leaf gets 0 + 1 = 1.
                val descendantTaskDepth = descendantNodes.maxOfOrNull { it.descendantTaskDepth + 1 } ?: 0
                // Only direct children are summed, because each child's total already includes its
                // own subtree. Example: parent 60s, child 30s, grandchild 10s gives child 40 and
                // parent 60 + 40 = 100, whereas summing every descendant would count the 10s
                // twice.
                val logTimeInSeconds = descendantNodes
                    .filter { it.detailTaskTree.task.parentTaskId == parentNode.task.id }
                    .sumOf { it.taskTreeTotalLoggedTimeInSeconds } + parentNode.totalLoggedTimeInSeconds
                CompleteTaskTreeDataNode(
                    detailTaskTree = parentNode,
                    descendantTaskCount = descendantTaskCount,
                    doneDescendantTaskCount = doneDescendantTaskCount,
                    descendantTaskDepth = descendantTaskDepth,
                    taskTreeTotalLoggedTimeInSeconds = logTimeInSeconds
                )
            }
            .associateBy { it.detailTaskTree.task.id }

        // Active roots follow the goal's own sort type, with FreeOrder when the goal or its type
        // is null.
        fun getNormalTasksOrderedFlattenTree(): DetailTaskTreeDataForest {
            val taskSortType = detailGoal.value?.goal?.taskSortType ?: TaskSortType.FreeOrder
            val sortFun = DetailTaskSortUtils.getSortFunByTaskSortType(taskSortType)
            return DetailTaskTreeDataForest
                .create(normalTaskTreeNodes)
                .rootSortedWith { t1, t2 ->
                    sortFun(t1, t2).toInt()
                }
        }
        // For done roots, the comparator uses the done date, falling back to createdAt when there
        // is no status or date.
        fun getDoneTasksOrderedFlattenTree(): DetailTaskTreeDataForest {
            return DetailTaskTreeDataForest
                .create(doneTaskTreeNodes)
                .rootSortedWith { t1, t2 ->
                    // 完成时间倒序
                    val time1 = t1.taskStatus?.doneDate ?: t1.task.createdAt
                    val time2 = t2.taskStatus?.doneDate ?: t2.task.createdAt
                    // Swapping the operands sorts in descending order, so the most recently
                    // finished task comes first.
                    time2.compareTo(time1)
                }
        }
        fun getQuitTasksOrderedFlattenTree(): DetailTaskTreeDataForest {
            return DetailTaskTreeDataForest
                .create(quitTaskTreeNodes)
                .rootSortedWith { t1, t2 ->
                    // 放弃时间倒序
                    val time1 = t1.taskStatus?.quitDate ?: t1.task.createdAt
                    val time2 = t2.taskStatus?.quitDate ?: t2.task.createdAt
                    // As above, comparing the second value with the first puts the most recently
                    // quit task on top.
                    time2.compareTo(time1)
                }
        }
        // A node is foldable when it has descendants within this group's forest. This is computed
        // before hidden nodes are removed, so a folded parent still reports foldable.
        fun getNodeFoldableMap(forest: DetailTaskTreeDataForest): Map<UUID, Boolean> {
            return forest.dfsTraversal { node, _, _, descendants ->
                node.task.id to descendants.isNotEmpty()
            }.toMap()
        }
        fun getFlattenTreeDataNodeList(
            forest: DetailTaskTreeDataForest,
            invisibleNodeIds: Set<UUID>,
            foldableMap: Map<UUID, Boolean>,
        ): List<GoalDetailsTreeDataNode> {
            // Levels and fold state come from the filtered forest, while the counts, depth and
            // logged time are looked up from the complete, unfiltered forest, with 0 when an id is
            // missing there.
            return forest
                .partial { !invisibleNodeIds.contains(it.task.id) } // 过滤 invisible
                .dfsTraversal { node, level, isFolded, descendants ->
                    val completeInfo = completeTaskTreeDataNodeById[node.task.id]
                    GoalDetailsTreeDataNode(
                        detailTaskTree = node,
                        level = level,
                        descendantTaskCount = completeInfo?.descendantTaskCount ?: 0,
                        doneDescendantTaskCount = completeInfo?.doneDescendantTaskCount ?: 0,
                        descendantTaskDepth = completeInfo?.descendantTaskDepth ?: 0,
                        isFolded = isFolded,
                        taskTreeTotalLoggedTimeInSeconds = completeInfo?.taskTreeTotalLoggedTimeInSeconds ?: 0,
                        isFoldable = foldableMap[node.task.id] ?: false,
                        isPersistedFolded = node.task.isFolded == true,
                        isMoving = movingId == node.task.id,
                    )
                }
        }

        val normalFlatten = getNormalTasksOrderedFlattenTree()
        // 已折叠任务及拖拽中任务的后代不可见
        val normalFoldedTaskIds = normalTaskTreeNodes
            .filter { it.task.isFolded == true }
            .map { it.task.id }
        // Only the descendants of folded tasks and of the dragged task are hidden; those tasks
        // themselves stay visible as rows.
        val normalInvisibleNodeIds = normalFlatten.getDescendantIdsOf(
            if (movingId != null) normalFoldedTaskIds + movingId else normalFoldedTaskIds
        )
        val normalFoldable = getNodeFoldableMap(normalFlatten)
        val normalTasksList: List<GoalDetailsTreeDataNode> = getFlattenTreeDataNodeList(
            forest = normalFlatten,
            invisibleNodeIds = normalInvisibleNodeIds,
            foldableMap = normalFoldable,
        )
        val dataList = mutableListOf<Any>()
        dataList.addAll(normalTasksList)
        // The header and the inactive rows are appended only when at least one task is done or
        // quit.
        if (doneTaskTreeNodes.isNotEmpty() || quitTaskTreeNodes.isNotEmpty()) {
            // 0: 已完成, 1: 已放弃
            val fixedSelectedInactiveTab = when {
                // When only one inactive group has tasks, its tab is forced regardless of the
                // stored selection. Example: 3 done and 0 quit gives tab 0 even if tab 1 was
                // selected.
                doneTaskTreeNodes.isNotEmpty() && quitTaskTreeNodes.isEmpty() -> 0
                doneTaskTreeNodes.isEmpty() && quitTaskTreeNodes.isNotEmpty() -> 1
                else -> selectedInactiveTab.value!!
            }
            // The folded state is taken as stored; both this value and the tab value are read with
            // !!, so the LiveData must hold a non-null value.
            val fixedInactiveTabsFolded: Boolean = when {
                else -> inactiveTabsFolded.value!!
            }
            val inactiveTasksHeadData = InactiveTasksHeadData(
                doneTaskCount = doneTaskTreeNodes.size,
                quitTaskCount = quitTaskTreeNodes.size,
                selectedTab = fixedSelectedInactiveTab,
                folded = fixedInactiveTabsFolded
            )
            dataList.add(inactiveTasksHeadData)
            // Only the selected tab's group is flattened; the other group contributes nothing but
            // its count in the header.
            if (!fixedInactiveTabsFolded) {
                val flatten = if (fixedSelectedInactiveTab == 0) getDoneTasksOrderedFlattenTree() else getQuitTasksOrderedFlattenTree()
                val foldable = getNodeFoldableMap(flatten)
                // Folded ids are taken from the same group that the forest was built from, so
                // hiding stays within that tab.
                val foldedTaskIds = (if (fixedSelectedInactiveTab == 0) doneTaskTreeNodes else quitTaskTreeNodes)
                    .filter { it.task.isFolded == true }
                    .map { it.task.id }
                val invisibleNodeIds = flatten.getDescendantIdsOf(
                    if (movingId != null) foldedTaskIds + movingId else foldedTaskIds
                )
                val list = getFlattenTreeDataNodeList(
                    forest = flatten,
                    invisibleNodeIds = invisibleNodeIds,
                    foldableMap = foldable
                )
                dataList.addAll(list)
            }
        }

        return dataList
    }

    //--- 生命周期
    override fun onCleared() {
        // Detaching the sources stops the mediator from reacting to the injected LiveData after
        // the model is cleared.
        super.onCleared()
        displayDataList.removeSource(detailGoal)
        displayDataList.removeSource(selectedInactiveTab)
        displayDataList.removeSource(inactiveTabsFolded)
    }

    companion object {
        /**
         * The caller must place the goal LiveData in CreationExtras under this key; the
         * initializer reads it with !!, which throws when it is absent.
         */
        val DETAIL_GOAL_VALUE_KEY = object : CreationExtras.Key<LiveData<DetailGoal?>> {}

        val Factory = viewModelFactory {
            initializer {
                // The cast requires the app's own Application subclass, which supplies both the
                // database and the repository.
                val application = this.get(APPLICATION_KEY) as Application
                val detailGoal = this[DETAIL_GOAL_VALUE_KEY]!!
                LocalViewModel(
                    detailGoal = detailGoal,
                    database = application.database,
                    taskRepository = application.taskRepository
                )
            }
        }
    }

    //--- 任务操作

    fun startMoveTask(taskId: UUID) {
        // The flag is set before publishing, so source emissions during the drag cannot overwrite
        // this list.
        isMovingTask = true
        // Passing the id marks that row isMoving and hides its descendants, so the row is dragged
        // as one item.
        displayDataList.value = getDisplayDataList(
            movingId = taskId
        )
    }
    fun endMoveTask(
        currentList: List<Any>,
        taskId: UUID,
        previewLevel: Int
    ) {
        // Clearing the flag does not republish by itself; the list is rebuilt only when one of the
        // three sources emits again.
        isMovingTask = false
        // 根据移动前后位置切换任务状态, 并更新父任务与排序
        val movingTaskTree = detailGoal.value
            ?.getDetailTaskTreeNodeById(taskId)
            ?: return
        // currentList is the list as it looks after the drop, so the row's index relative to the
        // header decides the target group; if the row is absent, nothing is written.
        val movingTaskIndex = currentList.indexOfFirst { it is GoalDetailsTreeDataNode && it.detailTaskTree.task.id == taskId }
        if (movingTaskIndex == -1) return
        val inactiveTabsHeadDataIndex = currentList.indexOfFirst { it is InactiveTasksHeadData }
        // The tab is read from the header in currentList, not from the LiveData, matching what was
        // on screen at the drop.
        val selectedInactiveTab = currentList.find { it is InactiveTasksHeadData }
            ?.let { (it as InactiveTasksHeadData).selectedTab }

        viewModelScope.launch {
            // The status change, the parent update and the reorder run in one transaction, so they
            // are committed together.
            database.withTransaction {
                // 0. 若移动前后状态变化, 则需要对应变更状态
                if (inactiveTabsHeadDataIndex != -1) {
                    if (movingTaskIndex > inactiveTabsHeadDataIndex) {
                        // 向下移动并放在「已完成」分组内
                        if (selectedInactiveTab == 0 && !movingTaskTree.isDone()) {
                            // Dropping below the header into the done tab marks the task done with
                            // today's date, unless it is already done.
                            taskRepository.doneTasks(listOf(taskId), LocalDate.now())
                        }
                        // 向下移动并放在「已放弃」分组内
                        if (selectedInactiveTab == 1 && !movingTaskTree.isQuit()) {
                            taskRepository.quitTasks(listOf(taskId), LocalDate.now())
                        }
                    } else if (movingTaskIndex < inactiveTabsHeadDataIndex) {
                        // 向上移动并拖拽出「已完成/已放弃」分组
                        if (movingTaskTree.isDone() || movingTaskTree.isQuit()) {
                            taskRepository.todoTasks(listOf(taskId))
                        }
                    }
                }

                // 位于「已完成/已放弃」分组内时只更新父任务, 跳过重排
                if (inactiveTabsHeadDataIndex != -1 && movingTaskIndex >= inactiveTabsHeadDataIndex) {
                    // Inside an inactive group, the task keeps its existing parent from the goal
                    // snapshot, so its drop position does not change the hierarchy.
                    val parentTaskId = movingTaskTree.task.parentTaskId
                    taskRepository.updateParentId(
                        taskId = taskId,
                        newParentId = parentTaskId
                    )
                    // Returning from the transaction block here skips the reorder below, so
                    // inactive groups keep their date-based order.
                    return@withTransaction
                }

                // 1. 更新 ParentTaskId
                // 倒序查找, 找到第一个低于 previewLevel 的 level 即为 parentID
                val parentTaskId = currentList
                    .subList(0, movingTaskIndex)
                    .findLast {
                        (it is GoalDetailsTreeDataNode) && it.level < previewLevel
                    }
                    ?.let { (it as GoalDetailsTreeDataNode).detailTaskTree.task.id }
                // Neighbours count as siblings only when they sit exactly at previewLevel.
                // Example: [A level 0, B level 1, moving, C level 1] with previewLevel 1 gives
                // parent A, prev B and next C; with previewLevel 0 no row qualifies as parent, so
                // the parent is null.
                val prevTaskId = currentList
                    .getOrNull(movingTaskIndex - 1)
                    ?.let { it as? GoalDetailsTreeDataNode }
                    ?.takeIf { it.level == previewLevel }
                    ?.let { it.detailTaskTree.task.id }
                val nextTaskId = currentList
                    .getOrNull(movingTaskIndex + 1)
                    ?.let { it as? GoalDetailsTreeDataNode }
                    ?.takeIf { it.level == previewLevel }
                    ?.let { it.detailTaskTree.task.id }
                taskRepository.updateParentId(
                    taskId = taskId,
                    newParentId = parentTaskId
                )
                // 2. 重排
                val taskSortType = detailGoal.value?.goal?.taskSortType ?: TaskSortType.FreeOrder
                val sortFun = DetailTaskSortUtils.getSortFunByTaskSortType(taskSortType)
                // Siblings are the active tasks under the new parent in the current goal snapshot,
                // with the moved task removed and sorted by the goal's sort type.
                val tasksByParent = detailGoal.value?.detailTaskTreeNodes
                    ?.filter { !it.isDone() && !it.isQuit() && it.task.parentTaskId == parentTaskId }
                    ?.filter { it.task.id != taskId }
                    ?.sortedWith { t1, t2 -> sortFun(t1, t2).toInt() }
                    ?.map { it.task.id }
                    .orEmpty()
                // The task goes right after prev, otherwise right before next, otherwise at the
                // end. Example: siblings [X, B, Y] with prev B gives index 2 and the order [X, B,
                // moving, Y].
                val targetInsertIndex = when {
                    // If prev is not among the siblings, the index falls back to 0; coerceAtLeast
                    // turns a missing next, which gives -1, into 0 as well.
                    prevTaskId != null -> tasksByParent.indexOf(prevTaskId).let { if (it != -1) it + 1 else 0 }
                    nextTaskId != null -> tasksByParent.indexOf(nextTaskId)
                    else -> tasksByParent.size
                }.coerceAtLeast(0)
                val targetOrderedIds = tasksByParent.toMutableList().apply {
                    add(targetInsertIndex, taskId)
                }
                // The full ordered sibling list is written, not just the moved id, so every
                // sibling's position is rewritten at once.
                taskRepository.updateOrders(
                    goalId = movingTaskTree.task.goalId,
                    orderedIds = targetOrderedIds
                )
            }
        }
    }

    //--- 数据库 Task 内容更新

    /** 更新本体的折叠状态 */
    fun updateTaskFolded(taskId: UUID, isFolded: Boolean) {
        // The write runs in viewModelScope and does not rebuild displayDataList itself.
        viewModelScope.launch {
            taskRepository.updateIsFolded(
                id = taskId,
                isFolded = isFolded,
            )
        }
    }
}
