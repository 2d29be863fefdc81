/*
 * Binds each day cell of a month calendar: the day number, coloured for today or weekends, and a
 * stack of task rows read from the fragment view model's goals. bind works out the month of the
 * page a cell is drawn on and gets that month's CalendarData from the view model. It sizes the
 * cell's task container from a per-week height map cached on the view model, which computeHeights
 * rebuilds when the month, daySize or data instance changes. Existing row views are restyled or
 * hidden and missing ones appended, so recycled cells keep their children. bind and create only
 * work on objects from the first constructor, because they cast the fields to its types.
 */
package unnamed

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.fenlania.relax.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import unnamed.ClearTextEndIconDelegateTypes.TextInputLayoutHost

/**
 * 月历中每一天的绑定：日期文字以及当天的待办行。
 * 每周的高度按当月各周需要的行数计算，并缓存在 viewModel 中。
 */
class CalendarDayBinder : MonthDayBinder<TaskDayViewHolder> {

    // 两个构造函数共用这些字段，存放的内容各不相同
    @JvmField
    val viewModel: Any
    /**
     * Total height that computeHeights divides among a month's weeks; it is also part of the
     * height cache key.
     */
    @JvmField
    val daySize: Int
    /**
     * Divided by 7 in bind and passed to styleTaskLabel as the label's span offset.
     */
    @JvmField
    val gridSize: Int
    /** 日历第一天是星期几 */
    @JvmField
    val firstDayOfWeek: Any

    /**
     * Used by the calendar screen; bind and create cast viewModel back to TaskCalendarFragment and
     * firstDayOfWeek to DayOfWeek.
     */
    constructor(viewModel: TaskCalendarFragment, daySize: Int, firstDayOfWeek: DayOfWeek, gridSize: Int) {
        this.viewModel = viewModel
        this.daySize = daySize
        this.firstDayOfWeek = firstDayOfWeek
        this.gridSize = gridSize
    }

    /**
     * Fills the same fields with other types: an empty SparseArray, the host, and two resource ids
     * read from the wrapped typed array, each 0 when its entry is undefined.
     */
    constructor(context: TextInputLayoutHost, typedArray: TintTypedArray) {
        viewModel = SparseArray<Any>()
        firstDayOfWeek = context
        val array = typedArray.wrappedTypeArray
        daySize = array.getResourceId(26, 0)
        gridSize = array.getResourceId(50, 0)
    }

