/*
 * Shows a mixed list of TaskNode, DayTitleData and YearTitleData items in a RecyclerView, choosing
 * a view type and holder by item class. ListAdapter diffs each new list with
 * TaskListItemComparator. Card events arrive from TaskCardViewHolder as positions. The adapter
 * looks up the item at that position and forwards the task's id to the outer EventHandler,
 * together with today's date for details or the resolved title for delete. Events at a negative
 * position, or on a title row, are dropped.
 */
package com.fenlania.relax.activity.goal_details.fragment_done_goal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.databinding.ActivityGoalDetailsFragmentDoneGoalDayTitleBinding
import com.fenlania.relax.databinding.ActivityGoalDetailsFragmentDoneGoalTaskCardBinding
import com.fenlania.relax.databinding.ActivityGoalDetailsFragmentDoneGoalYearTitleBinding
import com.fenlania.relax.utils.StringUtils
import java.time.LocalDate
import java.util.UUID

class TaskListAdapter(
    private val activity: AppCompatActivity,
    private val taskEventHandler: EventHandler
) : ListAdapter<Any, RecyclerView.ViewHolder>(TaskListItemComparator())
{
    interface EventHandler {
        fun onTaskViewDetails(id: UUID, localDate: LocalDate)
        fun onTaskDelete(id: UUID, title: String)
    }

    /**
     * One bridge object turns position-based callbacks into id-based ones and is shared by every
     * card holder this adapter creates.
     */
    private val eventHandler = object: TaskCardViewHolder.EventHandler {
        override fun onTaskViewDetails(position: Int) {
            val task = getDetailTaskAtPosition(position)
            // The date passed is always the current date, not one taken from the task.
            if (task != null) taskEventHandler.onTaskViewDetails(
                task.task.id,
                LocalDate.now()
            )
        }

        override fun onTaskDelete(position: Int) {
            val task = getDetailTaskAtPosition(position)
            if (task != null)
                // The title goes through StringUtils.getTitleText with the activity's resources,
                // the same call the card uses for its shown title.
                taskEventHandler.onTaskDelete(
                    task.task.id,
                    StringUtils.getTitleText(
                        this@TaskListAdapter.activity.resources,
                        task.task.title)
                )
        }
    }

    // 1: task card, 2: day title, 0: year title
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Anything that is neither TaskNode nor DayTitleData maps to type 0, so the list must hold
        // only these three classes for the YearTitleData cast in onBindViewHolder to succeed.
        return if (item is TaskNode) 1 else if (item is DayTitleData) 2 else 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding = ActivityGoalDetailsFragmentDoneGoalTaskCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TaskCardViewHolder(
                this@TaskListAdapter.activity,
                binding,
                this.eventHandler
            )
        } else if (viewType == 2) {
            val binding = ActivityGoalDetailsFragmentDoneGoalDayTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DayTitleViewHolder(binding)
        } else
        {
            val binding = ActivityGoalDetailsFragmentDoneGoalYearTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return YearTitleViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This dispatches on the holder's class, and relies on getItemViewType having created the
        // holder that matches the item's class, so each cast holds.
        if (holder is TaskCardViewHolder) {
            holder.bind(getItem(position) as TaskNode)
        } else if (holder is DayTitleViewHolder) {
            holder.bind(getItem(position) as DayTitleData)
        } else if (holder is YearTitleViewHolder) {
            holder.bind(getItem(position) as YearTitleData)
        }
    }

    private fun getDetailTaskAtPosition(position: Int): DetailTaskTree? {
        // This rejects NO_POSITION (-1) from a holder that is no longer bound, which getItem would
        // not accept.
        if (position < 0) return null
        val item = getItem(position)
        // A title row yields null, so the callers skip the event.
        return if (item is TaskNode) item.detailTaskTree else null
    }
}
