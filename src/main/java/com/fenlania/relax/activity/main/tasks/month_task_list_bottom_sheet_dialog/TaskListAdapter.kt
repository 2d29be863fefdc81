/*
 * Adapter for a mixed list of day title rows and task card rows. Items are untyped, so
 * getItemViewType sorts them by runtime class, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts each item to the type its holder expects. Stable ids and the
 * comparator both key on the same fields: task id plus date for cards, and date alone for titles.
 */
package com.fenlania.relax.activity.main.tasks.month_task_list_bottom_sheet_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fenlania.relax.component.task_list_at_date.TaskCardEventHandler
import com.fenlania.relax.component.task_list_at_date.TaskCardViewHolder
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.databinding.ActivityMainFragmentTasksMonthTaskListDialogDayTitleBinding
import com.fenlania.relax.databinding.ComponentTaskListAtDateTaskCardBinding

class TaskListAdapter(private val window: Window, private val eventHandler: TaskCardEventHandler) :
    ListAdapter<Any, ViewHolder>(TaskListItemComparator()) {
    init {
        // Stable ids must be switched on before an observer is attached, so this is done in init
        // rather than later.
        setHasStableIds(true)
    }

    /**
     * A card id hashes the task id's text joined with the date's text, so the same task on two
     * dates gets two ids; a title hashes its date. Any other item returns -1, the same value as
     * RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return when (val adapterItem = getItem(position)) {
            is CalendarData.CalendarWeekDayTaskTreeDataNode -> (adapterItem.detailTaskTree.task.id.toString() + adapterItem.localDate).hashCode().toLong()
            is MonthDayTitleData -> adapterItem.localDate.hashCode().toLong()
            else -> {
                -1L
            }
        }
    }

    /**
     * Every non-task item gets type 0, the title layout, so onBindViewHolder will cast it to
     * MonthDayTitleData.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CalendarData.CalendarWeekDayTaskTreeDataNode -> 1
            else -> 0
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == 1) {
            val binding = ComponentTaskListAtDateTaskCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TaskCardViewHolder(window, binding, eventHandler)
        } else {
            val binding =
                ActivityMainFragmentTasksMonthTaskListDialogDayTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            return MonthDayTitleViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // A holder matching neither branch is left unbound.
        when (holder) {
            is TaskCardViewHolder -> holder.bind(
                getItem(position) as CalendarData.CalendarWeekDayTaskTreeDataNode,
            )

            is MonthDayTitleViewHolder -> holder.bind(
                getItem(position) as MonthDayTitleData
            )
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // Only task cards need releasing before reuse; the call comes before super so the holder
        // is cleared while still fully attached to its state.
        if (holder is TaskCardViewHolder) {
            holder.unbind()
        }
        super.onViewRecycled(holder)
    }
}
