/*
 * Binds one row of a quantity log list and handles its gestures. bind sets the background, the
 * date and time, an optional task title and the value. A tap reports the row's adapter position
 * through onItemClick. A long press opens a popup below the row whose delete entry reports the
 * position through onItemDelete. The holder tracks the last popup it opened so that only one is
 * shown at a time.
 */
package com.fenlania.relax.activity.task_details.quantity_data_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.component.popup_window.BasePopupWindow
import com.fenlania.relax.databinding.ActivityTaskDetailsQuantityDataDialogQuantityLogItemBinding
import com.fenlania.relax.databinding.ActivityTaskDetailsQuantityDataDialogQuantityLogItemPopupMenuContentBinding
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils

class QuantityLogItemViewHolder(
    private val window: Window,
    private val itemBinding: ActivityTaskDetailsQuantityDataDialogQuantityLogItemBinding,
    private val onItemClick: (position: Int) -> Unit,
    private val onItemDelete: (position: Int) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {

    init {
        itemBinding.root.setOnClickListener {
            // absoluteAdapterPosition is NO_POSITION while the row is being removed or not yet
            // laid out, and that value must not reach callbacks that index the list.
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(position)
            }
        }
        itemBinding.root.setOnLongClickListener {
            showPopupMenu()
            // Returning true consumes the long press, so no click also fires.
            true
        }
    }

    private var popupWindow: BasePopupWindow? = null
    fun bind(taskQuantityItem: TaskQuantityItem) {
        val quantityWithLog = taskQuantityItem.taskQuantityLogWithActionLog
        val isTopItem = taskQuantityItem.isTopItem
        val isBottomItem = taskQuantityItem.isBottomItem

        // Both flags true means a one-row group, which gets the full background. In a group of
        // three, the rows get top, middle and bottom.
        itemBinding.root.background = if (isTopItem && isBottomItem) {
            itemBinding.root.context.getDrawable(R.drawable.task_details_data_list_item_background)
        } else if (isTopItem) {
            itemBinding.root.context.getDrawable(R.drawable.task_details_data_list_item_background_top)
        } else if (isBottomItem) {
            itemBinding.root.context.getDrawable(R.drawable.task_details_data_list_item_background_bottom)
        } else {
            itemBinding.root.context.getDrawable(R.drawable.task_details_data_list_item_background_middle)
        }

        // The date is the action log's dateString moved to the start of its day, and the time is
        // the quantity log's createdAt. With no action log or dateString, the text becomes null
        // and the field shows empty.
        itemBinding.dateTime.text = quantityWithLog.taskActionLog?.dateString?.let {
            val dateString = DateUtils.formatToYYYYMMDD(DateUtils.startOfTheDay(it))
            dateString + " " + DateUtils.formatToHHmm(quantityWithLog.taskQuantityLog.createdAt)
        }

        val taskTitle = taskQuantityItem.taskTitle
        // Both branches set visibility, because a recycled holder may still show the title of an
        // earlier item.
        if (taskTitle != null) {
            itemBinding.taskTitle.visibility = View.VISIBLE
            itemBinding.taskTitle.text = StringUtils.getTitleText(itemBinding.root.resources, taskTitle)
        } else {
            itemBinding.taskTitle.visibility = View.GONE
        }

        val value = quantityWithLog.taskQuantityLog.loggedValue
        itemBinding.value.text = StringUtils.quantityValueToString(value)
    }

    private fun showPopupMenu() {
        // Closes any popup still open from an earlier long press before opening a new one.
        popupWindow?.dismiss()
        popupWindow = null
        val popupBinding =
            ActivityTaskDetailsQuantityDataDialogQuantityLogItemPopupMenuContentBinding.inflate(
                LayoutInflater.from(itemBinding.root.context)
            )
        val popup = BasePopupWindow(window, popupBinding.root)
        popupBinding.itemDelete.setOnClickListener {
            // The position is read when delete is tapped, not when the popup opened, since the
            // list may have changed in between.
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemDelete(position)
            }
            popup.dismiss()
        }
        popup.showAtAnchorView(
            itemBinding.root,
            BasePopupWindow.VerticalPosition.BELOW,
            BasePopupWindow.HorizontalPosition.ALIGN_RIGHT,
            xOff = 0,
            yOff = 0
        )
        popupWindow = popup
    }
}
