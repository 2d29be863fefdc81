/*
 * Shows a bottom sheet for choosing the goal of the task being created or edited, and writes the
 * choice back into the activity-scoped CreateEditTaskViewModel. The dialog's own
 * ChangeGoalViewModel is seeded through creation extras with the currently selected goal id. Taps
 * in the list adapter update changeGoalViewModel.selectedGoalId, and the complete button copies
 * the matching goal into the shared view model, then dismisses.
 */
package com.fenlania.relax.activity.create_edit_task.change_goal_bottom_sheet_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlania.relax.activity.create_edit_task.CreateEditTaskViewModel
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ActivityCreateEditTaskChangeGoalDialogContentBinding
import com.fenlania.relax.utils.DetailGoalSortUtils

class ChangeGoalBottomSheetDialog() : BaseBottomSheetDialog(false) {
    private lateinit var binding: ActivityCreateEditTaskChangeGoalDialogContentBinding

    private val createEditTaskViewModel: CreateEditTaskViewModel by activityViewModels()
    /**
     * The extras read the current goal id with `!!`, so the task's loadResult and its goal must
     * already be set when this view model is first created, or a NullPointerException is thrown.
     */
    private val changeGoalViewModel: ChangeGoalViewModel by viewModels(extrasProducer = {
        MutableCreationExtras(defaultViewModelCreationExtras)
            .also { extras ->
                extras.set(
                    ChangeGoalViewModel.INITIAL_VALUE_KEY,
                    ChangeGoalViewModel.InitialValue(
                        initSelectedGoalId =
                            createEditTaskViewModel.loadResult.value!!.goal.value!!.id
                    )
                )
            }
    }, factoryProducer = {
        ChangeGoalViewModel.Companion.Factory
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityCreateEditTaskChangeGoalDialogContentBinding.inflate(
            inflater
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts from the view model's stored selection rather than the task's goal,
        // so a pick made earlier is kept if the view is recreated.
        val adapter =
            GoalListAdapter(changeGoalViewModel.selectedGoalId) {
                changeGoalViewModel.selectedGoalId = it
            }

        changeGoalViewModel.load()
        // Each emitted list is sorted with sortAllGoals before being submitted to the adapter.
        changeGoalViewModel.detailGoals.observe(this) { list ->
            adapter.submitList(list.sortedWith(DetailGoalSortUtils.sortAllGoals))
        }
        binding.goalList.adapter = adapter
        binding.goalList.layoutManager = LinearLayoutManager(this.context)

        binding.completeButton.setOnClickListener {
            // The goal is written only when the selection differs from the task's goal. If the
            // selected id is not found in detailGoals, nothing is written, but the dialog still
            // dismisses.
            if (changeGoalViewModel.selectedGoalId != createEditTaskViewModel.loadResult.value?.goal?.value?.id) {
                changeGoalViewModel.detailGoals.value?.find { g ->
                    g.goal.id == changeGoalViewModel.selectedGoalId
                }?.let {
                    createEditTaskViewModel.loadResult.value?.goal?.value = it.goal
                }
            }
            dismiss()
        }
    }

}
