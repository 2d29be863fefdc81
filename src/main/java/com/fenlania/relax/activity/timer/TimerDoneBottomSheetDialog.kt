/*
 * Bottom sheet that summarises a finished timer session: the task title, this session's duration,
 * the time logged on the session's date and the task's total logged time. `open` either replaces
 * the arguments of an instance already registered under the fixed tag or creates and shows a new
 * one. Each `onResume` asks the dialog-scoped view model to load the task tree, and its LiveData
 * drives every text on the sheet. Task and log ids are re-read from the arguments at each use, so
 * ids passed to an already-open sheet take effect. Dismissal resets the timer view model shared
 * with the host activity.
 */
package com.fenlania.relax.activity.timer

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.activity.create_edit_time_log.CreateEditTimeLogActivity
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.databinding.ActivityTimerTimerDoneDialogContentBinding
import com.fenlania.relax.model.TaskRepository
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.StringUtils
import java.util.UUID
import kotlinx.coroutines.launch

class TimerDoneBottomSheetDialog : BaseBottomSheetDialog() {

    companion object {
        /**
         * When the tagged dialog already exists, only its arguments change; nothing reloads here,
         * so the new ids show up at the next resume or LiveData emission.
         */
        fun open(fragmentManager: FragmentManager, taskId: UUID, taskTimeLogId: UUID) {
            val dialog = fragmentManager.findFragmentByTag("TimerDoneBottomSheetDialog") as? TimerDoneBottomSheetDialog
            if (dialog != null) {
                val args = Bundle().apply {
                    putString("taskId", taskId.toString())
                    putString("taskTimeLogId", taskTimeLogId.toString())
                }
                dialog.arguments = args
            } else {
                TimerDoneBottomSheetDialog().apply {
                    arguments = Bundle().apply {
                        putString("taskId", taskId.toString())
                        putString("taskTimeLogId", taskTimeLogId.toString())
                    }
                    show(fragmentManager, "TimerDoneBottomSheetDialog")
                }
            }
        }
    }

    private lateinit var binding: ActivityTimerTimerDoneDialogContentBinding

    /**
     * One view model is scoped to this dialog and built through the custom Factory; the other is
     * shared with the host activity.
     */
    private val timerDoneViewModel: TimerDoneViewModel by viewModels { TimerDoneViewModel.Factory }
    private val timerViewModel: TimerViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityTimerTimerDoneDialogContentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Any exception from resetting the shared timer is logged and swallowed, so it cannot escape
     * the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            timerViewModel.resetTimer()
        } catch (e: Exception){
            CrashlyticsUtils.logException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val taskId = UUID.fromString(arguments?.getString("taskId"))!!
        val taskTimeLogId = UUID.fromString(arguments?.getString("taskTimeLogId"))!!

        // The log id is read again on every emission rather than captured once, so arguments
        // replaced by `open` are honoured. The sheet dismisses itself if the task tree or that log
        // is absent, for example after the log was deleted in the edit screen.
        timerDoneViewModel.detailTaskTree.observe(this){
            val currentTimeLogId = UUID.fromString(arguments?.getString("taskTimeLogId"))!!
            val selectedTimeLog = it?.taskTimeLogs?.firstOrNull { t -> t.id == currentTimeLogId }
            if (it == null || selectedTimeLog == null) {
                dismiss()
                return@observe
            }

            binding.title.text = StringUtils.getTitleText(resources, it.task.title)
            binding.currentSessionTime.text = StringUtils.getTimeDurationText(resources, selectedTimeLog.totalSeconds, " ", true)
            // When the log has no date string, the today field is left with whatever text it
            // already had.
            selectedTimeLog.dateString?.let { dateString ->
                binding.todayTime.text = StringUtils.getTimeDurationText(resources, it.getLoggedTimeInSecondsAtDate(dateString), " ", true)
            }
            binding.totalTime.text = StringUtils.getTimeDurationText(resources, it.totalLoggedTimeInSeconds, " ", true)
        }

        // The ids are read when the click happens, so the edit screen opens the log currently held
        // in the arguments.
        binding.editButton.setOnClickListener {
            val currentTaskId = UUID.fromString(arguments?.getString("taskId"))!!
            val currentTimeLogId = UUID.fromString(arguments?.getString("taskTimeLogId"))!!
            CreateEditTimeLogActivity.startActivityToEdit(requireContext(), currentTaskId, currentTimeLogId)
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The load runs on every resume, so the figures refresh after returning from the edit
     * activity.
     */
    override fun onResume() {
        super.onResume()
        val taskId = UUID.fromString(arguments?.getString("taskId"))!!
        timerDoneViewModel.loadTask(taskId)
    }

    private class TimerDoneViewModel(private val taskRepository: TaskRepository): ViewModel(){

        companion object {
            /**
             * The repository is reached through the Application taken from the creation extras;
             * the cast requires the app's own Application subclass.
             */
            val Factory: ViewModelProvider.Factory = viewModelFactory {
                initializer {
                    val application = (this[APPLICATION_KEY] as Application)
                    TimerDoneViewModel(application.taskRepository)
                }
            }
        }

        val detailTaskTree = MutableLiveData<DetailTaskTree>()

        ////////////////////////////////////////////////////////////////////////////////////////////
        ///               Util function below doing the data handling job                   ///
        ////////////////////////////////////////////////////////////////////////////////////////////
        fun loadTask(taskId: UUID){
            // Each call starts a new coroutine and does not cancel earlier ones. A null result
            // posts nothing, so the observer keeps the previous values and no dismissal is
            // triggered by it.
            viewModelScope.launch {
                val task = taskRepository.getDetailTaskTreeById(taskId)
                task?.let {
                    detailTaskTree.value = it
                }
            }
        }
    }

}
