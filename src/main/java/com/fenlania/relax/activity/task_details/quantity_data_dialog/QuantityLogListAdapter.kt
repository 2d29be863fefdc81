/*
 * Adapts a list of TaskQuantityItem rows, diffed by QuantityLogListItemComparator, into
 * QuantityLogItemViewHolder rows. Holders report positions, and this adapter turns them into the
 * row's TaskQuantityLogWithActionLog, so callers never handle positions. The window is passed on
 * to each holder for its popup.
 */
package com.fenlania.relax.activity.task_details.quantity_data_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.ListAdapter
import com.fenlania.relax.data.db.relation_entity.TaskQuantityLogWithActionLog
import com.fenlania.relax.databinding.ActivityTaskDetailsQuantityDataDialogQuantityLogItemBinding

class QuantityLogListAdapter(
    private val window: Window,
    private val onItemClick: (taskQuantityLog: TaskQuantityLogWithActionLog) -> Unit,
    private val onItemDelete: (taskQuantityLog: TaskQuantityLogWithActionLog) -> Unit,
) :
    ListAdapter<TaskQuantityItem, QuantityLogItemViewHolder>(QuantityLogListItemComparator()) {

    /**
     * Created once and shared by every holder. getItem resolves the position against the list
     * submitted at click time, not at bind time.
     */
    private val handleItemClick = {pos: Int ->
        onItemClick(getItem(pos).taskQuantityLogWithActionLog)
    }

    private val handleItemDelete = {pos: Int ->
        onItemDelete(getItem(pos).taskQuantityLogWithActionLog)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuantityLogItemViewHolder {
        return QuantityLogItemViewHolder(
            window,
            ActivityTaskDetailsQuantityDataDialogQuantityLogItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            handleItemClick,
            handleItemDelete,
        )
    }

    override fun onBindViewHolder(holder: QuantityLogItemViewHolder, position: Int) {
        // Runs each time a holder is reused, so bind must set every field.
        holder.bind(getItem(position))
    }
}
