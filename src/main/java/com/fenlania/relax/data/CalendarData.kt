/*
 * Turns a month's goals and their task trees into display data for calendar week and month views.
 * The constructor merges the task nodes of all goals into one sorted forest. It then finds which
 * tasks are shown on each date of the month, and for each date splits them into done, skipped and
 * to-do forests flattened in depth-first order. The three week-view maps and the month-view map
 * are built lazily from that per-date grouping on first access. The month view places tasks on
 * numbered lines per date: multi-day bars cut into weekly slices first, then single-day entries
 * into the free lines, with to-do before done.
 */
package com.fenlania.relax.data

import com.fenlania.relax.data.db.entity.Goal
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DetailTaskSortUtils
import com.fenlania.relax.utils.DetailTaskTreeDataForest
import com.kizitonwose.calendar.core.atStartOfMonth

import java.io.Serializable
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.UUID

/**
 * Holds precomputed calendar data for one month. The init block uses monthStart, monthEnd and
 * detailGoalById, so those must stay declared above it, because Kotlin runs property initializers
 * and init blocks in declaration order.
 */
data class CalendarData(
    val yearMonth: YearMonth,
    val detailGoals: List<DetailGoal>,
    val startOfWeek: DayOfWeek,
    val ignoreDoneTasks: Boolean = false
) {
    /**
     * One row of a day's flattened task forest: the task, its depth in the traversal and whether
     * it closes its tree.
     */
    private data class DayItemTreeDataNode(
        val detailTaskTree: DetailTaskTree,
        val level: Int,
        val isLastNodeOfTheTree: Boolean
    )

    /**
     * The three status groups of one date, each list in the depth-first order produced by
     * dfsTraversal.
     */
    private data class DayItemTreeNodesByStatus(
        val doneNodes: List<DayItemTreeDataNode>,
        val skippedNodes: List<DayItemTreeDataNode>,
        val todoNodes: List<DayItemTreeDataNode>
    )

    /**
     * Public row of a week view, serializable so it can be passed along as a whole; status is
     * fixed by which week-view map produced it.
     */
    data class CalendarWeekDayTaskTreeDataNode(
        val detailTaskTree: DetailTaskTree,
        val level: Int,
        val hasDescendantTask: Boolean,
        val isLastNodeOfTheTree: Boolean,
        val taskTreeTotalLoggedTimeInSeconds: Int,
        val goal: Goal,
        val status: TaskStatus,
        val localDate: LocalDate
    ): Serializable

    /**
     * A task paired with the nodes the complete forest gives below it, used to answer
     * hasDescendantTask and to sum logged time regardless of the status those children have on a
     * date.
     */
    private data class CompleteTaskTreeDataNode(
        val detailTaskTree: DetailTaskTree,
        val descendantNodes: List<CompleteTaskTreeDataNode>
    )

    /**
     * One week's slice of a multi-day task: where the slice starts within that week and how many
     * days it covers there.
     */
    private data class CrossDaysTaskDataOfWeek(
        val weekIndex: Int,
        val detailTaskTree: DetailTaskTree,
        val startDateInTheWeek: LocalDate,
        val daysCountInTheWeek: Int
    )

    /**
     * One cell of a month-view line; the first/last flags mark the ends of a bar, so a single-day
     * entry sets both to true with a day count of 1.
     */
    data class CalendarMonthDayItemData(
        val detailTaskTree: DetailTaskTree,
        val goal: Goal,
        val status: TaskStatus,
        val isFirstDayInTheWeek: Boolean,
        val isLastDayInTheWeek: Boolean,
        val daysCountInTheWeek: Int
    )

    /**
     * atStartOfMonth comes from the calendar library's YearMonth extension, while atEndOfMonth is
     * the standard java.time method; together they bound every date range clipped below.
     */
    private val monthStart = yearMonth.atStartOfMonth()
    private val monthEnd = yearMonth.atEndOfMonth()

    /**
     * Lookup used by every comparator and view builder; week views drop tasks whose goal is absent
     * here, while the month view dereferences it with !!.
     */
    private val detailGoalById = detailGoals.associateBy { it.goal.id }

    /**
     * Data class so that equal task-and-date pairs collapse when added to a set.
     */
    private data class SingleDayTaskData(val detailTaskTree: DetailTaskTree, val date: LocalDate)

    /**
     * Keyed by task id across the whole forest, not per date, so the descendant information
     * ignores how a day's tasks were split by status.
     */
    private val completeTreeNodeById: Map<UUID, CompleteTaskTreeDataNode>

    /**
     * Only dates on which at least one task is displayed get a key; other dates of the month are
     * absent.
     */
    private val dayItemNodesByStatusByDate: Map<LocalDate, DayItemTreeNodesByStatus>

    init {
        /**
         * Roots are ordered by goal first: if either goal is unknown, by creation time; across
         * different goals, higher orderID first, because goal2 is compared to goal1; within one
         * goal, by that goal's own task sort type.
         */
        val detailTaskForest = DetailTaskTreeDataForest.create(detailGoals.flatMap {
            it.detailTaskTreeNodes
        }).rootSortedWith { t1, t2 ->
            val goal1 = detailGoalById[t1.task.goalId]
            val goal2 = detailGoalById[t2.task.goalId]
            if (goal1 == null || goal2 == null) {
                return@rootSortedWith t1.task.createdAt.compareTo(t2.task.createdAt)
            }
            if (goal1 != goal2) {
                return@rootSortedWith goal2.goal.orderID.compareTo(goal1.goal.orderID)
            }
            val taskSortFun = DetailTaskSortUtils.getSortFunByTaskSortType(goal1.goal.taskSortType)
            return@rootSortedWith taskSortFun(t1, t2)
        }

        /**
         * The traversal yields one entry per node of the sorted forest, each carrying the
         * descendant nodes the forest gives it, and these are indexed by task id.
         */
        completeTreeNodeById = detailTaskForest.dfsTraversal { rootNode, _, _, descendantNodes ->
            CompleteTaskTreeDataNode(rootNode, descendantNodes)
        }.associateBy { it.detailTaskTree.task.id }

        /**
         * A task appears in the list of every date it is displayed on, so a multi-day task is
         * repeated under each date.
         */
        val tasksByDate: Map<LocalDate, List<DetailTaskTree>> = getTasksByDate(
            detailGoals, monthStart, monthEnd, startOfWeek
        )

        /**
         * Every date is grouped against the same sorted full forest, each producing its own
         * partial forests.
         */
        dayItemNodesByStatusByDate = tasksByDate.mapValues {
            groupDayItemTreeNodesByStatus(it.key, it.value, detailTaskForest)
        }
    }

    /**
     * To-do rows per date. The total logged time adds the task's own seconds on that date to those
     * of each node in its descendantNodes list, so own 600 s plus descendants of 300 s and 0 s
     * gives 900.
     */
    val todoWeekViewData: Map<LocalDate, List<CalendarWeekDayTaskTreeDataNode>> by lazy {
        dayItemNodesByStatusByDate.mapValues { (date, dayNodes) ->
            dayNodes.todoNodes.mapNotNull { dayItemTreeNode ->
                detailGoalById[dayItemTreeNode.detailTaskTree.task.goalId]?.let { detailGoal ->
                    CalendarWeekDayTaskTreeDataNode(
                        detailTaskTree = dayItemTreeNode.detailTaskTree,
                        goal = detailGoal.goal,
                        status = TaskStatus.TODO,
                        level = dayItemTreeNode.level,
                        isLastNodeOfTheTree = dayItemTreeNode.isLastNodeOfTheTree,
                        hasDescendantTask = completeTreeNodeById[dayItemTreeNode.detailTaskTree.task.id]?.descendantNodes?.isNotEmpty() ?: false,
                        taskTreeTotalLoggedTimeInSeconds = (completeTreeNodeById[dayItemTreeNode.detailTaskTree.task.id]?.descendantNodes?.sumOf {
                            it.detailTaskTree.getLoggedTimeInSecondsAtDate(date)
                        } ?: 0) + dayItemTreeNode.detailTaskTree.getLoggedTimeInSecondsAtDate(date),
                        localDate = date
                    )
                }
            }
        }
    }

    /**
     * Same construction as the to-do map, but over each date's done nodes with status DONE.
     */
    val doneWeekViewData: Map<LocalDate, List<CalendarWeekDayTaskTreeDataNode>> by lazy {
        dayItemNodesByStatusByDate.mapValues { (date, dayNodes) ->
            dayNodes.doneNodes.mapNotNull { dayItemTreeNode ->
                detailGoalById[dayItemTreeNode.detailTaskTree.task.goalId]?.let { detailGoal ->
                    CalendarWeekDayTaskTreeDataNode(
                        detailTaskTree = dayItemTreeNode.detailTaskTree,
                        goal = detailGoal.goal,
                        status = TaskStatus.DONE,
                        level = dayItemTreeNode.level,
                        isLastNodeOfTheTree = dayItemTreeNode.isLastNodeOfTheTree,
                        hasDescendantTask = completeTreeNodeById[dayItemTreeNode.detailTaskTree.task.id]?.descendantNodes?.isNotEmpty() ?: false,
                        taskTreeTotalLoggedTimeInSeconds = (completeTreeNodeById[dayItemTreeNode.detailTaskTree.task.id]?.descendantNodes?.sumOf {
                            it.detailTaskTree.getLoggedTimeInSecondsAtDate(date)
                        } ?: 0) + dayItemTreeNode.detailTaskTree.getLoggedTimeInSecondsAtDate(date),
                        localDate = date
                    )
                }
            }
        }
    }

    /**
     * Same construction again over skipped nodes; only loop tasks can be classified as skipped, so
     * non-loop tasks never appear here.
     */
    val skippedWeekViewData: Map<LocalDate, List<CalendarWeekDayTaskTreeDataNode>> by lazy {
        dayItemNodesByStatusByDate.mapValues { (date, dayNodes) ->
            dayNodes.skippedNodes.mapNotNull { dayItemTreeNode ->
                detailGoalById[dayItemTreeNode.detailTaskTree.task.goalId]?.let { detailGoal ->
                    CalendarWeekDayTaskTreeDataNode(
                        detailTaskTree = dayItemTreeNode.detailTaskTree,
                        goal = detailGoal.goal,
                        status = TaskStatus.SKIPPED,
                        level = dayItemTreeNode.level,
                        isLastNodeOfTheTree = dayItemTreeNode.isLastNodeOfTheTree,
                        hasDescendantTask = completeTreeNodeById[dayItemTreeNode.detailTaskTree.task.id]?.descendantNodes?.isNotEmpty() ?: false,
                        taskTreeTotalLoggedTimeInSeconds = (completeTreeNodeById[dayItemTreeNode.detailTaskTree.task.id]?.descendantNodes?.sumOf {
                            it.detailTaskTree.getLoggedTimeInSecondsAtDate(date)
                        } ?: 0) + dayItemTreeNode.detailTaskTree.getLoggedTimeInSecondsAtDate(date),
                        localDate = date
                    )
                }
            }
        }
    }

    /**
     * Builds date → line index → cell for the month grid. Skipped tasks are never placed, and done
     * tasks are placed only when ignoreDoneTasks is false. Each pass fills the lowest free lines,
     * so placement order decides which tasks sit on top.
     */
    val monthViewData: Map<LocalDate, Map<Int, CalendarMonthDayItemData>> by lazy {
        val todoSingleDayTasks: MutableSet<SingleDayTaskData> = mutableSetOf()
        val todoCrossDaysTasks: MutableSet<DetailTaskTree> = mutableSetOf()
        val doneSingleDayTasks: MutableSet<SingleDayTaskData> = mutableSetOf()
        val doneCrossDaysTasks: MutableSet<DetailTaskTree> = mutableSetOf()
        // Sets are used so that the entries a multi-day task gets under each of its dates collapse
        // into one whenever they compare equal, and its bar is then laid out once by week instead
        // of once per date.
        dayItemNodesByStatusByDate.forEach { dayItemNodesByStatusByDate ->
            dayItemNodesByStatusByDate.value.todoNodes.forEach {
                // Loop tasks never count as multi-day here, so each occurrence of a loop task
                // becomes its own single-day entry.
                if (isTaskCrossDays(it.detailTaskTree)) {
                    todoCrossDaysTasks.add(it.detailTaskTree)
                } else {
                    todoSingleDayTasks.add(SingleDayTaskData(it.detailTaskTree, dayItemNodesByStatusByDate.key))
                }
            }

            if (!ignoreDoneTasks) {
                dayItemNodesByStatusByDate.value.doneNodes.forEach {
                    if (isTaskCrossDays(it.detailTaskTree)) {
                        doneCrossDaysTasks.add(it.detailTaskTree)
                    } else {
                        doneSingleDayTasks.add(SingleDayTaskData(it.detailTaskTree, dayItemNodesByStatusByDate.key))
                    }
                }
            }
        }

        val result: MutableMap<LocalDate, MutableMap<Int, CalendarMonthDayItemData>> =
            mutableMapOf()

        // Each week is laid out independently, so a bar's line index may differ from one week to
        // the next.
        splitCrossDaysTasksIntoWeeks(
            todoCrossDaysTasks, monthStart, monthEnd, startOfWeek
        ).forEach { (_, originalWeekTasks) ->
            // filter into long-short list
            val (longCrossDaysTasks, shortCrossDaysTasks) = originalWeekTasks.let { oldTasks ->
                val newLongs = mutableListOf<CrossDaysTaskDataOfWeek>()
                val newShorts = mutableListOf<CrossDaysTaskDataOfWeek>()
                oldTasks.forEach {
                    // A slice covering 4 to 7 days of its week is long; slices of 1 to 3 days are
                    // short.
                    if (it.daysCountInTheWeek > 3) newLongs.add(it)
                    else newShorts.add(it)
                }

                newLongs to newShorts
            }
            // insert long tasks first, so they take the top lines of the week
            orderLongCrossDaysTasksOfWeek(longCrossDaysTasks).forEach { longCrossDaysTask ->
                insertCrossDaysTaskToMonthViewData(
                    result, longCrossDaysTask, detailGoalById[longCrossDaysTask.detailTaskTree.task.goalId]!!, TaskStatus.TODO
                )
            }

            // Short slices go after the long ones, taking the lowest lines still free on all of
            // their days.
            orderShortCrossDaysTasksOfWeek(shortCrossDaysTasks).forEach { shortCrossDaysTask ->
                insertCrossDaysTaskToMonthViewData(
                    result, shortCrossDaysTask, detailGoalById[shortCrossDaysTask.detailTaskTree.task.goalId]!!, TaskStatus.TODO
                )
            }
        }

        // Single-day entries come after all to-do bars, so they fill gaps under or between the
        // bars on their date.
        todoSingleDayTasks.forEach {
            insertSingleDayTaskToMonthViewData(
                result, it, detailGoalById[it.detailTaskTree.task.goalId]!!, TaskStatus.TODO
            )
        }


        // Done bars are placed only after every to-do item, so on any date they occupy lines below
        // the to-do entries already present.
        splitCrossDaysTasksIntoWeeks(
            doneCrossDaysTasks, monthStart, monthEnd, startOfWeek
        ).forEach { (_, originalWeekTasks) ->
            // filter into long-short list
            val (longCrossDaysTasks, shortCrossDaysTasks) = originalWeekTasks.let { oldTasks ->
                val newLongs = mutableListOf<CrossDaysTaskDataOfWeek>()
                val newShorts = mutableListOf<CrossDaysTaskDataOfWeek>()
                oldTasks.forEach {
                    if (it.daysCountInTheWeek > 3) newLongs.add(it)
                    else newShorts.add(it)
                }

                newLongs to newShorts
            }
            // insert long first
            orderLongCrossDaysTasksOfWeek(longCrossDaysTasks).forEach { longCrossDaysTask ->
                insertCrossDaysTaskToMonthViewData(
                    result, longCrossDaysTask, detailGoalById[longCrossDaysTask.detailTaskTree.task.goalId]!!, TaskStatus.DONE
                )
            }
            // insert short
            orderShortCrossDaysTasksOfWeek(shortCrossDaysTasks).forEach { shortCrossDaysTask ->
                insertCrossDaysTaskToMonthViewData(
                    result, shortCrossDaysTask, detailGoalById[shortCrossDaysTask.detailTaskTree.task.goalId]!!, TaskStatus.DONE
                )
            }
        }

        // Done single-day entries are placed last and take whatever lines remain free.
        doneSingleDayTasks.forEach {
            insertSingleDayTaskToMonthViewData(
                result, it, detailGoalById[it.detailTaskTree.task.goalId]!!, TaskStatus.DONE
            )
        }

        result
    }

    companion object {
        private fun insertCrossDaysTaskToMonthViewData(
            monthViewData: MutableMap<LocalDate, MutableMap<Int, CalendarMonthDayItemData>>,
            crossDaysTask: CrossDaysTaskDataOfWeek,
            detailGoals: DetailGoal,
            taskStatus: TaskStatus
        ) {
            // The loop always ends, because each date holds finitely many lines and some higher
            // index is free on every day.
            var lineIndex = 0
            while (true) {
                // find a empty line to fill the whole task, every day scope
                val daysOccupiedLines = (0 until crossDaysTask.daysCountInTheWeek).map { daysAfterStartStamp ->
                    monthViewData[crossDaysTask.startDateInTheWeek.plusDays(daysAfterStartStamp.toLong())]
                }
                // A date with no map yet counts as empty on every line.
                if (daysOccupiedLines.any { dateMonthViewData ->
                        dateMonthViewData?.get(lineIndex) !== null
                    }) {
                    lineIndex++
                    continue
                } else {
                    (0 until crossDaysTask.daysCountInTheWeek).forEach { dayIndex ->
                        val date = crossDaysTask.startDateInTheWeek.plusDays(dayIndex.toLong())
                        (monthViewData[date] ?: mutableMapOf<Int, CalendarMonthDayItemData>().apply {
                            // The day's map is created and registered on first use, so later
                            // lookups see the same instance.
                            monthViewData[date] = this
                        })[lineIndex] = CalendarMonthDayItemData(
                            detailTaskTree = crossDaysTask.detailTaskTree,
                            goal = detailGoals.goal,
                            isFirstDayInTheWeek = dayIndex == 0,
                            isLastDayInTheWeek = dayIndex == crossDaysTask.daysCountInTheWeek - 1,
                            daysCountInTheWeek = crossDaysTask.daysCountInTheWeek,
                            status = taskStatus
                        )
                    }
                    // Only the first free line is filled; each slice gets exactly one line.
                    break
                }
            }
        }

        private fun insertSingleDayTaskToMonthViewData(
            monthViewData: MutableMap<LocalDate, MutableMap<Int, CalendarMonthDayItemData>>,
            singleDayTask: SingleDayTaskData,
            detailGoals: DetailGoal,
            taskStatus: TaskStatus
        ) {
            var lineIndex = 0
            // !== null is referential inequality, which for null is the same test as != null.
            while (monthViewData[singleDayTask.date]?.get(lineIndex) !== null) {
                lineIndex++
            }
            (monthViewData[singleDayTask.date]
                ?: mutableMapOf<Int, CalendarMonthDayItemData>().apply {
                    monthViewData[singleDayTask.date] = this
                })[lineIndex] = CalendarMonthDayItemData(
                detailTaskTree = singleDayTask.detailTaskTree,
                goal = detailGoals.goal,
                isFirstDayInTheWeek = true,
                isLastDayInTheWeek = true,
                daysCountInTheWeek = 1,
                status = taskStatus
            )
        }

        /**
         * Earlier start first. For the same start, longer slices come first, then the earlier
         * start minute of the actual time scope. When t1 has no time scope the comparator returns
         * Int.MAX_VALUE, so it sorts after; when only t2 lacks one, t1 is compared with
         * Int.MAX_VALUE and so usually sorts first.
         */
        private fun orderLongCrossDaysTasksOfWeek(
            longCrossDaysTasks: List<CrossDaysTaskDataOfWeek>
        ) = longCrossDaysTasks.sortedWith { t1, t2 ->
            return@sortedWith if (t1.startDateInTheWeek == t2.startDateInTheWeek) ((-1) * (t1.daysCountInTheWeek).compareTo(
                t2.daysCountInTheWeek
            )).let { daysCountCompare ->
                if (daysCountCompare != 0) return@let daysCountCompare
                // then order by start time of the day
                t1.detailTaskTree.actualFromToTimeScopeInMinutes?.first?.compareTo(
                    t2.detailTaskTree.actualFromToTimeScopeInMinutes?.first ?: Int.MAX_VALUE
                ) ?: Int.MAX_VALUE
            } else t1.startDateInTheWeek.compareTo(t2.startDateInTheWeek)
        }

        /**
         * Earlier start first; for the same start, shorter slices come first, the reverse of the
         * order used for long slices.
         */
        private fun orderShortCrossDaysTasksOfWeek(
            shortCrossDaysTasksTasks: List<CrossDaysTaskDataOfWeek>
        ) = shortCrossDaysTasksTasks.sortedWith { t1, t2 ->
            return@sortedWith if (t1.startDateInTheWeek == t2.startDateInTheWeek) {
                // This inner return leaves the lambda directly, with the same value the outer if
                // would give.
                return@sortedWith t1.daysCountInTheWeek.compareTo(t2.daysCountInTheWeek)
            } else t1.startDateInTheWeek.compareTo(t2.startDateInTheWeek)
        }

        /**
         * Reports every month date on which a loop task shows, each date at most once. The first
         * pass takes dates where isDateLoopedAfterTaskStarts holds. The second pass, for a still
         * active task of an unfinished goal, adds the other dates inside the task's start/end
         * range where isLoopTaskDisplayedAtDate holds.
         */
        private fun forEachDateToDisplayOfLoopTask(
            detailGoal: DetailGoal,
            detailTaskTree: DetailTaskTree,
            monthStart: LocalDate,
            monthEnd: LocalDate,
            startOfWeekDay: DayOfWeek,
            callback: (LocalDate) -> Unit
        ) {
            // Records the dates already reported so the second pass can skip them.
            val coveredStartedDates = mutableSetOf<LocalDate>()
            DateUtils.forEachDateBetween(
                monthStart, monthEnd, {
                    if (detailTaskTree.isDateLoopedAfterTaskStarts(it)) {
                        coveredStartedDates.add(it)
                        callback(it)
                    }
                }, false
            )

            // Inactive tasks and tasks of a done goal keep only the dates found by the first pass.
            if (detailGoal.isDone || !detailTaskTree.isLoopTask || detailTaskTree.isDone || detailTaskTree.isQuit) {
                return
            }

            // Without a start date there is no range to scan, so only first-pass dates are
            // reported.
            val taskStartDate = detailTaskTree.task.startDateString ?: return
            val taskEndDate = detailTaskTree.task.endDateString
            // A null overlap means the task's range does not touch this month, so no further dates
            // are reported.
            DateUtils.getOverlapDateRange(taskStartDate to taskEndDate, monthStart, monthEnd)
                ?.let { scopeDateRange ->
                    DateUtils.forEachDateBetween(scopeDateRange.first, scopeDateRange.second, { date ->
                        if (coveredStartedDates.contains(date)) return@forEachDateBetween
                        if (detailTaskTree.isLoopTaskDisplayedAtDate(date, detailGoal, startOfWeekDay)) {
                            callback(date)
                        }
                    })
                }
        }

        /**
         * Reports every month date inside a non-loop task's actual date range. Unfinished tasks
         * under a done or paused goal, loop tasks and quit tasks report nothing.
         */
        private fun forEachDateToDisplayOfNoneLoopTask(
            detailGoal: DetailGoal,
            detailTaskTree: DetailTaskTree,
            monthStart: LocalDate,
            monthEnd: LocalDate,
            callback: (LocalDate) -> Unit
        ) {

            /*
            unfinished tasks under a done or paused goal are not displayed
             */
            if ((detailGoal.isDone && !detailTaskTree.isDone)
                || (detailGoal.isPaused && !detailTaskTree.isDone)
                || detailTaskTree.isLoopTask
                || detailTaskTree.isQuit
            ) {
                return
            }
            // A task without an actual date range is shown on no date.
            val actualDateRange =
                detailTaskTree.actualDateRange ?: return
            DateUtils.getOverlapDateRange(actualDateRange, monthStart, monthEnd)
                ?.let { scopeDateRange ->
                    DateUtils.forEachDateBetween(scopeDateRange.first, scopeDateRange.second, {
                        callback(it)
                    })
                }
        }

        /**
         * Classifies one date's tasks by task id and builds one partial forest per status from the
         * sorted full forest. Done and skipped roots are ordered by their latest action time on
         * that date, newest first, with a missing time counted as 0 so it sorts last. The results
         * are flattened depth-first.
         */
        private fun groupDayItemTreeNodesByStatus(
            localDate: LocalDate,
            tasksOfTheDay: List<DetailTaskTree>,
            detailTaskCompleteForest: DetailTaskTreeDataForest
        ): DayItemTreeNodesByStatus {
            val doneTasksSet = mutableSetOf<UUID>()
            val skippedTasksSet = mutableSetOf<UUID>()
            val todoTasksSet = mutableSetOf<UUID>()
            tasksOfTheDay.forEach {
                // Loop tasks are judged per date: done, else skipped, else to-do. Non-loop tasks
                // use their overall done flag and can never be skipped.
                if (it.isLoopTask) {
                    if (it.isLoopTaskDoneAtDate(localDate)) {
                        doneTasksSet.add(it.task.id)
                    } else if (it.isLoopTaskSkippedAtDate(localDate)) {
                        skippedTasksSet.add(it.task.id)
                    } else {
                        todoTasksSet.add(it.task.id)
                    }
                } else {
                    if (it.isDone) {
                        doneTasksSet.add(it.task.id)
                    } else {
                        todoTasksSet.add(it.task.id)
                    }
                }
            }

            // latest action first
            val doneDetailTasksPartialForest = detailTaskCompleteForest
                .partial { it.task.id in doneTasksSet }
                .rootSortedWith { t1, t2 ->
                    return@rootSortedWith (t2.getLoopTaskLatestActionTimeAtDate(localDate)?.time
                        ?: 0L).compareTo(
                        t1.getLoopTaskLatestActionTimeAtDate(localDate)?.time ?: 0L
                    )
                }
            // Skipped roots use the same newest-first ordering by latest action time as done
            // roots.
            val skippedDetailTasksPartialForest = detailTaskCompleteForest
                .partial { it.task.id in skippedTasksSet }
                .rootSortedWith { t1, t2 ->
                    return@rootSortedWith (t2.getLoopTaskLatestActionTimeAtDate(localDate)?.time
                        ?: 0L).compareTo(
                        t1.getLoopTaskLatestActionTimeAtDate(localDate)?.time ?: 0L
                    )
                }
            // To-do roots are first ordered by start minute, with a null start sorting after any
            // set start and ties broken by the default sort. A second ordering then puts roots
            // whose deadline falls on this date ahead: when only t1 has that deadline, 0 compared
            // with Long.MAX_VALUE is negative, so t1 comes first.
            val todoDetailTasksPartialForest = detailTaskCompleteForest
                .partial { it.task.id in todoTasksSet }
                .rootSortedWith { t1, t2 ->
                    val t1StartTimeScope = t1.task.startTimeMinutes
                    val t2StartTimeScope = t2.task.startTimeMinutes
                    if (t1StartTimeScope == null && t2StartTimeScope == null) {
                        return@rootSortedWith 0
                    } else if (t1StartTimeScope == null) {
                        return@rootSortedWith 1
                    } else if (t2StartTimeScope == null) {
                        return@rootSortedWith (-1)
                    } else if (t1StartTimeScope == t2StartTimeScope) {
                        return@rootSortedWith DetailTaskSortUtils.sortByDefault(t1, t2)
                    }
                    return@rootSortedWith t1StartTimeScope.compareTo(t2StartTimeScope)
                }
                // tasks whose deadline is this day first
                .rootSortedWith { t1, t2 ->
                    return@rootSortedWith (if (t2.deadlineDate == localDate) Long.MAX_VALUE else 0L).compareTo(
                        if (t1.deadlineDate == localDate) Long.MAX_VALUE else 0L
                    )
                }

            // Each status is traversed separately, so level and isLastNodeOfTheTree describe
            // positions within that status's partial forest.
            return DayItemTreeNodesByStatus(
                doneNodes = doneDetailTasksPartialForest
                    .dfsTraversal { rootNode, level, isLastNodeOfTheTree, _ ->
                        DayItemTreeDataNode(
                            rootNode, level, isLastNodeOfTheTree
                        )
                    },
                skippedNodes = skippedDetailTasksPartialForest
                    .dfsTraversal { rootNode, level, isLastNodeOfTheTree, _ ->
                        DayItemTreeDataNode(
                            rootNode, level, isLastNodeOfTheTree
                        )
                    },
                todoNodes = todoDetailTasksPartialForest
                    .dfsTraversal { rootNode, level, isLastNodeOfTheTree, _ ->
                        DayItemTreeDataNode(
                            rootNode, level, isLastNodeOfTheTree
                        )
                    }
            )
        }

        /**
         * True only for a non-loop task whose actual range has a non-null end that differs from
         * its start; a task without a range counts as single-day.
         */
        private fun isTaskCrossDays(
            detailTaskTreeNode: DetailTaskTree
        ): Boolean {
            return if (detailTaskTreeNode.isLoopTask) false
            else {
                detailTaskTreeNode.actualDateRange?.let {
                    it.first != it.second && it.second != null
                } ?: false
            }
        }

        /**
         * Cuts each multi-day task, clipped to the month, into per-week slices keyed by week
         * index. With a Monday week start and a clipped range from Wed 3 to Tue 16, the slices are
         * Wed 3 for 5 days, Mon 8 for 7 days and Mon 15 for 2 days.
         */
        private fun splitCrossDaysTasksIntoWeeks(
            detailTaskTreeNodes: Set<DetailTaskTree>,
            monthStart: LocalDate,
            monthEnd: LocalDate,
            startOfWeekDay: DayOfWeek
        ): Map<Int, List<CrossDaysTaskDataOfWeek>> {
            val result: MutableMap<Int, MutableList<CrossDaysTaskDataOfWeek>> = mutableMapOf()
            detailTaskTreeNodes.forEach {
                // A task without a range, or without an end, produces no slices; a range outside
                // the month produces none either.
                val taskDateRange = it.actualDateRange ?: return@forEach
                if (taskDateRange.second == null) return@forEach
                val taskDateRangeInCurrentMonth = taskDateRange.let { rawDateRange ->
                    DateUtils.getOverlapDateRange(
                        rawDateRange, monthStart, monthEnd
                    )
                } ?: return@forEach

                /*
                offset of the range start from the start of its week, subtracted to get
                the start date of the following weeks
                 */
                val daysDelete = (DateUtils.getDaysCountBetween(
                    DateUtils.getStartOfTheWeek(
                        taskDateRangeInCurrentMonth.first, startOfWeekDay
                    ), taskDateRangeInCurrentMonth.first
                ) - 1)

                // If the clipped range starts in a later week than it ends, the task is skipped.
                val startIndex = DateUtils.getWeekIndex(taskDateRangeInCurrentMonth.first, startOfWeekDay)
                val endIndex = DateUtils.getWeekIndex(taskDateRangeInCurrentMonth.second, startOfWeekDay)
                if (startIndex > endIndex) return@forEach

                (startIndex..endIndex).forEach { currentWeekIndex ->
                    val startDateInTheWeek = if (currentWeekIndex == startIndex) {
                        taskDateRangeInCurrentMonth.first
                    } else {
                        // Moving from the range start by whole weeks minus daysDelete lands on the
                        // week's first day; in the example, 3 + 7 − 2 gives Mon 8 and 3 + 14 − 2
                        // gives Mon 15.
                        taskDateRangeInCurrentMonth.first.plusDays(((currentWeekIndex - startIndex) * 7).toLong() - daysDelete)
                    }
                    // When start and end fall in the same week, this first branch applies and
                    // counts from the start to the range end.
                    val daysInTheWeek = if (currentWeekIndex == startIndex) {
                        DateUtils.getDaysCountBetween(
                            taskDateRangeInCurrentMonth.first, minOf(
                                DateUtils.getEndOfTheWeek(taskDateRangeInCurrentMonth.first, startOfWeekDay),
                                taskDateRangeInCurrentMonth.second
                            )
                        )
                    } else if (currentWeekIndex == endIndex) {
                        // The last week counts from its first day, or from the range start if that
                        // is later, to the range end.
                        DateUtils.getDaysCountBetween(
                            maxOf(
                                DateUtils.getStartOfTheWeek(taskDateRangeInCurrentMonth.second, startOfWeekDay),
                                taskDateRangeInCurrentMonth.first
                            ), taskDateRangeInCurrentMonth.second
                        )
                    } else {
                        // Weeks strictly between the first and last are covered completely.
                        7
                    }
                    result.getOrPut(currentWeekIndex) { mutableListOf() }.add(
                        CrossDaysTaskDataOfWeek(
                            currentWeekIndex, it, startDateInTheWeek, daysInTheWeek
                        )
                    )
                }
            }

            return result
        }

        /**
         * Maps each month date to the tasks displayed on it, in goal order and then node order.
         * Loop and non-loop tasks use different date rules, and a date gets a key only once some
         * task is added to it.
         */
        private fun getTasksByDate(
            detailGoals: List<DetailGoal>,
            monthStart: LocalDate,
            monthEnd: LocalDate,
            startOfWeekDay: DayOfWeek
        ): Map<LocalDate, MutableList<DetailTaskTree>> {
            val tasksByDate = mutableMapOf<LocalDate, MutableList<DetailTaskTree>>()

            detailGoals.forEach { detailGoal: DetailGoal ->
                detailGoal.detailTaskTreeNodes.forEach { detailTaskTree: DetailTaskTree ->
                    if (detailTaskTree.isLoopTask) {
                        forEachDateToDisplayOfLoopTask(
                            detailGoal, detailTaskTree, monthStart, monthEnd, startOfWeekDay
                        ) {
                            tasksByDate.getOrPut(it) { mutableListOf() }.add(detailTaskTree)
                        }
                    } else {
                        forEachDateToDisplayOfNoneLoopTask(
                            detailGoal, detailTaskTree, monthStart, monthEnd
                        ) {
                            tasksByDate.getOrPut(it) { mutableListOf() }.add(detailTaskTree)
                        }
                    }
                }
            }
            return tasksByDate
        }
    }

    enum class TaskStatus {
        DONE,
        SKIPPED,
        TODO,
    }
}
