/*
 * Builds comparator functions that order DetailTaskTree items for each TaskSortType. The caller
 * gets one through getSortFunByTaskSortType. The date and deadline comparators fall back to
 * sortInSameDay when two days match, which orders by start minutes. Missing dates, times and
 * titles go to the end, and a tie where both values are missing falls to sortByDefault: orderID
 * first, then newest creation time.
 */
package com.fenlania.relax.utils

import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.data.db.type.TaskSortType
import java.text.Collator

object DetailTaskSortUtils {
    /**
     * Collator.getInstance() uses the default locale, so titles are ordered by that locale's
     * collation rules rather than by raw character codes.
     */
    private val collator = Collator.getInstance()
    fun getSortFunByTaskSortType(type: TaskSortType):
            (DetailTaskTree, DetailTaskTree) -> Int {
        // The when is exhaustive over the enum, so a new TaskSortType entry will not compile until
        // it is mapped here; every branch returns an existing shared lambda.
        return when (type) {
            TaskSortType.AddTimeDescending -> SORT_BY_ADD_TIME_DESCENDING
            TaskSortType.AddTimeAscending -> SORT_BY_ADD_TIME_ASCENDING
            TaskSortType.StartTimeAscending -> SORT_BY_START_TIME_ASCENDING
            TaskSortType.StartTimeDescending -> SORT_BY_START_TIME_DESCENDING
            // Free order relies only on orderID, higher first, with no tie-break, so equal
            // orderIDs compare as 0.
            TaskSortType.FreeOrder -> SORT_BY_ORDER_ID_DESCENDING
            TaskSortType.DeadlineAscending -> SORT_BY_DEADLINE_ASCENDING
            TaskSortType.DeadlineDescending -> SORT_BY_DEADLINE_DESCENDING
            TaskSortType.TitleAscending -> SORT_BY_TITLE_ASCENDING
            TaskSortType.TitleDescending -> SORT_BY_TITLE_DESCENDING
        }
    }

    /**
     * Swapping the operands makes the newer createdAt come first.
     */
    private val SORT_BY_ADD_TIME_DESCENDING:
            (DetailTaskTree, DetailTaskTree) -> Int = { a, b ->
        b.task.createdAt.compareTo(a.task.createdAt)
    }

    private val SORT_BY_ADD_TIME_ASCENDING:
            (DetailTaskTree, DetailTaskTree) -> Int = { a, b ->
        a.task.createdAt.compareTo(b.task.createdAt)
    }


    private val SORT_BY_START_TIME_ASCENDING:
            (DetailTaskTree, DetailTaskTree) -> Int = { a, b ->
        val aStartDate = a.task.startDateString
        val bStartDate = b.task.startDateString
        when {
            // For example, two tasks starting the same day are ordered by sortInSameDay, while
            // different days compare by startDateString's own compareTo.
            aStartDate != null && bStartDate != null -> {
                if (aStartDate == bStartDate) {
                    a.sortInSameDay(b)
                } else {
                    aStartDate.compareTo(bStartDate)
                }
            }

            aStartDate == null && bStartDate == null -> {
                sortByDefault(a, b)
            }

            // A task with no start date always sorts after one that has a date.
            aStartDate == null -> 1
            else -> -1
        }
    }

    private val SORT_BY_START_TIME_DESCENDING:
            (DetailTaskTree, DetailTaskTree) -> Int = { a, b ->
        val aStartDate = a.task.startDateString
        val bStartDate = b.task.startDateString
        when {
            aStartDate != null && bStartDate != null -> {
                if (aStartDate == bStartDate) {
                    a.sortInSameDay(b)
                } else {
                    // Only the day order is reversed; tasks on the same day still go by ascending
                    // start minutes through sortInSameDay.
                    bStartDate.compareTo(aStartDate)
                }
            }

            aStartDate == null && bStartDate == null -> {
                sortByDefault(a, b)
            }

            // Missing start dates stay last here too; the descending order does not move them to
            // the front.
            aStartDate == null -> 1
            else -> -1
        }
    }


