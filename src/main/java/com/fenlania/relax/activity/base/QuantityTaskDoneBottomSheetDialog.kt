/*
 * Shows a bottom sheet that summarizes a finished quantity task. open() stores the task id as a
 * string argument and shows the dialog. onViewCreated parses the id back to a UUID and asks the
 * private view model to load the task tree. The view model fetches it from the repository in a
 * coroutine and publishes it through LiveData, which the dialog observes to fill in the title,
 * quantity, day span and logged time. Both buttons only dismiss the sheet.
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
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.databinding.ActivityBaseQuantityTaskDoneDialogContentBinding
import com.fenlania.relax.model.TaskRepository
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils
import java.util.UUID
import kotlinx.coroutines.launch

class QuantityTaskDoneBottomSheetDialog : BaseBottomSheetDialog() {
    private val quantityTaskDoneViewModel: QuantityTaskDoneViewModel by viewModels {
        QuantityTaskDoneViewModel.factory
    }

    private lateinit var binding: ActivityBaseQuantityTaskDoneDialogContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityBaseQuantityTaskDoneDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relies on open() having set the "taskId" argument; if it is missing or malformed,
        // the parse throws before anything loads.
        val taskId = UUID.fromString(arguments?.getString("taskId"))
        quantityTaskDoneViewModel.loadTask(taskId)

        // Null values are skipped, so the views keep their layout defaults until the repository
        // returns a tree.
        quantityTaskDoneViewModel.detailTaskTree.observe(this) { data ->
            if(data != null) {
                with(binding) {
                    with(resources) {
                        title.text = StringUtils.getTitleText(this, data.task.title)
                        quantity.text = StringUtils.quantityValueToString(data.currentQuantityValue)

                        data.actualDateRange?.let {
                            // A range with no end time counts as one day.
                            var daysCount = 1

                            it.second?.let { endTime ->
                                daysCount = DateUtils.getDaysCountBetween(it.first, endTime)
                            }

                            // The plural string is used only for counts above 1, so a count of 1
                            // (or less) gets the singular "day" resource.
                            time.text = this@QuantityTaskDoneBottomSheetDialog.getString(if(daysCount > 1) R.string.duration_x_days else R.string.duration_x_day, daysCount)
                        }

                        loggedTime.text = StringUtils.getTimeDurationText(this,
                            data.totalLoggedTimeInSeconds, " ", true)
                    }
                }
            }
        }

        binding.completeButton.setOnClickListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * This is the entry point that sets up the argument onViewCreated needs; the tag
         * identifies the dialog in the fragment manager.
         */
        fun open(fragmentManager: FragmentManager, taskId: UUID) {
            val taskDoneBottomSheetDialog = QuantityTaskDoneBottomSheetDialog()

            taskDoneBottomSheetDialog.arguments = Bundle().apply {
                putString("taskId", taskId.toString())
            }

            taskDoneBottomSheetDialog.show(fragmentManager, "QuantityTaskDoneBottomSheetDialog")
        }
    }

    private class QuantityTaskDoneViewModel(private val taskRepository: TaskRepository) :
        ViewModel() {
        val detailTaskTree = MutableLiveData<DetailTaskTree>()

        fun loadTask(taskId: UUID) {
            viewModelScope.launch {
                // A null result leaves the LiveData unset, so the sheet stays on its defaults
                // rather than clearing them.
                taskRepository.getDetailTaskTreeById(taskId)?.let {
                    detailTaskTree.value = it
                }
            }
        }

        companion object {
            /**
             * The factory reads the Application from the creation extras to reach its shared
             * repository, so the cast only succeeds under this app's Application class.
             */
            val factory: ViewModelProvider.Factory = viewModelFactory {
                initializer {
                    val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                    QuantityTaskDoneViewModel(application.taskRepository)
                }
            }
        }
    }
}
