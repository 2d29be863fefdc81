/*
 * Works out how tall each week row's task area should be in a month calendar grid, then fills each
 * day cell's vertical LinearLayout with task rows. The month view first calls
 * getTasksContainerHeightByWeekIndex once to get heights keyed by week index, then calls
 * updateTasksContainer for each day cell with that map. Existing FrameLayout rows are reused and
 * extra ones are appended. Each row is classified into an ItemType that picks its background,
 * margins, colour bar and text. A cell shows at most seven rows, and when there are more tasks the
 * seventh row becomes a "+N" item.
 */
package com.fenlania.relax.activity.main.tasks

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.fenlania.relax.R
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils
import com.kizitonwose.calendar.core.atStartOfMonth
import com.kizitonwose.calendar.core.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

object CalendarMonthViewUtils {

    /**
     * START, MIDDLE and END mark where a day falls in a multi-day task's stretch within one week,
     * taken from isFirstDayInTheWeek and isLastDayInTheWeek; PLACEHOLDER is a row index with no
     * data, and MORE is the overflow counter row.
     */
    private enum class ItemType { START, MIDDLE, END, SINGLE, PLACEHOLDER, MORE }

    private val DAY_CELL_HEADER_HEIGHT =
        DimenUtils.dp2px(2) + DimenUtils.sp2px(24f) + DimenUtils.dp2px(4)
    private val DAY_CELL_BORDER_BOTTOM_HEIGHT = 0.5f + DimenUtils.dp2px(2)
    /**
     * Fixed vertical space each day cell spends outside its task rows, so it is subtracted once
     * per week row in every height calculation below.
     */
    private val DAY_CELL_EXTRA_HEIGHT_IN_PX =
        DAY_CELL_HEADER_HEIGHT + DAY_CELL_BORDER_BOTTOM_HEIGHT
    private val TASK_ITEM_HEIGHT_IN_PX = DimenUtils.dp2px(19)
    /**
     * Cap on rows per cell; both the height calculation and updateTasksContainer clamp to it, so
     * they agree on row counts.
     */
    private const val DAY_CELL_MAX_VISIBLE_TASK_ITEM_COUNT = 7

    /**
     * Get the height for the task container in the calendar cell classified by week index
     */
    fun getTasksContainerHeightByWeekIndex(
        yearMonth: YearMonth,
        calendarContainerHeight: Int,
        calendarData: CalendarData
    ): Map<Int, Int> {
        // The week index of the month's last day is used as the number of week rows when dividing
        // the container height.
        val weekCount = DateUtils.getWeekIndex(yearMonth.atEndOfMonth(), calendarData.startOfWeek)
        val dayCellHeight = calendarContainerHeight / weekCount
        val taskItemsCountInWeek = mutableMapOf<Int, Int>()
        // Each week keeps the largest capped row count among its days, e.g. days with 3, 5 and 9
        // rows give 3, 5 and 7, so the week stores 7.
        for (day in 1..yearMonth.lengthOfMonth()) {
            val date = LocalDate.of(yearMonth.year, yearMonth.month, day)
            val weekIndex = DateUtils.getWeekIndex(date, calendarData.startOfWeek)
            val taskItemCount =
                getTaskItemsCountAtDate(date, calendarData)
                    .coerceAtMost(DAY_CELL_MAX_VISIBLE_TASK_ITEM_COUNT)
            taskItemsCountInWeek[weekIndex] =
                taskItemsCountInWeek.getOrDefault(weekIndex, 0).coerceAtLeast(taskItemCount)
        }
        // Priority1：In this case, each day cell shows the max ver visible task item count.
        val isAllFit = taskItemsCountInWeek.values.all { taskItemCount ->
            taskItemCount * TASK_ITEM_HEIGHT_IN_PX + DAY_CELL_EXTRA_HEIGHT_IN_PX < dayCellHeight
        }
        // When every week's tallest cell fits strictly inside an even share of the height, all
        // weeks get that same share minus the fixed extra, so the grid rows stay equal.
        if (isAllFit) {
            return taskItemsCountInWeek.mapValues {
                (dayCellHeight - DAY_CELL_EXTRA_HEIGHT_IN_PX).toInt()
            }
        }
        // Number of task rows the whole container can hold once every week's fixed extra height is
        // removed, counted across all weeks together.
        val averageTaskItemCountInWeek =
            (calendarContainerHeight - DAY_CELL_EXTRA_HEIGHT_IN_PX * weekCount) / TASK_ITEM_HEIGHT_IN_PX
        val totalTaskItemCount = taskItemsCountInWeek.values.sum()

        // Priority2：In this case, each day cell shows all task items as required.
        if (totalTaskItemCount > averageTaskItemCountInWeek) {
            return taskItemsCountInWeek.mapValues {
                (it.value * TASK_ITEM_HEIGHT_IN_PX).toInt()
            }
        }
        // Priority3：By default, each day cell shows the max ver visible task item count, but it can show less task item count than max ver when needed.
        val tasksContainerExtraHeightInPx = calendarContainerHeight - (DAY_CELL_EXTRA_HEIGHT_IN_PX
                * weekCount).toInt() - totalTaskItemCount * TASK_ITEM_HEIGHT_IN_PX

        // Counts the weeks whose row count has reached the cap; those weeks get no share of the
        // leftover space below.
        val lessThanMaxDayCellCount =
            taskItemsCountInWeek.count { it.value >= DAY_CELL_MAX_VISIBLE_TASK_ITEM_COUNT }
        // Leftover space is split evenly over the weeks below the cap. Assume 600 px, 5 weeks, 40
        // px extra each, 19 px rows and counts 7,3,2,7,0. Then 600-200-361 leaves 39 px, shared by
        // 3 weeks at 13 px each.
        val averageTaskItemHeightToOccupyExtraHeightInWeek =
            tasksContainerExtraHeightInPx / (weekCount - lessThanMaxDayCellCount)
        return taskItemsCountInWeek.mapValues {
            // Capped weeks keep their exact row height. In the example, the week with 3 rows gets
            // 3*19+13-1 = 69 px.
            if (it.value >= DAY_CELL_MAX_VISIBLE_TASK_ITEM_COUNT) {
                (it.value * TASK_ITEM_HEIGHT_IN_PX).toInt()
            } else {
                (it.value * TASK_ITEM_HEIGHT_IN_PX + averageTaskItemHeightToOccupyExtraHeightInWeek).toInt() - 1
            }
        }
    }


