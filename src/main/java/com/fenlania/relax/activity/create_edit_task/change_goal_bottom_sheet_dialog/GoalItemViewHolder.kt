/*
 * Binds one row of the goal list: a radio button for selection, a title marked as completed or
 * paused, and a bar in the goal's theme colour. A click reports the row's adapter position to the
 * callback given at construction, which the adapter uses to move the selection.
 */
package com.fenlania.relax.activity.create_edit_task.change_goal_bottom_sheet_dialog

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.databinding.ActivityCreateEditTaskChangeGoalDialogGoalItemBinding
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils

class GoalItemViewHolder(
    private val itemBinding: ActivityCreateEditTaskChangeGoalDialogGoalItemBinding,
    onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {
    private val context = itemBinding.root.context

    init {
        itemBinding.root.setOnClickListener {
            // While the item is being removed or not yet laid out, the position is NO_POSITION;
            // such clicks are dropped, so the callback never receives -1.
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onClick(position)
            }
        }
    }

    fun bind(detailGoal: DetailGoal, selected: Boolean) {
        itemBinding.radioButton.isChecked = selected
        // isDone is checked first, so a goal that is both done and paused shows only as completed.
        itemBinding.title.text = if (detailGoal.isDone) {
            context.getString(R.string.x_completed, StringUtils.getTitleText(itemBinding.root.resources, detailGoal.goal.title))
        } else if (detailGoal.isPaused) {
            context.getString(R.string.x_paused, StringUtils.getTitleText(itemBinding.root.resources, detailGoal.goal.title))
        } else {
            StringUtils.getTitleText(itemBinding.root.resources, detailGoal.goal.title)
        }
        // Assumes the bar's background is a GradientDrawable; any other drawable throws
        // ClassCastException.
        UiUtils.setDrawableColor(itemBinding.bar.background as GradientDrawable, detailGoal.goal.themeColor)
    }
}
