/*
 * Adapter for the week task list, mixing task cards, an inactive-tasks header and today's title
 * row in one untyped list. Runtime class picks the view type, the type picks the layout and
 * holder, and binding casts each item back to its class. The header's clicks reach the two
 * function parameters through an EventHandler built per holder, and task cards are unbound when
 * recycled.
 */
package com.fenlania.relax.activity.main.tasks.week_task_list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fenlania.relax.component.task_list_at_date.TaskCardEventHandler
import com.fenlania.relax.component.task_list_at_date.TaskCardViewHolder
import com.fenlania.relax.data.CalendarData
import com.fenlania.relax.databinding.ActivityMainFragmentTasksWeekTaskListInactiveTasksHeadBinding
import com.fenlania.relax.databinding.ActivityMainFragmentTasksWeekTaskListTasksOfTodayTitleBinding
import com.fenlania.relax.databinding.ComponentTaskListAtDateTaskCardBinding
import unnamed.TasksOfTodayTitleData

class TaskListAdapter(
    private val window: Window,
    private val eventHandler: TaskCardEventHandler,
    private val onTabChange: (Int) -> Unit,
    private val onFoldStatusChange: () -> Unit,
) : ListAdapter<Any, ViewHolder>(TaskListItemComparator()) {
    /**
     * Type 0 is a task card and 1 the inactive header; today's title and any unknown item both map
     * to 2, so an unknown item would fail the cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CalendarData.CalendarWeekDayTaskTreeDataNode -> 0
            is InactiveTasksHeadData -> 1
            is TasksOfTodayTitleData -> 2
            else -> 2
        }
    }


    /**
     * Because the else branch covers every type other than 0 and 1, it always yields a title
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return when (viewType) {
            0 -> {
                val binding = ComponentTaskListAtDateTaskCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TaskCardViewHolder(window, binding, eventHandler)
            }

            1 -> {
                val binding = ActivityMainFragmentTasksWeekTaskListInactiveTasksHeadBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                // Each header holder gets its own object wrapping the adapter's lambdas. The
                // this@TaskListAdapter qualifier is needed because a plain onTabChange here would
                // call the object's own method and recurse.
                val eventHandler = object : InactiveTasksHeadViewHolder.EventHandler {
                    override fun onTabChange(position: Int) {
                        this@TaskListAdapter.onTabChange(position)
                    }

                    override fun onFoldStatusChange() {
                        this@TaskListAdapter.onFoldStatusChange()
                    }

                }
                InactiveTasksHeadViewHolder(binding, eventHandler)
            }

            else -> {
                val binding =
                    ActivityMainFragmentTasksWeekTaskListTasksOfTodayTitleBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                TasksOfTodayTitleViewHolder(binding)
            }
        }


    }

    /**
     * The holder's class, set from the view type, decides which cast is applied to the item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is TaskCardViewHolder -> holder.bind(
                getItem(position) as CalendarData.CalendarWeekDayTaskTreeDataNode,
            )

            is InactiveTasksHeadViewHolder -> holder.bind(
                getItem(position) as InactiveTasksHeadData
            )

            is TasksOfTodayTitleViewHolder -> holder.bind(
                getItem(position) as TasksOfTodayTitleData
            )
        }
    }

    /**
     * Task cards are unbound on recycle; headers and titles keep their views as they are.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        if (holder is TaskCardViewHolder) {
            holder.unbind()
        }
        super.onViewRecycled(holder)
    }
}
