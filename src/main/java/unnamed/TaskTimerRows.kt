package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.widget.RemoteViews
import com.fenlania.relax.R
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerClickDispatchActivity

/**
 * The task-timer widget's list rows (TaskTimerWidgetHelper.renderWidgets, from API 31): one row a
 * task on the shared task-row layout, its title and goal colour bar. Tapping a row opens the task
 * through WidgetTaskTimerClickDispatchActivity, whose signed click data names this provider and
 * action, as the progress widget's rows do.
 */
object TaskTimerRows {

    fun build(context: Context, appWidgetId: Int, row: TimerTaskInfo): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_shared_task_list_item_without_progress_text)
        views.setTextViewText(R.id.title, row.title)
        views.setImageViewBitmap(R.id.themeColorView, themeBar(row.color, 12))
        // A timer row has nothing to check.
        views.setViewVisibility(R.id.checkbox, 8)
        val intent = WidgetActionRegistry.withPayload(
            context,
            Intent(context, WidgetTaskTimerClickDispatchActivity::class.java),
            WidgetActionPayload(
                "task_timer",
                "task_timer_open_task_details",
                row.id.toString(),
                appWidgetId,
                row.owner,
                null,
                null,
                null,
                null,
                2,
            ),
        )
        setWidgetClickIntent(views, R.id.container, intent)
        return views
    }

    /** The goal colour bar: 4 dp wide and [heightDp] dp high, in [color], with rounded ends. */
    fun themeBar(color: Int, heightDp: Int): Bitmap {
        val density = Resources.getSystem().displayMetrics.density
        val width = (4f * density + 0.5f).toInt().coerceAtLeast(1)
        val height = (heightDp * density + 0.5f).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        val radius = width / 2f
        Canvas(bitmap).drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)
        return bitmap
    }
}
