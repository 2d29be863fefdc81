package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.fenlania.relax.R

/**
 * View ids of the month widget: the seven weekday header containers of widget_month_tasks and the
 * seven day-cell containers of each week row layout (widget_month_tasks_week_row_slots_0..4),
 * indexed by column; and the task bars a day cell stacks.
 */
object MonthTasksViews {
    @JvmField
    val weekdayHeaderIds: List<Int> = listOf(
        R.id.weekdayHeader1,
        R.id.weekdayHeader2,
        R.id.weekdayHeader3,
        R.id.weekdayHeader4,
        R.id.weekdayHeader5,
        R.id.weekdayHeader6,
        R.id.weekdayHeader7,
    )

    @JvmField
    val dayCellContainerIds: List<Int> = listOf(
        R.id.dayCellContainer1,
        R.id.dayCellContainer2,
        R.id.dayCellContainer3,
        R.id.dayCellContainer4,
        R.id.dayCellContainer5,
        R.id.dayCellContainer6,
        R.id.dayCellContainer7,
    )

    /**
     * One bar of a month day cell, drawn with the week widget's item (widget_week_tasks_item) as a
     * single-day bar: a task (title, goal color, fallback Color.rgb(108, 140, 255) as the week
     * widget uses), an empty slot (no title: every part hidden, the row keeps its place), or the
     * "+[more]" bar when [more] > 0. A done or skipped task's title is grey (#8c8c8c, the widget's
     * muted text).
     */
    @JvmStatic
    fun createTaskBar(context: Context, title: String?, status: TaskStatus?, color: Int?, more: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_week_tasks_item)
        if (more > 0) {
            views.setImageViewResource(R.id.background, R.drawable.widget_month_tasks_more_background)
            views.setViewVisibility(R.id.themeColorView, View.GONE)
            views.setTextColor(R.id.title, Color.parseColor("#8c8c8c"))
            views.setTextViewText(R.id.title, "+$more")
            return views
        }
        if (title == null) {
            views.setViewVisibility(R.id.background, View.GONE)
            views.setViewVisibility(R.id.themeColorView, View.GONE)
            views.setViewVisibility(R.id.title, View.GONE)
            return views
        }
        val tint = ColorStateList.valueOf(color ?: Color.rgb(108, 140, 255))
        views.setImageViewResource(R.id.background, R.drawable.widget_week_tasks_single_day_task_background)
        views.setImageViewResource(R.id.themeColorView, R.drawable.widget_week_tasks_task_bar_background)
        if (Build.VERSION.SDK_INT >= 31) {
            views.setColorStateList(R.id.background, "setImageTintList", tint)
            views.setColorStateList(R.id.themeColorView, "setImageTintList", tint)
        }
        if (status == TaskStatus.DONE || status == TaskStatus.SKIPPED) {
            views.setTextColor(R.id.title, Color.parseColor("#8c8c8c"))
        }
        views.setTextViewText(R.id.title, title)
        return views
    }
}
