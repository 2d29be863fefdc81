/*
 * Supplies the rows for the widget's task collection view. saveTaskItems stores the task list as a
 * JSON array in private SharedPreferences. On each onDataSetChanged the factory reads that list
 * back, records how many real tasks it holds, and pads it to five rows with placeholder entries.
 * getViewAt hands real tasks to createItem along with the real count, so the last real row drops
 * its divider, and hands placeholders to createPlaceholderItem.
 */
package com.fenlania.relax.widgets.today_tasks

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.google.gson.Gson
import com.fenlania.relax.R
import com.fenlania.relax.widgets.today_tasks.TaskItemRemoteViewsHelper.TaskItemData
import com.fenlania.relax.widgets.today_tasks.TaskItemRemoteViewsHelper.createItem
import com.fenlania.relax.widgets.today_tasks.TaskItemRemoteViewsHelper.createPlaceholderItem

class WidgetTodayTasksService() : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return WidgetTodayTasksFactory(applicationContext)
    }

    private class WidgetTodayTasksFactory(private val context: Context) : RemoteViewsFactory {
        private var items: List<TaskItemData> = listOf()
        /**
         * Count of real tasks without padding; createItem uses it to find the last real row.
         */
        private var validItemsCount: Int = 0
        override fun onCreate() {
        }

        override fun onDataSetChanged() {
            val validItems = getTaskItems(context)
            validItemsCount = validItems.size
            val items = validItems.toMutableList()
            // Pad the list with placeholders up to 5 rows
            for (i in 0 until (5 - items.size)) {
                items.add(TaskItemData("placeholder-$i", "", null, false, null, null))
            }
            this.items = items
        }

        override fun onDestroy() {
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getViewAt(position: Int): RemoteViews {
            // Rows are classified by id prefix, so any entry whose id begins with "placeholder-"
            // is rendered as a filler row.
            return if (items[position].id.startsWith("placeholder-")) {
                createPlaceholderItem(context)
            } else {
                createItem(context, items[position], position, validItemsCount)
            }
        }

        override fun getLoadingView(): RemoteViews {
            return RemoteViews(context.packageName, R.layout.widget_loading)
        }

        override fun getViewTypeCount(): Int {
            // Covers the two layouts createItem chooses between plus the placeholder layout.
            return 3;
        }

        override fun getItemId(position: Int): Long {
            // Placeholder ids depend only on their padding index, so their item ids repeat across
            // refreshes, as hasStableIds promises.
            return items[position].id.hashCode().toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }
    }

    companion object {
        private val gson = Gson()

        /**
         * Replaces the whole stored list; apply() commits in the background, so a read straight
         * after may still see the old value.
         */
        fun saveTaskItems(context: Context, items: List<TaskItemData>) {
            val sharedPrefs =
                context.getSharedPreferences("app_widgets_today_tasks_data", Context.MODE_PRIVATE)
            val editor = sharedPrefs.edit()
            val jsonString = gson.toJson(items)
            editor.putString("items", jsonString)
            editor.apply()
        }

        fun getTaskItems(context: Context): List<TaskItemData> {
            val sharedPrefs =
                context.getSharedPreferences("app_widgets_today_tasks_data", Context.MODE_PRIVATE)
            // A missing key gives an empty list, which onDataSetChanged turns into five
            // placeholder rows.
            val jsonString = sharedPrefs.getString("items", null)
            return if (jsonString != null) {
                gson.fromJson(jsonString, Array<TaskItemData>::class.java).toList()
            } else {
                listOf()
            }
        }
    }
}
