/*
 * Shows TimeLogItem rows in a ListAdapter diffed by TimeLogListItemComparator. View holders report
 * adapter positions, and the adapter maps each position to its TimeLogData through getItem before
 * calling the outer click and delete callbacks.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.recyclerview.widget.ListAdapter

import com.fenlania.relax.databinding.ActivityTaskDetailsTimingDataDialogTimeLogItemBinding

class TimeLogListAdapter(
    private val window: Window,
    private val onItemClick: (TimeLogData) -> Unit,
    private val onItemDelete: (TimeLogData) -> Unit
) :
    ListAdapter<TimeLogItem, TimeLogItemViewHolder>(TimeLogListItemComparator()) {

    /**
     * Both lambdas are built once and shared by every holder; getItem resolves the position
     * against whatever list is current when the callback fires.
     */
    private val handleItemClick = { position: Int -> onItemClick.invoke(getItem(position).timeLogData) }
    private val handleItemDelete = { position: Int -> onItemDelete.invoke(getItem(position).timeLogData) }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TimeLogItemViewHolder {
        val itemBinding = ActivityTaskDetailsTimingDataDialogTimeLogItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TimeLogItemViewHolder(window, itemBinding, handleItemClick, handleItemDelete)
    }

    override fun onBindViewHolder(holder: TimeLogItemViewHolder, position: Int) {
        val current = getItem(position)
        holder.bind(current)
    }
}
