/*
 * Styles the task rows of a month-calendar day cell. getSpanType turns a day item and its place in
 * the cell into a TaskSpanType. styleTaskLayout, styleTaskLabel and styleTaskBar then use that
 * type to set the row's background, margins, label and side bar, so one row should get the same
 * type in all three calls. Colors come from the context's theme and the item's goal color, while
 * pixel sizes come from the system display metrics rather than the context.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlania.relax.R
import java.time.LocalDate

object CalendarDayStyles {

    /** In-day index to append the next task at on [date]. */
    @JvmStatic
    fun nextOrderIndex(date: LocalDate, data: CalendarData): Int =
        (data.dayCells.value as Map<LocalDate, Map<Int, *>>)[date]?.keys?.lastOrNull()?.plus(1) ?: 0

    /**
     * The checks run in order and the first match wins. Any orderIndex above 0 gives MORE, even
     * for a null item, and a null item at index 0 gives PLACEHOLDER. For example, index 0 with
     * isInRange true and isHighlighted false gives START, and both flags false gives MIDDLE.
     */
    @JvmStatic
    fun getSpanType(item: CalendarMonthDayItemData?, orderIndex: Int): TaskSpanType = when {
        orderIndex > 0 -> TaskSpanType.MORE
        item == null -> TaskSpanType.PLACEHOLDER
        item.isInRange && item.isHighlighted -> TaskSpanType.SINGLE
        item.isInRange -> TaskSpanType.START
        item.isHighlighted -> TaskSpanType.END
        else -> TaskSpanType.MIDDLE
    }

    @JvmStatic
    fun styleTaskLayout(context: Context, layout: FrameLayout, spanType: TaskSpanType, item: CalendarMonthDayItemData?) {
        // PLACEHOLDER maps to null so the background is cleared below, and MORE reuses the
        // single-day background.
        when (spanType) {
            TaskSpanType.START -> R.drawable.month_calendar_cross_days_task_start_background
            TaskSpanType.MIDDLE -> R.drawable.month_calendar_cross_days_task_middle_background
            TaskSpanType.END -> R.drawable.month_calendar_cross_days_task_end_background
            TaskSpanType.SINGLE, TaskSpanType.MORE -> R.drawable.month_calendar_single_day_task_background
            TaskSpanType.PLACEHOLDER -> null
        }.also {
            layout.layoutParams = (layout.layoutParams as LinearLayout.LayoutParams).apply {
                // MORE gets a fixed 25 dp width; at density 2.0 that is 25 * 2 + 0.5 = 50.5,
                // truncated to 50 px. Every other type fills the parent.
                width = if (spanType == TaskSpanType.MORE) (25.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                else ViewGroup.LayoutParams.MATCH_PARENT
                // A 1 dp gap is kept only on the side where a task begins, and on the right
                // (below) only where it ends. MIDDLE cells therefore touch their neighbours, and a
                // spanning task reads as one bar.
                leftMargin = if (spanType == TaskSpanType.START || spanType == TaskSpanType.SINGLE || spanType == TaskSpanType.MORE)
                    (Resources.getSystem().displayMetrics.density * 1.0f + 0.5f).toInt() else 0
                rightMargin = if (spanType == TaskSpanType.END || spanType == TaskSpanType.SINGLE || spanType == TaskSpanType.MORE)
                    (1.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt() else 0
            }
            // The cast needs the drawable to be a GradientDrawable, and the !! throws if
            // loadDrawable returns null.
            layout.background = it?.let { drawableRes ->
                (loadDrawable(context, drawableRes)!! as GradientDrawable).also { drawable ->
                    if (item?.status == TaskStatus.DONE || spanType == TaskSpanType.MORE) {
                        // Done tasks and the MORE counter get a solid theme color instead of the
                        // goal color.
                        val value = TypedValue()
                        context.theme.resolveAttribute(
                            R.attr.calendarMonthViewDayItemTaskDoneBackground, value, true
                        )
                        drawable.setColor(value.data)
                    } else {
                        GoalColors.tint(
                            drawable,
                            item?.goal?.themeColor
                        )
                        // Alpha is out of 255, so 77 leaves the goal-colored background at about
                        // 30% opacity.
                        drawable.alpha = 77
                    }
                }
            }
        }
    }

    @JvmStatic
    fun styleTaskLabel(context: Context, view: TextView, spanType: TaskSpanType, itemSpanOffset: Int, itemCount: Int, item: CalendarMonthDayItemData?) {
        val taskSpan = item?.daysCountInTheWeek ?: 0
        val textColorAttr = if (item?.status == TaskStatus.DONE || spanType == TaskSpanType.MORE)
            R.attr.calendarMonthViewDayItemTaskDoneColor else R.attr.mainTitleColor
        val value = TypedValue()
        context.theme.resolveAttribute(textColorAttr, value, true)
        view.setTextColor(value.data)
        view.layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
            // A START label is widened across the days it covers by a negative right margin. With
            // 3 days and an itemSpanOffset of 40 px the margin is -(3 - 1) * 40 = -80 px; a span
            // of 0 or any other type gives 0.
            rightMargin = if (spanType == TaskSpanType.START && taskSpan >= 1) -(taskSpan - 1) * itemSpanOffset
            else 0
        }
        // Only cells that begin a row show text; MIDDLE, END and PLACEHOLDER hide the label with
        // GONE.
        if (spanType == TaskSpanType.SINGLE || spanType == TaskSpanType.START || spanType == TaskSpanType.MORE) {
            view.visibility = View.VISIBLE
            val text = if (spanType == TaskSpanType.MORE) {
                // MORE shows itemCount after "+".
                "+$itemCount"
            } else {
                view.resources.run {
                    // A missing or empty title falls back to the R.string.unnamed resource.
                    item?.detailTaskTree?.task?.title.let {
                        if (it.isNullOrEmpty()) getString(R.string.unnamed) else it
                    }
                }
            }
            view.text = text
        } else {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    fun styleTaskBar(context: Context, view: View, spanType: TaskSpanType, item: CalendarMonthDayItemData?) {
        // The bar shows only for a START or SINGLE cell whose item is not DONE, and a null item
        // passes the status check.
        if (item?.status == TaskStatus.DONE ||
            (spanType != TaskSpanType.SINGLE && spanType != TaskSpanType.START)) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.background = (loadDrawable(
            context,
            R.drawable.month_calendar_task_bar_background
        )!! as GradientDrawable).also {
            GoalColors.tint(
                it,
                item?.goal?.themeColor
            )
        }
    }

    /**
     * The day cell's header above its task rows: 2 dp + 0.5 + 4 dp + 24 sp + 2 dp from system
     * metrics. The sp part follows the system font scale.
     */
    @JvmField
    val weekHeaderHeight = PaymentUtils.dpToPx(2) + 0.5f +
            (PaymentUtils.dpToPx(4) + (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                24.0f,
                Resources.getSystem().displayMetrics
            ) + PaymentUtils.dpToPx(2)))

    /** One task row: 17 dp plus its 2 dp bottom margin. */
    @JvmField
    val rowHeight = PaymentUtils.dpToPx(19).toFloat()
}
