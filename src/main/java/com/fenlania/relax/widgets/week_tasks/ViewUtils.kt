/*
 * Builds the home-screen widget view for the week that contains today. Each of the seven day
 * columns gets a weekday label, a date number and six task rows. Task rows come from a
 * CalendarData built per month and cached by YearMonth, so a week that crosses a month boundary
 * builds each month once. getViewType decides each row's segment shape, and that shape drives its
 * background, padding, colour bar and title. Tapping the widget opens the main activity on the
 * tasks month calendar.
 */
package com.fenlania.relax.widgets.week_tasks

import android.app.PendingIntent
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.fenlania.relax.R
import com.fenlania.relax.activity.main.MainActivity
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils
import com.kizitonwose.calendar.core.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import kotlin.random.Random

object ViewUtils {
    /**
     * Where a row's segment sits in a task bar that spans days; PLACEHOLDER marks an empty row.
     */
    enum class ItemType {
        START,
        MIDDLE,
        END,
        SINGLE,
        PLACEHOLDER
    }

    /**
     * A null item becomes PLACEHOLDER. An item that is both first and last day becomes SINGLE;
     * this is tested before the one-sided flags so it is not taken as START or END.
     */
    private fun getViewType(itemData: CalendarData.CalendarMonthDayItemData?): ItemType {
        return if (itemData == null) {
            ItemType.PLACEHOLDER
        } else if (itemData.isFirstDayInTheWeek && itemData.isLastDayInTheWeek) {
            ItemType.SINGLE
        } else if (itemData.isFirstDayInTheWeek) {
            ItemType.START
        } else if (itemData.isLastDayInTheWeek) {
            ItemType.END
        } else {
            ItemType.MIDDLE
        }
    }

    /**
     * Column ids in display order: index 0 holds the first day of the week.
     */
    private val CALENDAR_COLUMN_MAP = listOf(
        R.id.column_1,
        R.id.column_2,
        R.id.column_3,
        R.id.column_4,
        R.id.column_5,
        R.id.column_6,
        R.id.column_7,
    )

