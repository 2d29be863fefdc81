/*
 * Builds the RemoteViews for one row of the today-tasks list. createItem picks a layout by whether
 * the row has any progress text, then sets the title, the checkbox background and the progress
 * label. It also tints a color bar and renders it to a bitmap, and attaches a fill-in intent
 * carrying the task id. Placeholder rows use their own layout and send the same action with an
 * empty task id. Fill-in intents only take effect once merged with a pending-intent template on
 * the hosting collection view.
 */
package com.fenlania.relax.widgets.today_tasks

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RemoteViews
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.fenlania.relax.R
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils

object TaskItemRemoteViewsHelper {
    data class TaskItemData(
        val id: String,
        val title: String,
        val goalThemeColor: Int?,
        val isChecked: Boolean,
        val progress: Int?,
        val checkInProgress: String?
    )

    fun createItem(context: Context, item: TaskItemData, index: Int, totalCount: Int): RemoteViews {
        /**
         * Only when progress is null and the check-in text is null or blank does the row use the
         * layout without progress text; for example progress 40 or a check-in text of "2/3"
         * selects the full layout.
         */
        val views = if (item.progress == null && item.checkInProgress.isNullOrBlank()) {
            RemoteViews(context.packageName, R.layout.widget_shared_task_list_item_without_progress_text)
        } else {
            RemoteViews(context.packageName, R.layout.widget_shared_task_list_item)
        }
        val res = context.resources
        views.setTextViewText(R.id.title, StringUtils.getTitleText(res, item.title))
        /**
         * A non-null progress overrides isChecked: the checkbox always shows the add icon, and
         * progress 40 renders as "(40%)".
         */
        if (item.progress != null) {
            views.setInt(
                R.id.checkbox,
                "setBackgroundResource",
                R.drawable.ic_widget_task_checkbox_add
            )

            views.setTextViewText(R.id.progressText, "(${item.progress}%)")
        } else {
            views.setInt(
                R.id.checkbox,
                "setBackgroundResource",
                if (item.isChecked) R.drawable.ic_widget_task_checkbox_checked else R.drawable.ic_widget_task_checkbox_unchecked
            )

            // A null check-in text becomes an empty label.
            views.setTextViewText(R.id.progressText, item.checkInProgress ?: "")
        }
        /**
         * The cast fails if the resource is not a GradientDrawable; a null drawable yields a null
         * bitmap. The bar is rasterized to 4dp by 12.5dp because setImageViewBitmap takes a Bitmap
         * rather than a Drawable instance.
         */
        val drawable = AppCompatResources.getDrawable(context, R.drawable.theme_color_bar_background) as GradientDrawable?
        val themeColorViewWidth = DimenUtils.dp2px(4).toInt()
        val themeColorViewHeight = DimenUtils.dp2px(12.5f).toInt()
        val bitmap = drawable?.run {
            val themeColor = item.goalThemeColor?.let { Color.valueOf(it) }
            UiUtils.setDrawableColor(this, themeColor)
            this.toBitmap(themeColorViewWidth, themeColorViewHeight)
        }
        views.setImageViewBitmap(R.id.themeColorView, bitmap)
        /**
         * Hides the divider only on the last real task. With totalCount 3, the row at index 2
         * hides it; padded rows never reach this method.
         */
        views.setViewVisibility(R.id.bottomLine, if (index == totalCount - 1) View.GONE else View.VISIBLE)
        val clickIntent = Intent().apply {
            action =
                "ACTION_TODAY_TASKS_CHECK_TASK"
            putExtra("EXTRA_TASK_ID", item.id)
        }
        views.setOnClickFillInIntent(
            R.id.container,
            clickIntent
        )
        return views
    }

    /**
     * Builds the filler row, with no title or color bar. Its click intent carries the same action
     * with an empty id, so taps on it still reach the shared template.
     */
    fun createPlaceholderItem(context: Context): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_shared_task_list_item_placeholder)
        val clickIntent = Intent().apply {
            action =
                "ACTION_TODAY_TASKS_CHECK_TASK"
            putExtra("EXTRA_TASK_ID", "")
        }
        views.setOnClickFillInIntent(
            R.id.container,
            clickIntent
        )
        return views
    }
}