    private val SORT_BY_ORDER_ID_DESCENDING:
            (DetailTaskTree, DetailTaskTree) -> Int = { a, b ->
        b.task.orderID.compareTo(a.task.orderID)
    }


    /**
     * Follows the same null and same-day rules as the start-time comparators, using
     * getDeadlineDate instead of startDateString.
     */
    private val SORT_BY_DEADLINE_ASCENDING:
            (DetailTaskTree, DetailTaskTree) -> Int = { a, b ->
        val aDeadline = a.getDeadlineDate()
        val bDeadline = b.getDeadlineDate()

        when {
            aDeadline != null && bDeadline != null -> {
                if (aDeadline == bDeadline) {
                    a.sortInSameDay(b)
                } else {
                    aDeadline.compareTo(bDeadline)
                }
            }

            aDeadline == null && bDeadline == null -> {
                sortByDefault(a, b)
            }

            aDeadline == null -> 1
            else -> -1
        }
    }

    private val SORT_BY_DEADLINE_DESCENDING:
            (DetailTaskTree, DetailTaskTree) -> Int = { a, b ->
        val aDeadline = a.getDeadlineDate()
        val bDeadline = b.getDeadlineDate()

        when {
            aDeadline != null && bDeadline != null -> {
                if (aDeadline == bDeadline) {
                    a.sortInSameDay(b)
                } else {
                    bDeadline.compareTo(aDeadline)
                }
            }

            aDeadline == null && bDeadline == null -> {
                sortByDefault(a, b)
            }

            // A task with no deadline sorts after one that has a deadline, in both directions.
            aDeadline == null -> 1
            else -> -1
        }
    }

    private val SORT_BY_TITLE_ASCENDING:
            (DetailTaskTree, DetailTaskTree) -> Int = { a, b ->
        val aTitle = a.task.title
        val bTitle = b.task.title
        when {
            aTitle != null && bTitle != null -> {
                // Titles the collator treats as equal return 0, with no further tie-break.
                collator.compare(aTitle, bTitle)
            }

            aTitle == null && bTitle == null -> {
                sortByDefault(a, b)
            }

            // Untitled tasks go last in both title orders.
            aTitle == null -> 1
            else -> -1
        }
    }

    private val SORT_BY_TITLE_DESCENDING:
            (DetailTaskTree, DetailTaskTree) -> Int = { a, b ->
        val aTitle = a.task.title
        val bTitle = b.task.title
        when {
            aTitle != null && bTitle != null -> {
                collator.compare(bTitle, aTitle)
            }

            aTitle == null && bTitle == null -> {
                sortByDefault(a, b)
            }

            aTitle == null -> 1
            else -> -1
        }
    }

    /**
     * For example, orderIDs 5 and 3 put the task with 5 first; equal orderIDs fall to creation
     * time, newest first.
     */
    fun sortByDefault(a: DetailTaskTree, b: DetailTaskTree) =
        if (a.task.orderID == b.task.orderID) {
            SORT_BY_ADD_TIME_DESCENDING(a, b)
        } else {
            SORT_BY_ORDER_ID_DESCENDING(a, b)
        }

    /**
     * Used only after both days have already matched. Tasks are ordered by start minutes
     * ascending, equal minutes fall to newest creation time, and a task without a start time goes
     * after one that has it.
     */
    private fun DetailTaskTree.sortInSameDay(other: DetailTaskTree): Int {
        val aStartTime = this.task.startTimeMinutes
        val bStartTime = other.task.startTimeMinutes
        return when {
            aStartTime != null && bStartTime != null -> {
                if (aStartTime == bStartTime) {
                    SORT_BY_ADD_TIME_DESCENDING(this, other)
                } else {
                    aStartTime.compareTo(bStartTime)
                }
            }

            aStartTime == null && bStartTime == null -> {
                sortByDefault(this, other)
            }

            aStartTime == null -> 1
            else -> -1
        }
    }
}
