/*
 * Shows DetailGoal rows with a single selection, stored as an adapter position rather than a goal
 * id. submitList finds the index of the initially chosen goal. A row click rebinds the old and new
 * rows and passes the new goal's id to onSelectedGoalChange.
 */
package com.fenlania.relax.activity.create_edit_task.change_goal_bottom_sheet_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.databinding.ActivityCreateEditTaskChangeGoalDialogGoalItemBinding
import java.util.UUID

class GoalListAdapter(
    private val initSelectedGoalId: UUID,
    private val onSelectedGoalChange: (UUID) -> Unit
) : ListAdapter<DetailGoal, GoalItemViewHolder>(GoalListItemComparator()) {

    /**
     * -1 means no row is selected, for example when initSelectedGoalId is not in the list.
     */
    private var selectedAdapterPosition = -1

    override fun submitList(list: List<DetailGoal>?) {
        if (list != null) {
            // Always reset from initSelectedGoalId, not from the last click, so a new list
            // reselects the initial goal: for [A, B, C] with initial B, the position becomes 1. A
            // null list leaves the position unchanged.
            selectedAdapterPosition = -1

            for ((i, detailGoal) in list.withIndex()) {
                if (detailGoal.goal.id == initSelectedGoalId) {
                    selectedAdapterPosition = i
                    break
                }
            }
        }

        super.submitList(list)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): GoalItemViewHolder {
        return GoalItemViewHolder(
            ActivityCreateEditTaskChangeGoalDialogGoalItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
            notifyItemChanged(it)

            if (selectedAdapterPosition != -1) {
                notifyItemChanged(selectedAdapterPosition)
            }

            selectedAdapterPosition = it
            onSelectedGoalChange(getItem(it).goal.id)
        }
    }

    override fun onBindViewHolder(holder: GoalItemViewHolder, position: Int) {
        holder.bind(getItem(position), position == selectedAdapterPosition)
    }
}
