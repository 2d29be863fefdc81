/*
 * Binds one TimeLogItem to a list row and turns taps into position-based callbacks. bind chooses
 * the background from the top and bottom flags and fills in the date, an optional title, the
 * weekday and minute range, and the logged duration. A tap reports the adapter position to
 * onItemClick. A long press opens a popup whose delete entry reports the position to onItemDelete.
 * The popupWindow field keeps the last popup so a new long press can dismiss it first.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.recyclerview.widget.RecyclerView

import com.fenlania.relax.R
import com.fenlania.relax.component.popup_window.BasePopupWindow
import com.fenlania.relax.databinding.ActivityTaskDetailsTimingDataDialogTimeLogItemBinding
import com.fenlania.relax.databinding.ActivityTaskDetailsTimingDataDialogTimeLogItemPopupMenuContentBinding
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils

class TimeLogItemViewHolder(
    private val window: Window,
    private val itemBinding: ActivityTaskDetailsTimingDataDialogTimeLogItemBinding,
    private val onItemClick: (position: Int) -> Unit,
    private val onItemDelete: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(itemBinding.root) {

    private var popupWindow: BasePopupWindow? = null

    init {
        itemBinding.root.setOnClickListener {
            val position = absoluteAdapterPosition
            // absoluteAdapterPosition is NO_POSITION while the row is being removed or not yet
            // laid out; passing it on would make the adapter's getItem fail.
            if (position != RecyclerView.NO_POSITION) {
                onItemClick.invoke(position)
            }
        }
        itemBinding.root.setOnLongClickListener {
            showPopupMenu()
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    fun bind(timeLogItem: TimeLogItem) {
        val timeLogData = timeLogItem.timeLogData
        // A row that is both top and bottom is the only row in the list and gets the standalone
        // background; otherwise top, bottom and middle rows each get their own shape.
        itemBinding.root.background = when {
            timeLogItem.isTopItem && timeLogItem.isBottomItem -> itemBinding.root.context.getDrawable(
                R.drawable.task_details_data_list_item_background
            )

            timeLogItem.isTopItem -> itemBinding.root.context.getDrawable(
                R.drawable.task_details_data_list_item_background_top
            )

            timeLogItem.isBottomItem -> itemBinding.root.context.getDrawable(
                R.drawable.task_details_data_list_item_background_bottom
            )

            else -> itemBinding.root.context.getDrawable(
                R.drawable.task_details_data_list_item_background_middle
            )
        }

        itemBinding.date.text = DateUtils.formatToYYYYMMDD(DateUtils.startOfTheDay(timeLogData.startDate))
        // The title is shown only for logs that have a title and are not from the current task, so
        // the task's own entries show no title.
        if (timeLogData.taskTitle === null || timeLogData.isCurrentTask) {
            itemBinding.title.visibility = View.GONE
        } else {
            itemBinding.title.visibility = View.VISIBLE
            itemBinding.title.text =
                StringUtils.getTitleText(itemBinding.root.context.resources, timeLogData.taskTitle)
        }
        // Gives the weekday of startDate, a space, then the range between the minute-of-day values
        // of startTime and endTime.
        itemBinding.time.text = StringUtils.getWeekDayText(
            itemBinding.root.context.resources,
            timeLogData.startDate.dayOfWeek
        ) + " " + StringUtils.getTimeMinutesRangeText(
            DateUtils.getMinutesOfTheDay(timeLogData.startTime),
            DateUtils.getMinutesOfTheDay(timeLogData.endTime)
        )
        itemBinding.loggedTime.text = StringUtils.getTimeDurationText(
            itemBinding.root.context.resources,
            timeLogData.totalSeconds,
            " ",
            true
        )
    }

    private fun showPopupMenu() {
        // Closes any popup still open from an earlier long press before a new one is built.
        popupWindow?.dismiss()
        popupWindow = null
        val menuContentView =
            ActivityTaskDetailsTimingDataDialogTimeLogItemPopupMenuContentBinding.inflate(
                LayoutInflater.from(itemBinding.root.context)
            )
        val popup = BasePopupWindow(window, menuContentView.root)
        menuContentView.itemDelete.setOnClickListener {
            // The position is read again when delete is tapped, because the list may have changed
            // while the popup was open.
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemDelete.invoke(position)
            }
            // The popup closes even when the row no longer has a valid position.
            popup.dismiss()
        }
        popup.showAtAnchorView(
            itemBinding.root,
            BasePopupWindow.VerticalPosition.BELOW,
            BasePopupWindow.HorizontalPosition.ALIGN_RIGHT,
            0,
            0
        )
        this.popupWindow = popup
    }
}