    /**
     * Applies the week's container height to one day cell and makes its child rows match the day's
     * tasks, reusing children before creating new ones.
     */
    fun updateTasksContainer(
        context: Context,
        tasksContainerHeightByWeekIndex: Map<Int, Int>,
        calendarContainerWidth: Int,
        container: LinearLayout,
        localDate: LocalDate,
        calendarData: CalendarData,
        startOfWeek: DayOfWeek
    ) {
        // Snapshot taken before any addView, so the loop below touches only the rows that already
        // existed.
        val taskItemViews = container.children.toList()
        val taskCountAtDate = getTaskItemsCountAtDate(localDate, calendarData)
        // Width of one day column, used later so a multi-day title can extend over the following
        // columns.
        val itemWidth = calendarContainerWidth / 7

        val maxTaskCountToVisible =
            taskCountAtDate.coerceAtMost(DAY_CELL_MAX_VISIBLE_TASK_ITEM_COUNT)
        // Dates from neighbouring months shown in the grid are mapped to the month's first or last
        // week. The height map only has keys for weeks of this month, and the !! below depends on
        // this mapping.
        val weekIndex: Int = if (localDate.yearMonth == calendarData.yearMonth) {
            DateUtils.getWeekIndex(localDate, startOfWeek)
        } else {
            if (localDate < calendarData.yearMonth.atStartOfMonth()) {
                DateUtils.getWeekIndex(calendarData.yearMonth.atStartOfMonth(), startOfWeek)
            } else {
                DateUtils.getWeekIndex(calendarData.yearMonth.atEndOfMonth(), startOfWeek)
            }
        }

        // updateLayoutParams needs the container to already have layout params; the height comes
        // from whichever branch above chose weekIndex.
        container.updateLayoutParams { height = tasksContainerHeightByWeekIndex[weekIndex]!! }

        // Rows past the visible count are hidden rather than removed, so they can be reused for a
        // later date.
        taskItemViews.forEachIndexed { index, view ->
            val isVisible = index < maxTaskCountToVisible
            // With 10 tasks and a cap of 7, index 6 gets moreItemCount 10-7+1 = 4 and shows "+4".
            // That row takes the place of the seventh task, so it counts that task too.
            val isShowMore = taskCountAtDate > maxTaskCountToVisible
                    && index == maxTaskCountToVisible - 1
            val moreItemCount =
                if (isShowMore) taskCountAtDate - maxTaskCountToVisible + 1 else 0
            // monthViewData maps a date to rows keyed by index; an index with no entry yields null
            // and is drawn as a PLACEHOLDER.
            val itemData = calendarData.monthViewData[localDate]?.get(index)
            updateTaskItem(
                context,
                view as FrameLayout,
                isVisible,
                moreItemCount,
                itemWidth,
                itemData
            )
        }

        // Creates only the missing indexes; new rows get the same MORE and data logic as reused
        // ones and are visible from the start.
        if (taskItemViews.size < maxTaskCountToVisible) {
            for (i in taskItemViews.size until maxTaskCountToVisible) {
                val isShowMore = taskCountAtDate > maxTaskCountToVisible
                        && i == maxTaskCountToVisible - 1
                val moreItemCount =
                    if (isShowMore) taskCountAtDate - maxTaskCountToVisible + 1 else 0
                val itemData = calendarData.monthViewData[localDate]?.get(i)
                container.addView(createTaskItem(context, moreItemCount, itemWidth, itemData))
            }
        }
    }

