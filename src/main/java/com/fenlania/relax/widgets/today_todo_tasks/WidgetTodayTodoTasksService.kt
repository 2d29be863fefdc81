/*
 * Serves the widget's list rows through a RemoteViewsService whose factory reads task items from
 * SharedPreferences. saveTaskItems stores the whole list as JSON, and getTaskItems parses it back.
 * onDataSetChanged loads the items and pads them with placeholder entries until there are at least
 * three rows. getViewAt then renders each row through TaskItemRemoteViewsHelper, using the real
 * item count so the divider disappears after the last real task.
 */
package com.fenlania.relax.widgets.today_todo_tasks

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.content.edit
import com.google.gson.Gson
import com.fenlania.relax.R

class WidgetTodayTodoTasksService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return WidgetTodayTasksFactory(applicationContext)
    }

    private class WidgetTodayTasksFactory(private val context: Context) : RemoteViewsFactory {

        /**
         * Replaced wholesale on each onDataSetChanged; getCount, getViewAt and getItemId all index
         * into it.
         */
        private var items: List<TaskItemRemoteViewsHelper.TaskItemData> = emptyList()
        private var validItemsCount = 0

        override fun onCreate() {
        }

        override fun onDataSetChanged() {
            // getTaskItems returns an empty list when nothing was saved, which yields three
            // placeholders.
            val realItems = getTaskItems(context).toMutableList()
            validItemsCount = realItems.size
            // With 1 real item this is 2, adding placeholder-0 and placeholder-1. With 5 items it
            // is negative and the loop does not run.
            val placeholdersNeeded = 3 - realItems.size
            for (i in 0 until placeholdersNeeded) {
                realItems.add(
                    TaskItemRemoteViewsHelper.TaskItemData(
                        id = "placeholder-$i",
                        title = "",
                        goalThemeColor = null,
                        isChecked = false,
                        progress = null,
                        checkInProgress = null
                    )
                )
            }
            items = realItems
        }

        override fun onDestroy() {
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getViewAt(position: Int): RemoteViews {
            // Placeholders are recognised only by the id prefix, so a real task whose id starts
            // with "placeholder-" is also drawn as a placeholder.
            return if (items[position].id.startsWith("placeholder-")) {
                TaskItemRemoteViewsHelper.createPlaceholderItem(context)
            } else {
                // validItemsCount rather than items.size is passed, so with 2 real items plus 1
                // placeholder, position 1 hides its divider.
                TaskItemRemoteViewsHelper.createItem(context, items[position], position, validItemsCount)
            }
        }

        override fun getLoadingView(): RemoteViews {
            return RemoteViews(context.packageName, R.layout.widget_loading)
        }

        override fun getViewTypeCount(): Int {
            return 3
        }

        override fun getItemId(position: Int): Long {
            // Ids come from String.hashCode, so two distinct task ids can collide even though
            // hasStableIds reports true.
            return items[position].id.hashCode().toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }

    }

    companion object {

        private val gson = Gson()

        /**
         * Overwrites the full stored list under the "items" key; it does not merge with what was
         * stored before.
         */
        fun saveTaskItems(
            context: Context,
            items: List<TaskItemRemoteViewsHelper.TaskItemData>
        ) {
            val sharedPreferences = context.getSharedPreferences(
                "app_widgets_today_todo_tasks_data", Context.MODE_PRIVATE
            )
            sharedPreferences.edit {
                putString("items", this@Companion.gson.toJson(items))
            }
        }

        fun getTaskItems(context: Context): List<TaskItemRemoteViewsHelper.TaskItemData> {
            val sharedPreferences = context.getSharedPreferences(
                "app_widgets_today_todo_tasks_data", Context.MODE_PRIVATE
            )
            val json = sharedPreferences.getString("items", null)
            if (json != null) {
                // Gson fills the data class reflectively, so fields absent from the JSON can end
                // up null despite non-null declared types. Malformed JSON throws instead of
                // returning an empty list.
                return this@Companion.gson.fromJson(
                    json, Array<TaskItemRemoteViewsHelper.TaskItemData>::class.java
                ).toList()
            }
            return emptyList()
        }

    }

}
