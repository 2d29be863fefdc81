/*
 * Shows a bottom sheet that asks the user to confirm finishing a looping task that has no quantity
 * on its last day, then marks the task done. open() stores the task id as a string argument, and
 * onViewCreated parses it back, asks the private view model to load the task into LiveData and
 * shows the title once it arrives. The done button counts unfinished descendant tasks, passes that
 * count to the confirmation helper and, once the user confirms, marks the task done for today
 * before closing. The view model gets the repository through a factory that reads it from the
 * Application.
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlania.relax.Application
import com.fenlania.relax.R
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.data.db.entity.Task
import com.fenlania.relax.databinding.ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding
import com.fenlania.relax.model.TaskRepository
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.TaskConfirmUtils

import java.time.LocalDate
import java.util.UUID

import kotlinx.coroutines.launch

class NoneQuantityLoopTaskLastDayDoneBottomSheetDialog : BaseBottomSheetDialog() {

    private lateinit var binding: ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding
    /**
     * Scoped to this dialog fragment and built by Factory, so the loaded task survives
     * configuration changes of the dialog.
     */
    private val noneQuantityLoopTaskLastDayDoneViewModel: NoneQuantityLoopTaskLastDayDoneViewModel by viewModels { NoneQuantityLoopTaskLastDayDoneViewModel.Factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityBaseNoneQuantityLoopTaskLastDayDoneDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the "taskId" argument written by open(), so both places must use the same key.
        val taskId = UUID.fromString(arguments?.getString("taskId"))
        noneQuantityLoopTaskLastDayDoneViewModel.loadTask(taskId)

        // The title is set only after the repository returns a non-null task; until then the
        // layout's default text stays.
        noneQuantityLoopTaskLastDayDoneViewModel.task.observe(this) {
            it?.let {
                binding.title.text = getString(R.string.none_quantity_loop_task_done_title, StringUtils.getTitleText(resources, it.title))
            }
        }

        binding.doneTaskButton.setOnClickListener {
            lifecycleScope.launch {
                // The count is worked out before the confirmation appears so the helper can show
                // how many unfinished descendants remain, and a missing task tree gives 0.
                val count = noneQuantityLoopTaskLastDayDoneViewModel.getTodoDescendantTasksCount(taskId)
                TaskConfirmUtils.confirmDone(
                    context = requireContext(),
                    taskTitle = StringUtils.getTitleText(resources, noneQuantityLoopTaskLastDayDoneViewModel.task.value?.title).orEmpty(),
                    todoDescendantTasksCount = count
                ) {
                    // 完成任务后关闭对话框
                    lifecycleScope.launch {
                        // Uses the device's current date, so the completion is recorded for today.
                        noneQuantityLoopTaskLastDayDoneViewModel.doneTask(taskId, LocalDate.now())
                        dismiss()
                    }
                }
            }
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    private class NoneQuantityLoopTaskLastDayDoneViewModel(private val taskRepository: TaskRepository) : ViewModel() {
        /**
         * Stays empty until loadTask finds the task, and an unknown id leaves it unset.
         */
        val task = MutableLiveData<Task>()

        fun loadTask(taskId: UUID) {
            viewModelScope.launch {
                taskRepository.getById(taskId)?.let {
                    task.value = it
                }
            }
        }

        suspend fun getTodoDescendantTasksCount(id: UUID): Int {
            // Counts only descendants whose isDone is false, so three descendants with one done
            // gives 2.
            return taskRepository.getDetailTaskTreeById(id)?.descendantNodes?.count {
                !it.isDone
            } ?: 0
        }

        suspend fun doneTask(id: UUID, dayLocalDate: LocalDate) {
            taskRepository.doneTasks(listOf(id), dayLocalDate)
        }

        companion object {
            val Factory = viewModelFactory {
                initializer {
                    // Needs the running application to be the app's own Application class, which
                    // holds the shared TaskRepository.
                    val application = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application)
                    NoneQuantityLoopTaskLastDayDoneViewModel(application.taskRepository)
                }
            }
        }
    }

    companion object {
        fun open(fragmentManager: FragmentManager, taskId: UUID) {
            NoneQuantityLoopTaskLastDayDoneBottomSheetDialog().apply {
                val bundle = Bundle()
                // Stored as a string because Bundle has no UUID type, and onViewCreated parses it
                // back.
                bundle.putString("taskId", taskId.toString())
                arguments = bundle
            }.show(fragmentManager, "NoneQuantityLoopTaskLastDayDoneBottomSheetDialog")
        }
    }
}