    /**
     * The count is the highest row index plus one, so gaps below it still take up rows. A date
     * with no data, or an empty map, gives 0.
     */
    private fun getTaskItemsCountAtDate(date: LocalDate, calendarData: CalendarData): Int {
        val maps = calendarData.monthViewData[date]
        val maxIndex = maps?.keys?.maxOrNull() ?: -1
        return maxIndex + 1
    }

    /**
     * Expects the child order that createTaskItem builds: the colour bar as the first child and
     * the TextView as the last.
     */
    private fun updateTaskItem(
        context: Context,
        taskItemView: FrameLayout,
        isVisible: Boolean,
        moreItemCount: Int,
        itemWidth: Int,
        itemData: CalendarData.CalendarMonthDayItemData?
    ) {
        if (!isVisible) {
            taskItemView.visibility = View.GONE
            return
        }
        val viewType = getViewType(itemData, moreItemCount)

        taskItemView.visibility = View.VISIBLE
        updateTaskItemContainerView(context, taskItemView, viewType, itemData)
        updateTaskItemThemeColorBarView(
            context, taskItemView.children.first(), viewType, itemData
        )
        updateTaskItemTextView(
            context,
            taskItemView.children.last() as TextView,
            viewType, itemWidth, moreItemCount, itemData
        )

    }

