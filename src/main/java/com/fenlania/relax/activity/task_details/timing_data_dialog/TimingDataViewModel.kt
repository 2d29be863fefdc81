/*
 * Builds the timing-data dialog's list of time logs and its selectable date range from the task
 * tree held by the shared TaskDetailsViewModel. A MediatorLiveData rebuilds that data each time
 * taskWithGoal emits, reading the current value rather than the emitted one. The root task's logs
 * and every descendant's logs are merged and sorted newest first. Page and visibility state sit
 * beside it and are restored by reset(). Deletion goes straight to the repository on
 * viewModelScope.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.activity.task_details.TaskDetailsViewModel
import com.fenlania.relax.model.TaskTimeLogRepository
import com.fenlania.relax.utils.DateUtils
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.launch

class TimingDataViewModel(
    private val taskDetailsViewModel: TaskDetailsViewModel,
    private val taskTimeLogRepository: TaskTimeLogRepository,
) : ViewModel() {

    data class TimeLogsDisplayData(
        val timeLogs: List<TimeLogData>,
        val minDate: LocalDate,
        val maxDate: LocalDate,
    )

    val page: MutableLiveData<Int> = MutableLiveData(0)
    val visible: MutableLiveData<Boolean> = MutableLiveData(true)

    val timeLogsDisplayData: MediatorLiveData<TimeLogsDisplayData?> = MediatorLiveData()

    init {
        timeLogsDisplayData.addSource(taskDetailsViewModel.taskWithGoal) {
            timeLogsDisplayData.value = buildTimeLogsDisplayData()
        }
    }

    fun reset() {
        page.value = 0
        visible.value = true
    }

    private fun buildTimeLogsDisplayData(): TimeLogsDisplayData? {
        // A missing task or detail tree yields null, which clears the display data.
        val taskWithGoal = taskDetailsViewModel.taskWithGoal.value ?: return null
        val taskTree = taskWithGoal.detailTaskTree ?: return null

        // The final flag is true only for the root task's own logs; a log without a dateString
        // takes its date from its start timestamp.
        val timeLogs = (taskTree.taskTimeLogs.map {
            TimeLogData(
                taskTree.task.id,
                it.id,
                it.dateString ?: DateUtils.timestampToLocalDate(it.startDate),
                it.startDate,
                it.endDate,
                it.totalSeconds,
                taskTree.task.title,
                true,
            )
        } + taskTree.descendantNodes.flatMap { tree ->
            tree.taskTimeLogs.map {
                TimeLogData(
                    tree.task.id,
                    it.id,
                    it.dateString ?: DateUtils.timestampToLocalDate(it.startDate),
                    it.startDate,
                    it.endDate,
                    it.totalSeconds,
                    tree.task.title,
                    false,
                )
            }
        }).sortedWith(
            compareByDescending<TimeLogData> { it.startDate }
                .thenByDescending { it.startTime }
                .thenByDescending { it.endTime }
        )

        val today = LocalDate.now()

        // With no logs, both ends fall back to today.
        val startDateFromTimeLogs = timeLogs.minOfOrNull { it.startDate } ?: today
        val endDateFromTimeLogs = timeLogs.maxOfOrNull { it.startDate } ?: today

        // Loop tasks without a start date fall back to their creation date
        val rootTaskStartDate = taskTree.task.startDateString ?: if (taskTree.isLoopTask) {
            DateUtils.timestampToLocalDate(taskTree.task.createdAt)
        } else {
            null
        }

        // A root start a week ago and an earliest log three days ago give minDate a week ago; a
        // later root start cannot raise the floor above the earliest log.
        val minDate = minOf(startDateFromTimeLogs, rootTaskStartDate ?: startDateFromTimeLogs)
        // The range always reaches at least today, even if every log is in the past.
        val maxDate = maxOf(endDateFromTimeLogs, today)

        return TimeLogsDisplayData(
            timeLogs = timeLogs,
            minDate = minDate,
            maxDate = maxDate,
        )
    }

    fun deleteTaskTimeLogById(taskTimeLogId: UUID) {
        viewModelScope.launch {
            taskTimeLogRepository.deleteById(taskTimeLogId)
        }
    }

    companion object {
        /**
         * The Factory reads the activity's TaskDetailsViewModel through this key and throws if the
         * extras lack it.
         */
        val ACTIVITY_VIEW_MODEL_KEY = object : CreationExtras.Key<TaskDetailsViewModel> {}

        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val application = this[APPLICATION_KEY] as Application
                TimingDataViewModel(
                    this[ACTIVITY_VIEW_MODEL_KEY]!!,
                    application.taskTimeLogRepository,
                )
            }
        }
    }
}
