/*
 * Bottom sheet for choosing how a goal's tasks are sorted. It reads the current goal from the
 * activity-scoped GoalDetailsViewModel and pre-checks the option matching the goal's stored sort
 * type. On the complete button it writes the chosen type back through the view model and closes.
 */
package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels

import com.fenlania.relax.activity.goal_details.GoalDetailsViewModel
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.data.db.type.TaskSortType
import com.fenlania.relax.databinding.ActivityGoalDetailsSortOrderDialogContentBinding

open class SortOrderBottomSheetDialog() : BaseBottomSheetDialog() {
    /**
     * Scoped to the host activity, so the sheet sees the same goal data that the goal details
     * screen loaded.
     */
    private val goalDetailsViewModel : GoalDetailsViewModel by activityViewModels()
    private lateinit var binding : ActivityGoalDetailsSortOrderDialogContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here and read in onViewCreated, so binding must not be used before onCreateView
        // runs.
        binding = ActivityGoalDetailsSortOrderDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no goal loaded, nothing is pre-checked and the complete button gets no listener, so
        // pressing it neither updates nor closes.
        goalDetailsViewModel.detailGoal.value?.goal?.let { goal ->
            when (goal.taskSortType) {
                TaskSortType.AddTimeAscending -> binding.byAddTimeAscending.isChecked = true
                TaskSortType.AddTimeDescending -> binding.byAddTimeDescending.isChecked = true
                TaskSortType.DeadlineAscending -> binding.byDeadlineAscending.isChecked = true
                TaskSortType.DeadlineDescending -> binding.byDeadlineDescending.isChecked = true
                TaskSortType.StartTimeAscending -> binding.byStartTimeAscending.isChecked = true
                TaskSortType.StartTimeDescending -> binding.byStartTimeDescending.isChecked = true
                TaskSortType.TitleAscending -> binding.byTitleAscending.isChecked = true
                TaskSortType.TitleDescending -> binding.byTitleDescending.isChecked = true
                TaskSortType.FreeOrder -> binding.byManual.isChecked = true
                else -> {}
            }
            binding.completeButton.setOnClickListener {
                goalDetailsViewModel.updateGoalTaskSortOrder(
                    goal.id,
                    when {
                        binding.byAddTimeDescending.isChecked -> TaskSortType.AddTimeDescending
                        binding.byDeadlineAscending.isChecked -> TaskSortType.DeadlineAscending
                        binding.byStartTimeAscending.isChecked -> TaskSortType.StartTimeAscending
                        binding.byTitleAscending.isChecked -> TaskSortType.TitleAscending
                        binding.byAddTimeAscending.isChecked -> TaskSortType.AddTimeAscending
                        binding.byDeadlineDescending.isChecked -> TaskSortType.DeadlineDescending
                        binding.byStartTimeDescending.isChecked -> TaskSortType.StartTimeDescending
                        binding.byTitleDescending.isChecked -> TaskSortType.TitleDescending
                        else -> TaskSortType.FreeOrder
                    }
                )
                // Closes only after the update call has been made.
                dismiss()
            }
        }
    }

}
