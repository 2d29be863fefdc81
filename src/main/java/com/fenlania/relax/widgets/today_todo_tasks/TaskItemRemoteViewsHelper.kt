/*
 * Builds the RemoteViews rows for the today to-do task list widget: one fully populated row from a
 * TaskItemData, and one empty placeholder row. For a full row, whether progress or checkInProgress
 * is present decides the layout, the checkbox icon and the progress text. The goal theme colour is
 * painted into a small bitmap. Both kinds of row attach a fill-in intent with the same action,
 * carrying the task id; the placeholder's id is empty.
 */
package com.fenlania.relax.widgets.today_todo_tasks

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

    /**
     * index and totalCount only decide the bottom divider: it is hidden when index equals
     * totalCount - 1, so with totalCount 3 the row at index 2 has no line.
     */
    fun createItem(
        context: Context,
        item: TaskItemData,
        index: Int,
        totalCount: Int
    ): RemoteViews {
        // The layout with a progress text is chosen when progress is set or checkInProgress has
        // non-blank text. The branches further down only fill progressText in exactly those cases.
        val rv = RemoteViews(
            context.packageName,
            if (item.progress != null || !item.checkInProgress.isNullOrBlank()) R.layout.widget_shared_task_list_item
            else R.layout.widget_shared_task_list_item_without_progress_text
        )

        rv.setTextViewText(
            R.id.title,
            StringUtils.getTitleText(context.resources, item.title)
        )

        // Checkbox
        if (item.progress != null) {
            // A non-null progress overrides isChecked, so such items show the add icon whatever
            // their checked state.
            rv.setInt(
                R.id.checkbox,
                "setBackgroundResource",
                R.drawable.ic_widget_task_checkbox_add
            )
        } else {
            rv.setInt(
                R.id.checkbox,
                "setBackgroundResource",
                if (item.isChecked) R.drawable.ic_widget_task_checkbox_checked
                else R.drawable.ic_widget_task_checkbox_unchecked
            )
        }

        if (item.progress != null) {
            // For example, progress 40 shows "(40%)". When both are set, progress wins over
            // checkInProgress.
            rv.setTextViewText(R.id.progressText, "(${item.progress}%)")
        } else if (!item.checkInProgress.isNullOrBlank()) {
            rv.setTextViewText(R.id.progressText, item.checkInProgress)
        }

        val themeColorViewBitmap =
            AppCompatResources.getDrawable(context, R.drawable.theme_color_bar_background)?.let {
                // The cast assumes the drawable is a GradientDrawable; any other drawable type
                // throws ClassCastException here.
                val gd = it as GradientDrawable
                // A null goalThemeColor is passed through to setDrawableColor as a null Color.
                UiUtils.setDrawableColor(gd, item.goalThemeColor?.let { color -> Color.valueOf(color) })
                // The bitmap is 4 by 12.5 dp, converted to pixels and truncated to whole pixels.
                it.toBitmap(
                    DimenUtils.dp2px(4).toInt(),
                    DimenUtils.dp2px(12.5f).toInt()
                )
            }
        // If getDrawable returned null, a null bitmap is set on the image view.
        rv.setImageViewBitmap(R.id.themeColorView, themeColorViewBitmap)

        // Bottom line visibility
        rv.setViewVisibility(
            R.id.bottomLine,
            if (index == totalCount - 1) View.GONE else View.VISIBLE
        )

        val intent = Intent().apply {
            action = "ACTION_TODAY_TODO_TASKS_CHECK_TASK"
            putExtra("EXTRA_TASK_ID", item.id)
        }
        // A fill-in intent only has an effect together with a pending intent template set on the
        // hosting collection view, which it is merged into.
        rv.setOnClickFillInIntent(R.id.container, intent)

        return rv
    }

    fun createPlaceholderItem(
        context: Context
    ): RemoteViews {
        val rv = RemoteViews(
            context.packageName,
            R.layout.widget_shared_task_list_item_placeholder
        )

        val intent = Intent().apply {
            action = "ACTION_TODAY_TODO_TASKS_CHECK_TASK"
            // The empty id lets the click still be delivered with the same action while pointing
            // at no task.
            putExtra("EXTRA_TASK_ID", "")
        }
        rv.setOnClickFillInIntent(R.id.container, intent)

        return rv
    }

    /**
     * Instances are serialized to and from JSON by Gson in the widget service, so field names form
     * the stored format.
     */
    data class TaskItemData(
        val id: String,
        val title: String,
        val goalThemeColor: Int?,
        val isChecked: Boolean,
        val progress: Int?,
        val checkInProgress: String?
    )
}
