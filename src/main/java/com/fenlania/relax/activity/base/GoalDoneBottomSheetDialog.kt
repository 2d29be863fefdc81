/*
 * Shows a bottom sheet for a finished goal. open() stores the goal id in the fragment arguments.
 * onViewCreated reads the id back and has the view model load the goal's details from the
 * repository. When the LiveData emits, it fills the title and a description that joins a timing
 * sentence with a count of finished tasks. The review button closes the sheet and opens
 * AddGoalReviewActivity for the same id.
 */
package com.fenlania.relax.activity.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.R
import com.fenlania.relax.activity.add_goal_review.AddGoalReviewActivity
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.databinding.GoalDoneDialogContentBinding
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.utils.StringUtils
import java.util.UUID
import kotlinx.coroutines.launch

class GoalDoneBottomSheetDialog : BaseBottomSheetDialog() {

    /**
     * Keeps the loaded goal across configuration changes and is created through factory, which
     * takes the goal repository from the Application object.
     */
    private class GoalDoneViewModel(
        private val goalRepository: GoalRepository,
    ) : ViewModel() {
        val detailGoal = MutableLiveData<DetailGoal>()

        fun loadGoal(goalId: UUID) {
            viewModelScope.launch {
                // If the repository returns null, detailGoal never emits, so the title and
                // description keep their layout defaults.
                goalRepository.getDetailGoalById(goalId)?.let {
                    detailGoal.value = it
                }
            }
        }

        companion object {
            val factory: ViewModelProvider.Factory = viewModelFactory {
                initializer {
                    GoalDoneViewModel(
                        (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application).goalRepository
                    )
                }
            }
        }
    }

    private lateinit var binding: GoalDoneDialogContentBinding

    private val goalDoneViewModel: GoalDoneViewModel by viewModels { GoalDoneViewModel.factory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = GoalDoneDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Relies on the argument set by open(); if the id is missing, fromString receives null and
        // throws.
        val goalId = UUID.fromString(
            arguments?.getString(ARG_GOAL_ID)
        )
        goalDoneViewModel.loadGoal(goalId)

        // Runs on every emission of detailGoal and rebuilds both texts from the latest goal.
        goalDoneViewModel.detailGoal.observe(this) {
            it?.let {
                binding.title.text = getString(
                    R.string.goal_done_dialog_title,
                    StringUtils.getTitleText(resources, it.goal.title)
                )
                val doneGoalAdvancedDays = it.doneGoalAdvancedDays
                // A count of 3 days gives the in-advance text with 3, a count of 0 gives the
                // on-time text, and a null or negative count gives the delayed text.
                val descInAdvanceText =
                    if (doneGoalAdvancedDays != null && doneGoalAdvancedDays >= 0) {
                        if (doneGoalAdvancedDays > 0) {
                            // done in advance
                            getString(
                                R.string.goal_done_dialog_desc_in_advance,
                                doneGoalAdvancedDays
                            )
                        } else {
                            // done on time
                            getString(R.string.goal_done_dialog_desc_on_time)
                        }
                    } else {
                        // done later
                        getString(R.string.goal_done_dialog_desc_delayed)
                    }

                val lastDays = it.doneGoalTotalDays
                val nTasksDone =
                    it.detailTaskTreeNodes.count { node -> node.isDone }
                // A total of zero days or fewer uses the shorter string. For example, 5 done tasks
                // over 12 days uses the last-y-days string with 5 and 12.
                val nTasksDoneText: String =
                    if (lastDays <= 0) {
                        getString(R.string.total_x_tasks_completed, nTasksDone)
                    } else {
                        getString(
                            R.string.total_x_tasks_completed_last_y_days,
                            nTasksDone,
                            lastDays
                        )
                    }
                // The two sentences are joined with no separator added here.
                binding.desc.text = descInAdvanceText + nTasksDoneText

            }
        }

        binding.addReviewButton.setOnClickListener {
            // Closes the sheet before starting the review screen, which receives the same goal id
            // as a string.
            dismiss()
            AddGoalReviewActivity.startActivity(requireContext(), goalId.toString())
        }
    }

    companion object {
        private const val ARG_GOAL_ID = "goalId"

        /**
         * Creates a new instance each time and shows it under a fixed tag. The id is passed
         * through the arguments, so it is still there when the fragment is recreated.
         */
        fun open(fragmentManager: FragmentManager, goalId: UUID) {
            GoalDoneBottomSheetDialog().apply {
                arguments = Bundle().apply { putString(ARG_GOAL_ID, goalId.toString()) }
            }.show(fragmentManager, "GoalDoneBottomSheetDialog")
        }
    }
}