    fun updateTasksContainer(
        context: Context,
        today: LocalDate,
        detailGoals: List<DetailGoal>,
        startOfWeek: DayOfWeek
    ): RemoteViews {

        val views = RemoteViews(context.packageName, R.layout.widget_week_tasks)

        val startDate = DateUtils.getStartOfTheWeek(today, startOfWeek)
        val endDate = DateUtils.getEndOfTheWeek(today, startOfWeek)
        // Holds one CalendarData per month touched by this week.
        val dataCache = mutableMapOf<YearMonth, CalendarData>()

        // A random request code keeps this PendingIntent separate from ones built on earlier
        // updates with the same intent. The target date is LocalDate.now(), not the today
        // parameter.
        views.setOnClickPendingIntent(
            R.id.widgetRoot,
            PendingIntent.getActivity(
                context,
                Random.nextInt(),
                MainActivity.getIntentToTasksMonthCalendar(context, LocalDate.now()),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        )

        views.setTextViewText(
            R.id.month,
            DateUtils.formatToMMM(today)
        )

        // The index subtracts 1 from the day count, so the count must include both ends: startDate
        // gives 1 and goes to column_1, and the seventh day gives 7 and goes to column_7.
        DateUtils.forEachDateBetween(startDate, endDate, { date ->
            val rowCol = CALENDAR_COLUMN_MAP[DateUtils.getDaysCountBetween(
                startDate,
                date
            ) - 1]
            // Empties the column so it holds only the children added below.
            views.removeAllViews(rowCol)

            val dayOfWeekView =
                RemoteViews(context.packageName, R.layout.widget_shared_calendar_day_of_week)
            dayOfWeekView.setTextViewText(
                R.id.dayOfWeek,
                StringUtils.getWeekDaySimpleText(context.resources, date.dayOfWeek)
            )

            if (date.dayOfWeek == DayOfWeek.SUNDAY || date.dayOfWeek == DayOfWeek.SATURDAY) {
                dayOfWeekView.setTextColor(R.id.dayOfWeek, Color.parseColor("#8c8c8c"))
            }
            views.addView(rowCol, dayOfWeekView)


            val dateView = RemoteViews(context.packageName, R.layout.widget_shared_calendar_date)
            dateView.setTextViewText(R.id.date, date.dayOfMonth.toString())
            // Today's white text on the highlight background wins over the weekend grey, because
            // this branch is checked first.
            if (date == today) {
                dateView.setTextColor(R.id.date, Color.parseColor("#ffffff"))
                dateView.setInt(
                    R.id.date, "setBackgroundResource", R.drawable.widget_calendar_current_date_background
                )
            } else if (date.dayOfWeek == DayOfWeek.SUNDAY || date.dayOfWeek == DayOfWeek.SATURDAY) {
                dateView.setTextColor(R.id.date, Color.parseColor("#8c8c8c"))
            }
            views.addView(rowCol, dateView)


            val yearMonth = date.yearMonth
            // For a week of Mon 28 Apr to Sun 4 May, this builds an April and a May CalendarData
            // once each, and the other days reuse them.
            val data = dataCache.getOrPut(yearMonth) {
                CalendarData(date.yearMonth, detailGoals, startOfWeek, true)
            }

            // Every column gets exactly six rows so that rows line up across the week. A date
            // missing from monthViewData, or a null entry, yields a placeholder row.
            for (row in 0 until 6) {
                val itemData = data.monthViewData[date]?.get(row)
                val view =
                    RemoteViews(context.packageName, R.layout.widget_week_tasks_item)
                val type = getViewType(itemData)

                // Adds a 1dp inset on the left for START and SINGLE, and on the right for END and
                // SINGLE. Segments of one task touch, while separate tasks stay apart.
                view.setViewPadding(R.id.taskItem,
                    if (type == ItemType.START || type == ItemType.SINGLE) DimenUtils.dp2px(1).toInt() else 0,
                    0,
                    if (type == ItemType.END || type == ItemType.SINGLE) DimenUtils.dp2px(1).toInt() else 0,
                    0
                )

                val resourceId = when (type) {
                    // Placeholder rows get -1 as the image resource, so no segment drawable is
                    // chosen for them.
                    ItemType.PLACEHOLDER -> -1
                    ItemType.SINGLE -> R.drawable.widget_week_tasks_single_day_task_background
                    ItemType.START -> R.drawable.widget_week_tasks_cross_days_task_start_background
                    ItemType.END -> R.drawable.widget_week_tasks_cross_days_task_end_background
                    ItemType.MIDDLE -> R.drawable.widget_week_tasks_cross_days_task_middle_background
                }
                view.setImageViewResource(R.id.background, resourceId)
                // RemoteViews tinting by ColorStateList needs API 31 (S). Older devices keep the
                // drawable's own colour. Rows without a goal colour, placeholders included, use
                // the fixed fallback colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val argb = itemData?.goal?.themeColor?.toArgb() ?: Color.rgb(108, 140, 255)
                    view.setColorStateList(R.id.background, "setImageTintList", ColorStateList.valueOf(argb))
                }

                // The colour bar and the title appear only on a task's first segment, so a
                // multi-day task shows its title once per week.
                if (type == ItemType.SINGLE || type == ItemType.START) {
                    view.setImageViewResource(R.id.themeColorView, R.drawable.widget_week_tasks_task_bar_background)
                    view.setViewVisibility(R.id.themeColorView, View.VISIBLE)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val argb = itemData?.goal?.themeColor?.toArgb() ?: Color.rgb(108, 140, 255)
                        view.setColorStateList(R.id.themeColorView, "setImageTintList", ColorStateList.valueOf(argb))
                    }
                } else {
                    view.setViewVisibility(R.id.themeColorView, View.GONE)
                }

                if (type == ItemType.SINGLE || type == ItemType.START) {
                    view.setViewVisibility(R.id.title, View.VISIBLE)
                    view.setTextViewText(R.id.title,
                        StringUtils.getTitleText(context.resources, itemData?.detailTaskTree?.task?.title))
                } else {
                    view.setViewVisibility(R.id.title, View.GONE)
                }

                // Rows are appended after the weekday and date views, so they stack below them in
                // the column.
                views.addView(rowCol, view)
            }
        })

        return views
    }
}
