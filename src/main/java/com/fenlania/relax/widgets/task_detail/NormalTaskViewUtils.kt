/*
 * Builds the RemoteViews for a widget that shows one non-repeating task. It picks a tall or short
 * layout from the widget size and sets the panel click to open the task's details. It then tints
 * the goal's color bar and fills in the title and the current date, with no progress bars or
 * check-in button.
 */
package com.fenlania.relax.widgets.task_detail

import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.RemoteViews
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.fenlania.relax.R
import com.fenlania.relax.activity.main.MainActivity
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils
import java.time.LocalDate
import kotlin.math.min
import kotlin.random.Random

object NormalTaskViewUtils {

    /**
     * Unlike the loop variant, it takes no date or week start and reads the current date itself.
     */
    fun updateNormalTaskDetail(
        context: Context,
        appWidgetId: Int,
        detailGoal: DetailGoal,
        detailTaskTree: DetailTaskTree
    ): RemoteViews {
        val sizeProvider = WidgetSizeProvider(context)
        val (width, height) = sizeProvider.getWidgetsSize(appWidgetId)
        // Uses the same layout rule as the loop widget: a smallest dimension of 130 or more picks
        // the tall layout.
        val rows = min(width, height)

        val views = RemoteViews(
            context.packageName,
            if (rows >= 130) R.layout.widget_task_detail_normal
            else R.layout.widget_task_detail_normal_short
        )

        // Click event
        val requestCode = Random.nextInt()
        // The click opens the week calendar at today's date and then the task's details; the
        // random request code keeps intents for different widgets from being merged.
        val date = LocalDate.now()
        views.setOnClickPendingIntent(
            R.id.taskPanel,
            PendingIntent.getActivity(
                context,
                requestCode,
                MainActivity.getIntentToTasksWeekCalendarThenOpenTaskDetails(
                    context, date, detailTaskTree.task.id
                ),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // Theme color
        val backgroundDrawable = AppCompatResources.getDrawable(
            context,
            R.drawable.theme_color_bar_background
        )
        // A null drawable leaves the color bar without a bitmap; otherwise the drawable is tinted
        // with the goal color and drawn at 4 by 15 dp.
        val backgroundBitmap = if (backgroundDrawable != null) {
            UiUtils.setDrawableColor(
                backgroundDrawable as GradientDrawable,
                detailGoal.goal.themeColor
            )
            backgroundDrawable.toBitmap(
                DimenUtils.dp2px(4).toInt(),
                DimenUtils.dp2px(15).toInt()
            )
        } else {
            null
        }
        views.setImageViewBitmap(R.id.taskThemeColorView, backgroundBitmap)

        // Title
        views.setTextViewText(
            R.id.taskTitle,
            StringUtils.getTitleText(context.resources, detailTaskTree.task.title)
        )

        // Date
        val today = LocalDate.now()
        // The date line shows the device's current date, not a date taken from the task.
        views.setTextViewText(R.id.date, DateUtils.formatToMMMD(today))

        return views
    }
}
