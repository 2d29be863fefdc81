/*
 * Builds the month calendar shown in the widget as seven column containers, one per weekday. Each
 * column is filled top to bottom with a weekday label and then one date cell per grid row. The
 * grid starts at the date DateUtils.getStartOfTheWeek returns for the month's first day and the
 * chosen start of week. Rows continue until a row would begin after the month's last day. Cells
 * outside the month are still added, but blank, so all columns stay aligned.
 */
package com.fenlania.relax.widgets.today_tasks

import android.content.Context
import android.graphics.Color
import android.widget.RemoteViews
import com.fenlania.relax.R
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate

object ViewUtils {
    /**
     * Column i holds every date that is i days after the start of its grid row.
     */
    private val CALENDAR_COLUMN_MAP = listOf(
        R.id.column_1,
        R.id.column_2,
        R.id.column_3,
        R.id.column_4,
        R.id.column_5,
        R.id.column_6,
        R.id.column_7
    )
    fun updateCalendarContainer(context: Context, today: LocalDate, startOfWeek: DayOfWeek): RemoteViews {
        val currentMonth = today.yearMonth
        val views = RemoteViews(context.packageName, R.layout.widget_today_tasks_calendar)
        val firstDayOfTheMonth = currentMonth.atStartOfMonth()
        val lastDayOfTheMonth = currentMonth.atEndOfMonth()
        val firstDate = DateUtils.getStartOfTheWeek(firstDayOfTheMonth, startOfWeek)
        views.setTextViewText(R.id.month, DateUtils.formatToMMM(today))
        // Every weekday label is taken from the first grid row, so the column order follows
        // startOfWeek.
        for (i in 0..6) {
            val parentId = CALENDAR_COLUMN_MAP[i]
            // Clears each column so the label is its first child and the date cells follow in row
            // order.
            views.removeAllViews(parentId)
            val dayOfWeekViews = RemoteViews(context.packageName, R.layout.widget_shared_calendar_day_of_week)
            val dayOfWeek = firstDate.plusDays(i.toLong()).dayOfWeek
            dayOfWeekViews.setTextViewText(R.id.dayOfWeek, StringUtils.getWeekDaySimpleText(context.resources, dayOfWeek))
            if (dayOfWeek == DayOfWeek.SUNDAY || dayOfWeek == DayOfWeek.SATURDAY) {
                dayOfWeekViews.setTextColor(R.id.dayOfWeek, Color.parseColor("#8c8c8c"))
            }

            views.addView(parentId, dayOfWeekViews)
        }
        // Example: in a 31-day month whose 1st sits in the third column, rows start two days
        // before the 1st and then on the 6th, 13th, 20th and 27th. The next start, the 34th, ends
        // the loop, giving five rows.
        var week = firstDate
        while (week <= lastDayOfTheMonth) {
            for (i in 0..6) {
                val day = week.plusDays(i.toLong())
                val parentId = CALENDAR_COLUMN_MAP[i]
                val dateViews = RemoteViews(context.packageName, R.layout.widget_shared_calendar_date)
                // Dates from neighbouring months get an empty cell but are still added, which
                // keeps each row the same height in all columns.
                if (day.yearMonth == currentMonth) {
                    dateViews.setTextViewText(R.id.date, day.dayOfMonth.toString())
                    // The today highlight takes precedence over weekend grey, so a weekend today
                    // is shown white on the highlight background.
                    if (day == today) {
                        dateViews.setTextColor(R.id.date, Color.parseColor("#ffffff"))
                        dateViews.setInt(R.id.date, "setBackgroundResource", R.drawable.widget_calendar_current_date_background)
                    } else if (day.dayOfWeek == DayOfWeek.SUNDAY || day.dayOfWeek == DayOfWeek.SATURDAY) {
                        dateViews.setTextColor(R.id.date, Color.parseColor("#8c8c8c"))
                    }
                }

                views.addView(parentId, dateViews)
            }
            week = week.plusDays(7L)
        }
        return views
    }
}