    /**
     * Returns early, leaving the whole cell INVISIBLE, when the view range is not MONTH or when
     * goals or month data are null; otherwise sets the container height, then the rows, then the
     * date text.
     */
    override fun bind(holder: TaskDayViewHolder, day: CalendarDay) {
        val calendarDay = day
        val firstDayOfWeek = firstDayOfWeek as DayOfWeek
        // 日期文字
        val dayText = holder.dayText
        // 待办行区域
        val taskContainer = holder.taskContainer
        val taskDayView = holder.view
        val position = calendarDay.position
        val date = calendarDay.date
        val viewModel = (viewModel as TaskCalendarFragment).viewModel
        val dateUiState = viewModel
        val selectedDate = dateUiState.uiState.value
        // A null ui state also fails this check, so the cell is hidden.
        if (selectedDate?.viewRange != ViewRange.MONTH) {
            // 当前非月视图时隐藏
            taskDayView.visibility = View.INVISIBLE
            return
        }
        // 根据日期所处的位置推算所属的月份
        val currentDayYearMonth: YearMonth = when (position.ordinal) {
            // Ordinal 0 shifts forward a month, so a Jan 30 cell at that position resolves to
            // February, the page it is drawn on; ordinal 2 shifts back a month.
            0 -> YearMonth.from(calendarDay.date).plusMonths(1)
            1 -> YearMonth.from(calendarDay.date)
            2 -> YearMonth.from(calendarDay.date).minusMonths(1)
            else -> throw NoWhenBranchMatchedException()
        }

        val entries = dateUiState.goals.value
        val calendarData = entries?.let {
            dateUiState.monthData(currentDayYearMonth, it, firstDayOfWeek)
        }
        if (calendarData == null) {
            taskDayView.visibility = View.INVISIBLE
            return
        }
        // dayCells is cast to a lazy map from date to row index to item; its value is computed on
        // first read in the row loops.
        @Suppress("UNCHECKED_CAST")
        val trickyTasks = calendarData.dayCells as Lazy<Map<LocalDate, Map<Int, CalendarMonthDayItemData>>>

        // 每周的高度，按周序号索引
        val heightsOfAllWeekInMonth: Map<Int, Number> = viewModel.heightCache?.let { cache ->
            if (cache.month == currentDayYearMonth && cache.height == daySize && cache.data === calendarData) {
                // The cache is reused only when the month, daySize and the very same CalendarData
                // instance (identity, not equality) match; any new data object forces a recompute
                // that replaces the cache.
                cache.heights
            } else {
                computeHeights(currentDayYearMonth, calendarData).also { map ->
                    viewModel.heightCache = CalendarHeightCache(currentDayYearMonth, daySize, calendarData, map)
                }
            }
        } ?: run {
            // No cache yet: compute one and store it the same way.
            computeHeights(currentDayYearMonth, calendarData).also { map ->
                viewModel.heightCache = CalendarHeightCache(currentDayYearMonth, daySize, calendarData, map)
            }
        }

        // Set back to VISIBLE because an earlier bind of this recycled view may have hidden it.
        taskDayView.visibility = View.VISIBLE
        // 将数据绑定到 viewHolder
        holder.itemRef = calendarDay
        // 更新待办区域
        val container = taskContainer.context
        // 从上至下的行，可能有多行(取决于同时有多少任务)
        val rowViews = taskContainer.children.toList()
        // 当前日期需要的行数
        val currentOrderIndex = CalendarDayStyles.nextOrderIndex(date, calendarData)
        // Integer one seventh of gridSize, e.g. 1050 gives 150 and 1000 gives 142.
        val gridSizeInVisible = gridSize / 7
        // 实际显示的行数，最多 7 行
        val visibleRows = if (currentOrderIndex > 7) 7 else currentOrderIndex
        // 获取所在的周
        val currentWeekOfCurrentMonth = if (YearMonth.from(date) == calendarData.yearMonth) {
            // Dates outside the data's month are clamped to its first or last week, so leading
            // days take the first week's height and trailing days the last week's.
            DateTimeUtils.weekOfMonth2(date, firstDayOfWeek)
        } else if (date < calendarData.yearMonth.atDay(1)) {
            DateTimeUtils.weekOfMonth2(calendarData.yearMonth.atDay(1), firstDayOfWeek)
        } else {
            DateTimeUtils.weekOfMonth2(calendarData.yearMonth.atEndOfMonth(), firstDayOfWeek)
        }
        // 设置所在周的高度
        taskContainer.updateLayoutParams {
            // The week number indexes the map from computeHeights; !! throws if that map has no
            // entry for it.
            height = heightsOfAllWeekInMonth[currentWeekOfCurrentMonth]!!.toInt()
        }
        // 遍历现有的视图，确保复用和数量正确
        rowViews.forEachIndexed { index, rowView ->
            val rowLayout = rowView as FrameLayout
            // Rows past visibleRows are hidden with GONE rather than removed, so a later bind that
            // needs more rows can reuse them.
            val shouldShowInCurrentDay = index < visibleRows
            // Example: 10 needed rows gives visibleRows 7, and the seventh row (index 6) gets
            // overflow 4, the three hidden rows plus itself; every other row gets 0.
            val overflow = if (currentOrderIndex > visibleRows && index == (visibleRows - 1)) {
                // 最后一个可见行显示超出的数量
                currentOrderIndex - visibleRows + 1
            } else {
                0
            }
            // Null when the day has no item at this row index; the style calls receive that null
            // as is.
            val dataInCurrentDay = trickyTasks.value[date]?.get(index)
            if (!shouldShowInCurrentDay) {
                // 隐藏多出来的行
                rowLayout.visibility = View.GONE
            } else {
                // 计算该行的样式
                val style = CalendarDayStyles.getSpanType(dataInCurrentDay, overflow)
                rowLayout.visibility = View.VISIBLE
                CalendarDayStyles.styleTaskLayout(context = container, layout = rowLayout, spanType = style, item = dataInCurrentDay)
                // Takes the row's first child as the bar and its last as the label, the order in
                // which the append loop below builds them.
                val firstViewAfterCast1 = rowLayout.children.first()
                CalendarDayStyles.styleTaskBar(container, firstViewAfterCast1, spanType = style, item = dataInCurrentDay)
                val lastViewAfterCast2 = rowLayout.children.last()
                CalendarDayStyles.styleTaskLabel(
                    container,
                    lastViewAfterCast2 as TextView,
                    spanType = style,
                    itemSpanOffset = gridSizeInVisible,
                    itemCount = overflow,
                    item = dataInCurrentDay,
                )
            }
        }
        // Runs only when there are fewer rows than needed; rows are never removed here, so a
        // cell's row pool only grows.
        if (rowViews.size < visibleRows) {
            // 补充缺失的行，按顺序追加到末尾
            for (index in rowViews.size..<visibleRows) {
                val overflow = if (currentOrderIndex > visibleRows && index == (visibleRows - 1)) {
                    // 最后一个可见行显示超出的数量
                    currentOrderIndex - visibleRows + 1
                } else {
                    0
                }
                val dataInCurrentDay = trickyTasks.value[date]?.get(index)
                val style = CalendarDayStyles.getSpanType(dataInCurrentDay, overflow)
                // New row: full width, 17dp high with a 2dp gap below; clipChildren is off so its
                // children may draw outside it.
                val newView = FrameLayout(container).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        PaymentUtils.dpToPx(17).toInt()
                    ).apply {
                        bottomMargin = PaymentUtils.dpToPx(2).toInt()
                    }
                    clipChildren = false
                }
                CalendarDayStyles.styleTaskLayout(context = container, layout = newView, spanType = style, item = dataInCurrentDay)
                // A 3dp by 12dp bar centred vertically, added first so it becomes the row's first
                // child.
                val taskBar = View(container).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        PaymentUtils.dpToPx(3).toInt(), PaymentUtils.dpToPx(12).toInt()
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }
                CalendarDayStyles.styleTaskBar(container, taskBar, spanType = style, item = dataInCurrentDay)
                newView.addView(taskBar)
                // Label 5dp from the row's left edge, 9sp, single line and ellipsized at the end;
                // added last so it becomes the row's last child.
                val taskText = TextView(container).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        leftMargin = PaymentUtils.dpToPx(5).toInt()
                    }
                    textSize = 9f
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
                CalendarDayStyles.styleTaskLabel(container, taskText, spanType = style, itemSpanOffset = gridSizeInVisible, itemCount = overflow, item = dataInCurrentDay)
                newView.addView(taskText)
                // Appended at the end, so its position in the container matches index on later
                // binds.
                taskContainer.addView(newView)
            }
        }
        // 更新其他属性
        dayText.text = "${date.dayOfMonth}"
        // Today gets the selected colour and background; other days get a weekend or normal colour
        // and a null background, which clears a today background left on a recycled view.
        if (date == LocalDate.now()) {
            val color = TypedValue().apply {
                dayText.context.theme.resolveAttribute(
                    R.attr.taskCalendarDateSelectedColor,
                    this,
                    true
                )
            }
            dayText.setTextColor(color.data)
            dayText.background = AppCompatResources.getDrawable(
                dayText.context,
                R.drawable.task_calendar_date_selected_background
            )
        } else {
            val color = TypedValue().apply {
                dayText.context.theme.resolveAttribute(
                    if (date.dayOfWeek == DayOfWeek.SUNDAY || date.dayOfWeek == DayOfWeek.SATURDAY) R.attr.subText2Color else R.attr.mainTitleColor,
                    this,
                    true
                )
            }
            dayText.setTextColor(color.data)
            dayText.background = null
        }
        // 只有当月的日期显示日期和待办
        if (position == DayPosition.MonthDate) {
            // Cells from neighbouring months stay INVISIBLE, not GONE, so they keep their place
            // and height in the grid.
            dayText.visibility = View.VISIBLE
            taskContainer.visibility = View.VISIBLE
        } else {
            dayText.visibility = View.INVISIBLE
            taskContainer.visibility = View.INVISIBLE
        }
    }

    /**
     * Sets the cell height to WRAP_CONTENT so the task container height set in bind decides the
     * cell's height, then builds the holder with a DateSelectionHandler on the fragment.
     */
    override fun create(view: View): TaskDayViewHolder {
        // 高度改为自适应
        view.updateLayoutParams {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return TaskDayViewHolder(view, DateSelectionHandler(viewModel as TaskCalendarFragment, 1))
    }

    /**
     * 计算每周的高度：某一周的行数放不下平均高度时按行高分配，
     * 否则每周平分总高度。
     */
    private fun computeHeights(currentDayYearMonth: YearMonth, calendarData: CalendarData): Map<Int, Int> {
        val headerHeight = CalendarDayStyles.weekHeaderHeight
        val rowHeight = CalendarDayStyles.rowHeight
        val weekFirstDay = calendarData.startOfWeek
        // The week count is the week number of the month's last day, counted with the data's start
        // of week rather than the binder's field.
        val weekCount = DateTimeUtils.weekOfMonth2(currentDayYearMonth.atEndOfMonth(), weekFirstDay)
        // Integer division; e.g. a daySize of 600 over 5 weeks gives 120.
        val evenHeight = daySize / weekCount
        // 每周需要的最多行数
        val rowsPerWeek = LinkedHashMap<Int, Int>()
        for (dayOfMonth in 1..currentDayYearMonth.lengthOfMonth()) {
            val day = LocalDate.of(currentDayYearMonth.year, currentDayYearMonth.month, dayOfMonth)
            val week = DateTimeUtils.weekOfMonth2(day, weekFirstDay)
            // Rows are capped at 7 to match the visible row limit in bind; each week keeps the
            // largest count among its days.
            val rows = CalendarDayStyles.nextOrderIndex(day, calendarData).coerceAtMost(7)
            rowsPerWeek[week] = maxOf(rowsPerWeek.getOrDefault(week, 0), rows)
        }
        // Example with headerHeight 20, rowHeight 20, daySize 600 and five weeks: evenHeight is
        // 120, so a week needing 6 rows (140) takes this branch.
        if (rowsPerWeek.values.any { it * rowHeight + headerHeight >= evenHeight }) {
            val headersHeight = weekCount * headerHeight
            val totalRows = rowsPerWeek.values.sum()
            // When all rows plus one header per week exceed daySize, each week gets only its rows'
            // height, with no share of leftover space.
            if (totalRows > (daySize - headersHeight) / rowHeight) {
                return rowsPerWeek.mapValues { (it.value * rowHeight).toInt() }
            }
            // 剩余高度分给未满的周
            val fullWeeks = rowsPerWeek.count { it.value >= 7 }
            // Continuing the example with rows 3, 6, 2, 1, 0: headers take 100 and rows 240, so
            // extra is (600 - 100 - 240) / 5 = 52 and the 6-row week gets 120 + 52 - 1 = 171.
            val extraHeight = (daySize - headersHeight.toInt() - totalRows * rowHeight) / (weekCount - fullWeeks)
            return rowsPerWeek.mapValues {
                if (it.value >= 7) {
                    (it.value * rowHeight).toInt()
                } else {
                    (it.value * rowHeight + extraHeight).toInt() - 1
                }
            }
        }
        // Every week fits, so each gets the even share minus one header, e.g. 120 - 20 = 100.
        return rowsPerWeek.mapValues { (evenHeight - headerHeight).toInt() }
    }
}
