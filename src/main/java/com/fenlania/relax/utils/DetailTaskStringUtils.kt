/*
 * Formats a task's date and time into display text for the current context. getDateString chooses
 * between start, end and finish dates, and getTimeString formats the start–end minute range.
 * getDateTimeString joins the two with the localized comma resource.
 */
package com.fenlania.relax.utils

import android.content.Context
import com.fenlania.relax.R
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree

object DetailTaskStringUtils {
    /**
     * If only one part exists it is returned alone, and if neither exists the result is an empty
     * string.
     */
    fun getDateTimeString(context: Context, detailTaskTree: DetailTaskTree) = getDateString(detailTaskTree).let {
        val timeString = getTimeString(detailTaskTree)
        if (it == null || timeString == null)
            it ?: timeString.orEmpty()
        else
            "$it${context.getString(R.string.comma)}$timeString"
    }

    private fun getDateString(detailTask: DetailTaskTree): String? {
        val task = detailTask.task
        val endDate = task.endDateString
        val startDate = task.startDateString
        // doneDate is taken first; if it is absent, quitDate is used, so a quit task is shown like
        // a finished one.
        val doneDate = detailTask.taskStatus?.doneDate?.let {
            DateUtils.timestampToLocalDate(it)
        } ?: detailTask.taskStatus?.quitDate?.let {
            DateUtils.timestampToLocalDate(it)
        }

        return if (startDate != null && endDate != null) {
            if (doneDate != null) {
                // Finishing after the start shows start to finish; finishing on or before the
                // start shows only the finish date.
                if (startDate < doneDate)
                    StringUtils.getDateRangeTextFromThisYear(
                        startDate,
                        doneDate
                    )
                else
                    StringUtils.getDateTextFromThisYear(doneDate)
            } else
                StringUtils.getDateRangeTextFromThisYear(startDate, endDate)
        } else {
            // Without both start and end, the finish date wins, then the start date; an end date
            // alone gives null.
            doneDate?.let {
                StringUtils.getDateTextFromThisYear(it)
            } ?: startDate?.let {
                StringUtils.getDateTextFromThisYear(it)
            }
        }
    }

    /**
     * Gives null when the task has no start minutes; endTimeMinutes is passed even if it is null.
     */
    private fun getTimeString(detailTask: DetailTaskTree): String? =
        detailTask.task.startTimeMinutes?.let { startTimeMinutes ->
            StringUtils.getTimeMinutesRangeText(
                startTimeMinutes,
                detailTask.task.endTimeMinutes
            )
        }
}