    /**
     * The frame gets LinearLayout params before updateTaskItemContainerView runs, because that
     * call updates LinearLayout.LayoutParams and needs them to exist.
     */
    private fun createTaskItem(
        context: Context,
        moreItemCount: Int,
        itemWidth: Int,
        itemData: CalendarData.CalendarMonthDayItemData?
    ): FrameLayout {
        val viewType = getViewType(itemData, moreItemCount)
        val taskItem =
            FrameLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(17).toInt()
                ).also { it.bottomMargin = DimenUtils.dp2px(2).toInt() }
                // A START title can have a negative right margin; with clipping off it can draw
                // beyond this cell's frame.
                clipChildren = false
            }
        updateTaskItemContainerView(context, taskItem, viewType, itemData)

        val taskItemThemeColorBarView =
            View(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    DimenUtils.dp2px(3).toInt(), DimenUtils.dp2px(12).toInt()
                ).also { it.gravity = Gravity.CENTER_VERTICAL }
            }
        updateTaskItemThemeColorBarView(
            context, taskItemThemeColorBarView, viewType, itemData
        )
        taskItem.addView(taskItemThemeColorBarView)

        val taskItemText =
            TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    it.gravity = Gravity.CENTER_VERTICAL
                    it.leftMargin = DimenUtils.dp2px(5).toInt()
                }
                textSize = 9f
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
        updateTaskItemTextView(context, taskItemText, viewType, itemWidth, moreItemCount, itemData)
        taskItem.addView(taskItemText)
        return taskItem
    }

    /**
     * Joins multi-day rows across adjacent cells. A 1dp outer margin goes only on a stretch's open
     * ends, MIDDLE rows run edge to edge, and PLACEHOLDER rows get no background.
     */
    private fun updateTaskItemContainerView(
        context: Context,
        taskItemContainerView: FrameLayout,
        itemType: ItemType,
        itemData: CalendarData.CalendarMonthDayItemData?
    ) {
        val backgroundDrawableRes: Int? = when (itemType) {
            ItemType.START -> {
                R.drawable.month_calendar_cross_days_task_start_background
            }

            ItemType.MIDDLE -> {
                R.drawable.month_calendar_cross_days_task_middle_background
            }

            ItemType.END -> {
                R.drawable.month_calendar_cross_days_task_end_background
            }

            ItemType.SINGLE, ItemType.MORE -> {
                R.drawable.month_calendar_single_day_task_background
            }

            else -> {
                null
            }
        }

        taskItemContainerView.updateLayoutParams<LinearLayout.LayoutParams> {
            // The MORE row is a narrow 25dp badge instead of a full-width bar.
            this.width = if (itemType == ItemType.MORE) {
                DimenUtils.dp2px(25).toInt()
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            this.leftMargin = if (itemType == ItemType.START
                || itemType == ItemType.SINGLE
                || itemType == ItemType.MORE
            ) {
                DimenUtils.dp2px(1).toInt()
            } else {
                0
            }
            this.rightMargin = if (itemType == ItemType.END
                || itemType == ItemType.SINGLE
                || itemType == ItemType.MORE
            ) {
                DimenUtils.dp2px(1).toInt()
            } else {
                0
            }
        }

        // mutate() keeps setColor and alpha from changing other views that load the same drawable
        // resource.
        taskItemContainerView.background = backgroundDrawableRes?.let {
            (AppCompatResources.getDrawable(
                context, backgroundDrawableRes
            )!!.mutate() as GradientDrawable).apply {
                // Done tasks and the MORE badge use the theme's done colour at full opacity; other
                // tasks use their goal's colour, faded.
                if (isItemDone(itemData) || itemType == ItemType.MORE) {
                    setColor(
                        AttributeUtils.getColorFromAttr(
                            context,
                            R.attr.calendarMonthViewDayItemTaskDoneBackground
                        )
                    )
                } else {
                    UiUtils.setDrawableColor(this, itemData?.goal?.themeColor)
                    // About 30% opacity
                    alpha = 77
                }
            }
        }
    }

    private fun updateTaskItemThemeColorBarView(
        context: Context,
        taskItemThemeColorBarView: View,
        itemType: ItemType,
        itemData: CalendarData.CalendarMonthDayItemData?
    ) {
        // Because && binds tighter than ||, the bar shows only for a SINGLE or START row whose
        // task is not done.
        if (isItemDone(itemData) || itemType != ItemType.SINGLE
            && itemType != ItemType.START
        ) {
            taskItemThemeColorBarView.visibility = View.GONE
        } else {
            taskItemThemeColorBarView.visibility = View.VISIBLE

            (AppCompatResources.getDrawable(
                context, R.drawable.month_calendar_task_bar_background
            )!! as GradientDrawable).apply { UiUtils.setDrawableColor(this, itemData?.goal?.themeColor) }.let {
                taskItemThemeColorBarView.background = it
            }
        }
    }

    /**
     * Sets the row's text colour, its span and its visibility. A null itemData gives a span of 0,
     * and the text is hidden unless the row is SINGLE, START or MORE.
     */
    private fun updateTaskItemTextView(
        context: Context,
        taskItemText: TextView,
        itemType: ItemType,
        itemWidth: Int,
        moreItemCount: Int,
        itemData: CalendarData.CalendarMonthDayItemData?
    ) {
        val daysCountInTheWeek = itemData?.daysCountInTheWeek ?: 0
        taskItemText.setTextColor(
            AttributeUtils.getColorFromAttr(
                context,
                if (isItemDone(itemData) || itemType == ItemType.MORE) {
                    R.attr.calendarMonthViewDayItemTaskDoneColor
                } else {
                    R.attr.mainTitleColor
                }
            )
        )
        taskItemText.updateLayoutParams<FrameLayout.LayoutParams> {
            // A START row's title widens across the days the task spans in that week. With 3 days
            // and 100 px columns, the right margin is -200, so the text reaches the third column.
            this.rightMargin = -if (itemType == ItemType.START && daysCountInTheWeek >= 1) {
                (daysCountInTheWeek - 1) * itemWidth
            } else {
                0
            }
        }
        // MIDDLE and END rows show no text because the START row's widened title already covers
        // them; PLACEHOLDER rows stay empty.
        if (itemType != ItemType.SINGLE && itemType != ItemType.START
            && itemType != ItemType.MORE
        ) {
            taskItemText.visibility = View.GONE
        } else {
            taskItemText.visibility = View.VISIBLE
            taskItemText.text = if (itemType == ItemType.MORE) {
                "+$moreItemCount"
            } else {
                StringUtils.getTitleText(taskItemText.resources, itemData?.detailTaskTree?.task?.title)
            }
        }
    }

    /**
     * Order matters here: an overflow count wins even when data exists at that index, and a row
     * that is both first and last in the week is SINGLE, not START.
     */
    private fun getViewType(
        itemData: CalendarData.CalendarMonthDayItemData?, moreItemCount: Int
    ): ItemType = when {
        moreItemCount > 0 -> ItemType.MORE
        itemData == null -> ItemType.PLACEHOLDER
        itemData.isFirstDayInTheWeek && itemData.isLastDayInTheWeek -> ItemType.SINGLE
        itemData.isFirstDayInTheWeek -> ItemType.START
        itemData.isLastDayInTheWeek -> ItemType.END
        else -> ItemType.MIDDLE
    }

    /**
     * A missing item counts as not done, so PLACEHOLDER rows follow the not-done path.
     */
    private fun isItemDone(itemData: CalendarData.CalendarMonthDayItemData?): Boolean {
        return itemData != null && itemData.status == CalendarData.TaskStatus.DONE
    }
}
