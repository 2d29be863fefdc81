/*
 * DetailGoal wraps a goal with its status history, its tasks and its paused periods, and derives
 * views from them lazily: the current status, a flat list of task tree nodes, progress, totals and
 * completion-date stats. The tasks are built into trees once, and every lookup by id searches the
 * flattened node list. Each lazy value is cached per instance, so normalized() returns a copy
 * whose values are computed afresh from the filtered lists.
 */
package com.fenlania.relax.data.db.relation_entity

import com.fenlania.relax.data.db.entity.Goal
import com.fenlania.relax.data.db.entity.GoalStatus
import com.fenlania.relax.data.db.entity.PausedPeriod
import com.fenlania.relax.utils.DateUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID

data class DetailGoal(
    val goal: Goal,

    private val goalStatusList: List<GoalStatus>,

    private val detailTasks: List<DetailTask>,

    val pausedPeriods: List<PausedPeriod>
) {
    val goalStatus: GoalStatus? by lazy {
        // Picks the newest entry by lastUpdatedAt, falling back to createdAt; if that newest entry
        // is deleted the result is null, not an older entry.
        goalStatusList.maxByOrNull { it.lastUpdatedAt ?: it.createdAt }?.takeIf { it.deleted != true }
    }
    val isDone: Boolean by lazy {
        goalStatus?.isDone ?: false
    }
    val isPaused: Boolean by lazy {
        // Uses today's date at first access and keeps that answer for the life of the instance.
        isPausedAtDate(LocalDate.now())
    }

    val detailTaskTreeNodes: List<DetailTaskTree> by lazy {
        detailTaskTreeRoots.flatMap { it.allNodes }
    }
    private val detailTaskTreeRoots: List<DetailTaskTree> by lazy {
        DetailTaskTree.fromDetailTaskList(detailTasks)
    }


    /**
     * Quit nodes are excluded from the done-day total, but all nodes count toward logged time
     * below.
     */
    val totalDoneDaysCount: Int by lazy { detailTaskTreeNodes.filter { !it.isQuit }.sumOf { it.doneDaysCount } }

    val totalTimeLogSeconds: Int by lazy {
        detailTaskTreeNodes.sumOf { treeNode ->
            treeNode.totalLoggedTimeInSeconds
        }
    }

    /**
     * Paused periods and tasks marked deleted are dropped, and each remaining task is normalized
     * too.
     */
    fun normalized(): DetailGoal = copy(
        detailTasks = detailTasks.filter { it.task.deleted != true }.map { it.normalized() },
        pausedPeriods = pausedPeriods.filter { it.deleted != true },
    )

    fun getDetailTaskTreeNodeById(taskId: UUID): DetailTaskTree? {
        return detailTaskTreeNodes.find { it.task.id == taskId }
    }

    /**
     * Walks parentTaskId upward, nearest parent first, and stops when a parent id has no matching
     * node.
     */
    fun getDetailTaskTreeAncestorsById(taskId: UUID): List<DetailTaskTree> {
        val taskTree = getDetailTaskTreeNodeById(taskId) ?: return emptyList()
        val ancestors = mutableListOf<DetailTaskTree>()
        var currentParent: DetailTaskTree? = taskTree.detailTask.task.parentTaskId?.let {
            getDetailTaskTreeNodeById(it)
        }

        while (currentParent != null) {
            ancestors.add(currentParent)
            currentParent = currentParent.detailTask.task.parentTaskId?.let {
                getDetailTaskTreeNodeById(it)
            }
        }

        return ancestors
    }

    /**
     * A root task has no parent node, so it gets an empty list.
     */
    fun getDetailTaskTreeSiblingsById(taskId: UUID): List<DetailTaskTree> {
        return getDetailTaskTreeNodeById(taskId)
            ?.detailTask?.task?.parentTaskId
            ?.let { getDetailTaskTreeNodeById(it) }
            ?.children
            ?.filter { it.detailTask.task.id != taskId }
            .orEmpty()
    }

    /**
     * Breadth-first walk that skips quit trees together with their subtrees and averages the
     * visited nodes' progress as a percentage; for example, 0.5 and 1.0 give 75.0, and no counted
     * tasks give 0.0.
     */
    fun getTotalTasksProgress(startOfWeek: DayOfWeek): Double {
        var tasksCount = 0

        var progressSum = 0.0
        val deque = detailTaskTreeRoots.toMutableList()

        while (deque.isNotEmpty()) {
            val tree = deque.removeAt(0).takeIf { !it.isQuit } ?: continue
            progressSum += tree.getProgressInGoal(startOfWeek)
            tasksCount += 1

            if (tree.isQuantityTask && tree.taskQuantityInfo?.subtaskAssociated == true) {
                // subtask-associated quantity trees do not contribute child tree progress
            } else {
                deque.addAll(tree.children)
            }
        }

        return if (tasksCount != 0) (progressSum / tasksCount) * 100 else 0.0
    }

    fun isPausedAtDate(localDate: LocalDate): Boolean {
        return pausedPeriods.any { it.includeDate(localDate) }
    }

    /**
     * Counts every task held by this instance, so an empty list yields 1.
     */
    fun getNextTaskOrderId(): Int {
        return (detailTasks.maxOfOrNull { it.task.orderID } ?: 0) + 1
    }

    /**
     * Returns 0 without both dates; with daysBetween -6 and totalDays 10, it gives (6-1)/10*100 =
     * 50, capped at 100.
     */
    fun getDaysProgressAtDate(localDate: LocalDate): Float {
        val startDate = goal.startDateString
        val endDate = goal.endDateString
        var result = 0.0f
        if (startDate != null && endDate != null) {
            val totalDays =
                DateUtils.getDaysCountBetween(startDate, endDate)
            val daysBetween =
                DateUtils.getDaysCountBetween(localDate, startDate)
            if (daysBetween < 1 && totalDays >= 1) {
                result = ((-daysBetween - 1).toFloat() / totalDays) * 100
            }
            result = result.coerceAtMost(100.0f)
        }
        return result
    }

    val doneGoalStartDate: LocalDate by lazy {
        goal.startDateString ?: DateUtils.timestampToLocalDate(goal.createdAt)
    }
    val doneGoalEndDate: LocalDate? by lazy {
        goalStatus?.doneDate?.let { DateUtils.timestampToLocalDate(it) }
    }
    /**
     * Zero unless done with a done date; negative spans are clamped to 0.
     */
    val doneGoalTotalDays: Int by lazy {
        if (!isDone) 0 else {
            doneGoalEndDate?.let { DateUtils.getDaysCountBetween(doneGoalStartDate, it).coerceAtLeast(0) } ?: 0
        }
    }
    /**
     * Null unless done with both an end date and a done date; finishing on the end date gives 0,
     * otherwise the day count is shifted by one toward zero.
     */
    val doneGoalAdvancedDays: Int? by lazy {
        val end = goal.endDateString
        val done = goalStatus?.doneDate?.let { DateUtils.timestampToLocalDate(it) }
        if (!isDone || end == null || done == null) null
        else if (done == end) 0
        else {
            if (done.isAfter(end)) DateUtils.getDaysCountBetween(end, done) - 1
            else DateUtils.getDaysCountBetween(end, done) + 1
        }
    }
}
