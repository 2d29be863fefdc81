/*
 * Shows a bottom sheet whose title includes a goal's title, loaded by id. `open` puts the goal id
 * into the fragment arguments as a string. `onViewCreated` parses it back to a UUID and asks the
 * private view model to load that goal. It then observes the view model's LiveData and fills in
 * the title once the goal arrives. The view model gets its repository from the application object
 * through a factory.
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
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.data.db.entity.Goal
import com.fenlania.relax.databinding.ActivityBaseGoalAllTasksDoneDialogContentBinding
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.utils.StringUtils
import java.util.UUID
import kotlinx.coroutines.launch

class GoalAllTasksDoneBottomSheetDialog : BaseBottomSheetDialog() {
    private lateinit var binding: ActivityBaseGoalAllTasksDoneDialogContentBinding
    private val goalAllTasksDoneViewModel: GoalAllTasksDoneViewModel by viewModels(
        factoryProducer = { GoalAllTasksDoneViewModel.factory }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityBaseGoalAllTasksDoneDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the "goalId" argument that `open` sets: if it is missing, `!!` throws
        // NullPointerException, and a malformed string makes `UUID.fromString` throw
        // IllegalArgumentException.
        goalAllTasksDoneViewModel.loadGoal(arguments?.getString("goalId")?.let { UUID.fromString(it) }!!)
        // The LiveData holds no value until `loadGoal` finds a goal, so the title keeps its
        // inflated text until then.
        goalAllTasksDoneViewModel.goal.observe(this) {
            if (null != it) {
                binding.title.text = getString(R.string.goal_all_tasks_done_title, StringUtils.getTitleText(resources,
                    it.title
                ))
            }
        }
        binding.completeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * The id is stored under the same "goalId" key that `onViewCreated` reads, so it is
         * available again when the system recreates the fragment.
         */
        fun open(fragmentManager: FragmentManager, goalId: UUID) {
            GoalAllTasksDoneBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString("goalId", goalId.toString())
                }
            }.show(fragmentManager, "GoalAllTasksDoneBottomSheetDialog")
        }
    }

    /**
     * Created through `viewModels`, so one instance is scoped to this dialog and is kept across
     * configuration changes.
     */
    private class GoalAllTasksDoneViewModel(
        private val goalRepository: GoalRepository
    ) : ViewModel() {
        val goal = MutableLiveData<Goal>()

        fun loadGoal(taskId: UUID) {
            viewModelScope.launch {
                // When the repository returns null, `goal` is left unset and no update reaches the
                // observer. `viewModelScope` runs on the main dispatcher, so assigning `value`
                // directly is allowed.
                goalRepository.getById(taskId)?.let {
                    goal.value = it
                }
            }
        }

        companion object {
            val factory: ViewModelProvider.Factory = viewModelFactory {
                initializer {
                    // This cast throws unless the app's Application class is
                    // com.fenlania.relax.Application.
                    val app = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                    GoalAllTasksDoneViewModel(app.goalRepository)
                }
            }
        }
    }
}
