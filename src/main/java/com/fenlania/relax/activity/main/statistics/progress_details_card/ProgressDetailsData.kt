/*
 * Builds, once at construction, the goal and task rows for a progress summary over a date range
 * clamped to today. Each goal's task trees become rows carrying optional figures: in-range done
 * date, logged seconds, check-in count and rate, and quantity progress change. Rows with none of
 * the figures are dropped, and so are goals left with no rows. The companion helper supplies each
 * row's latest action time, which orders the rows within a goal. The result is read through
 * progressDetailsGoalViewItems, which only init fills and sorts.
 */
package com.fenlania.relax.activity.main.statistics.progress_details_card

import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.data.db.type.TaskLoopFrequencyType
import com.fenlania.relax.utils.DateUtils
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.ranges.ClosedRange

data class ProgressDetailsData(
    private val detailGoals: List<DetailGoal>,
    val dateRange: ClosedRange<LocalDate>,
    private val startOfWeek: DayOfWeek
) {
    companion object {
        /**
         * Returns the newest epoch timestamp among in-range time logs, an in-range done date,
         * loop-task action logs and quantity logs, preferring lastUpdatedAt over createdAt; each
         * absent source counts as 0, so a task with no activity in range returns 0.
         */
        fun getDetailTaskLatestActionTime(
            detailTaskTree: DetailTaskTree,
            dateRange: ClosedRange<LocalDate>
        ): Long {
            val timeLogMaxTime = detailTaskTree.taskTimeLogs
                .filter { it.isInDateRange(dateRange) }
                .maxOfOrNull { it.lastUpdatedAt ?: it.createdAt }
                ?: 0L

            val doneDate = detailTaskTree.taskStatus?.doneDate
            val statusDoneTimestamp =
                if (detailTaskTree.isDone && doneDate != null && DateUtils.timestampToLocalDate(doneDate) in dateRange) {
                    doneDate
                } else {
                    0L
                }

            // Loop and quantity actions are read on every day of the range.
            val loopTaskCheckInTime = if (detailTaskTree.isLoopTask) {
                detailTaskTree.taskActionLogs
                    .filter { it.isInDateRange(dateRange) }
                    .maxOfOrNull { it.taskActionLog.lastUpdatedAt ?: it.taskActionLog.createdAt }
                    ?: 0L
            } else {
                0L
            }

            val quantityTaskProgressTime = if (detailTaskTree.isQuantityTask) {
                detailTaskTree.taskActionLogs
                    .filter { it.isInDateRange(dateRange) }
                    .flatMap { it.taskQuantityLogs }
                    .maxOfOrNull { it.lastUpdatedAt ?: it.createdAt }
                    ?: 0L
            } else {
                0L
            }

            return maxOf(
                timeLogMaxTime,
                statusDoneTimestamp,
                loopTaskCheckInTime,
                quantityTaskProgressTime
            )
        }
    }

    /**
     * Left empty when no goal has any qualifying task.
     */
    val progressDetailsGoalViewItems: MutableList<ProgressDetailsGoalViewItem> = mutableListOf()

    init {
        val now = LocalDate.now()
        // Clamp the range so that it does not reach past today
        val effectiveDateRange =
            dateRange.start.coerceAtMost(now)..dateRange.endInclusive.coerceAtMost(now)
        // Lists every day from the clamped start through the clamped end; if both ends lie in the
        // future they clamp to today, giving one day, and a start after the end gives an empty
        // list.
        val dateSequence =
            generateSequence(effectiveDateRange.start) { it.plusDays(1) }.takeWhile { it <= effectiveDateRange.endInclusive }
                .toList()

        detailGoals.forEach { detailGoal ->
            val detailTasks = detailGoal.detailTaskTreeNodes.mapNotNull { detailTask ->
                val taskLoopInfo = detailTask.taskLoopInfo
                val frequencyTypeID = taskLoopInfo?.frequencyTypeID
                val taskStatus = detailTask.taskStatus
                // Null unless the task is done and its done date lies inside the clamped range.
                val taskDoneDate = (
                        taskStatus?.takeIf { it.isDone }
                            ?.doneDate
                            ?.let { DateUtils.timestampToLocalDate(it) }?.takeIf { it in effectiveDateRange })
                val totalTimeInSeconds =
                    detailTask.getLoggedTimeInSecondsInDateRange(effectiveDateRange).takeIf { it > 0 }
                // Check-ins are summed day by day, only for loop tasks that are not quantity
                // tasks; a zero sum becomes null.
                val loopTaskCheckInCountTotal =
                    detailTask.takeIf { it.isLoopTask && !it.isQuantityTask }?.let {
                        dateSequence.sumOf { dateInRange ->
                            it.getLoopNonQuantityTaskCheckInTimesAtDate(
                                dateInRange
                            )
                        }
                    }?.takeIf { it > 0 }
                val loopTaskCheckInRate =
                    detailTask.takeIf { it.isLoopTask && !it.isQuantityTask }
                        ?.getLoopTaskCheckInRatePercentage(
                            startOfWeek,
                            Pair(effectiveDateRange.start, effectiveDateRange.endInclusive)
                        )
                        ?.takeIf { it > 0 }
                // Progress made in the range is the percentage on the last day minus that on the
                // day before the start, e.g. 70 minus 40 gives 30; a zero change becomes null,
                // while a negative change is kept.
                val quantityTaskProgressChangeTotal = detailTask.takeIf { it.isQuantityTask }
                    ?.let {
                        it.getQuantityProgressPercentageOfValue(
                            value = it.getQuantityValueAtDate(
                                effectiveDateRange.endInclusive
                            )
                        ) - it.getQuantityProgressPercentageOfValue(
                            value = it.getQuantityValueAtDate(
                                effectiveDateRange.start.minusDays(1)
                            )
                        )
                    }
                    ?.takeIf { it != 0.0f }

                // The check-in rate is not tested here, so a nonzero rate alone does not keep a
                // row.
                if (taskDoneDate == null && totalTimeInSeconds == null && loopTaskCheckInCountTotal == null && quantityTaskProgressChangeTotal == null) {
                    return@mapNotNull null
                }

                ProgressDetailsTaskViewItem(
                    title = detailTask.task.title,
                    isLoopTask = detailTask.isLoopTask,
                    isCustomFrequencyTask = detailTask.isCustomFrequencyTask,
                    isEveryWeekTask = detailTask.isCustomFrequencyTask && frequencyTypeID == TaskLoopFrequencyType.EveryWeek,
                    isEveryMonthTask = detailTask.isCustomFrequencyTask && frequencyTypeID == TaskLoopFrequencyType.EveryMonth,
                    customFrequencyTimes = (taskLoopInfo?.frequencyTimes).takeIf { detailTask.isCustomFrequencyTask },
                    isQuantityTask = detailTask.isQuantityTask,
                    taskDoneDate = taskDoneDate,
                    totalQuantityTaskProgressChange = quantityTaskProgressChangeTotal,
                    totalLoopTaskCheckInCount = loopTaskCheckInCountTotal,
                    loopTaskCheckInRatePercentage = loopTaskCheckInRate,
                    totalTimeLoggedInSeconds = totalTimeInSeconds,
                    latestActionTime = getDetailTaskLatestActionTime(
                        detailTaskTree = detailTask,
                        dateRange = effectiveDateRange
                    )
                )
            }
            if (detailTasks.isNotEmpty()) {
                progressDetailsGoalViewItems.add(
                    ProgressDetailsGoalViewItem(detailGoal = detailGoal,
                        taskItems = detailTasks.sortedBy { it.latestActionTime })
                )
            }
        }
        // sortBy is stable, so the second sort by goal done date decides the order and orderID
        // only breaks ties; goals with a null done date sort first.
        progressDetailsGoalViewItems.sortBy { it.detailGoal.goal.orderID }
        progressDetailsGoalViewItems.sortBy { it.detailGoal.goalStatus?.doneDate }
    }
}
