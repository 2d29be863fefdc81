/*
 * Binds one task entry to a card view and turns taps on the card into position-based callbacks. A
 * tap asks the handler to show the task's details. A long press opens a popup menu with the skip,
 * timer, time-log, goal-details and edit entries hidden, and with delete wired to report the same
 * position and close the popup. bind fills the title, logged time, date, loop icon and status icon
 * from a TaskNode, and the handler must map the raw positions back to items itself.
 */
package com.fenlania.relax.activity.goal_details.fragment_done_goal

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.component.popup_window.BasePopupWindow
import com.fenlania.relax.databinding.ActivityGoalDetailsFragmentDoneGoalTaskCardBinding
import com.fenlania.relax.databinding.TaskCardPopupMenuContentBinding
import com.fenlania.relax.utils.DetailTaskStringUtils
import com.fenlania.relax.utils.StringUtils

class TaskCardViewHolder(
    private val activity: AppCompatActivity,
    private val itemBinding: ActivityGoalDetailsFragmentDoneGoalTaskCardBinding,
    private val eventHandler: EventHandler
): RecyclerView.ViewHolder(itemBinding.root) {
    private val context = itemBinding.root.context

    /**
     * Both callbacks get absoluteAdapterPosition, which is RecyclerView.NO_POSITION (-1) when the
     * holder is not bound, so receivers must check for a negative value.
     */
    interface EventHandler {
        fun onTaskViewDetails(position: Int)
        fun onTaskDelete(position: Int)
    }

    /**
     * Listeners are set once per holder rather than in bind, so they read the position at click
     * time; a recycled holder reports whatever position it holds now.
     */
    init {
        itemBinding.mainContainer.setOnClickListener {
            eventHandler.onTaskViewDetails(this@TaskCardViewHolder.absoluteAdapterPosition);
        }
        // Returning true consumes the long press, so the click listener does not also fire.
        itemBinding.mainContainer.setOnLongClickListener {
            this@TaskCardViewHolder.showPopupMenu()
            true
        }
    }

    fun bind(taskNode: TaskNode) {
        itemBinding.title.text = StringUtils.getTitleText(
            itemBinding.root.resources,
            taskNode.detailTaskTree.task.title
        )
        val totalLoggedTimeInSeconds = taskNode.taskTreeTotalLoggedTimeInSeconds
        // The time line shows only for a positive total; for example 90 seconds is passed as 90
        // with a " " separator and the true flag, while 0 hides the row.
        if (totalLoggedTimeInSeconds > 0) {
            itemBinding.timingInfo.visibility = View.VISIBLE
            itemBinding.timingInfo.text = StringUtils.getTimeDurationText(
                context.resources, totalLoggedTimeInSeconds, " ", true
            )
        } else
            itemBinding.timingInfo.visibility = View.GONE

        // An empty date string means there is no date to show
        var dateText: String? = DetailTaskStringUtils.getDateTimeString(context, taskNode.detailTaskTree)
        // orEmpty makes a null result and an empty string both count as no date, so either one
        // hides the row.
        if (dateText.orEmpty().isEmpty()) dateText = null

        if (dateText == null)
            itemBinding.dateInfo.visibility = View.GONE
        else
            itemBinding.dateInfo.visibility = View.VISIBLE
        // The text is set even when null, so a recycled view does not keep an earlier card's date.
        itemBinding.dateInfo.text = dateText

        // The loop icon needs both a loop task and a shown date; a loop task with no date hides
        // it.
        if (taskNode.detailTaskTree.isLoopTask && dateText != null)
            itemBinding.loopIcon.visibility = View.VISIBLE
        else
            itemBinding.loopIcon.visibility = View.GONE

        // Done takes precedence over quit, and a task that is neither gets the undo icon.
        itemBinding.icon.setImageResource(
            if (taskNode.detailTaskTree.isDone)
                R.drawable.ic_completed_goal_task_status_done
            else if (taskNode.detailTaskTree.isQuit)
                R.drawable.ic_completed_goal_task_status_quit
            else
                R.drawable.ic_completed_goal_task_status_undo
        )
    }

    private fun showPopupMenu() {
        val inflater = LayoutInflater.from(context)
        val binding = TaskCardPopupMenuContentBinding.inflate(inflater)

        // A new popup and binding are built on every long press and attached to the activity's
        // window.
        val popup = BasePopupWindow(activity.window, binding.root)

        binding.itemSkip.visibility = View.GONE
        binding.itemStartTimer.visibility = View.GONE
        binding.itemAddTimeLog.visibility = View.GONE
        binding.itemViewGoalDetails.visibility = View.GONE
        binding.itemEdit.visibility = View.GONE
        binding.itemSkip.visibility = View.GONE

        binding.itemDelete.setOnClickListener {
            this@TaskCardViewHolder.eventHandler.onTaskDelete(this@TaskCardViewHolder.absoluteAdapterPosition)
            popup.dismiss()
        }

        // The popup is anchored below the card, aligned to its right edge, with zero offsets.
        popup.showAtAnchorView (
            itemBinding.mainContainer,
            BasePopupWindow.VerticalPosition.BELOW,
            BasePopupWindow.HorizontalPosition.ALIGN_RIGHT,
            0,
            0
        )
    }
}
