/*
 * Builds the data for a task's timing dialog from the activity-level view model's task tree. Each
 * time taskWithGoal emits, the task's own time logs and those of its descendants are merged into
 * one list, sorted newest first, with a date range for display. The dialog's page and visibility
 * state are kept separately and restored by reset. Deletion goes through the repository in
 * viewModelScope. The factory needs the activity view model supplied as a creation extra.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlania.relax.Application
import com.fenlania.relax.model.TaskTimeLogRepository
import com.fenlania.relax.utils.DateUtils

import java.time.LocalDate
import java.util.UUID

import kotlinx.coroutines.launch

class LocalViewModel(
    private val activityViewModel: com.fenlania.relax.activity.task_details.LocalViewModel,
    private val taskTimeLogRepository: TaskTimeLogRepository
) : ViewModel() {

    /**
     * Page index starts at 0; reset puts it back to 0 together with visible.
     */
    val page: MutableLiveData<Int> = MutableLiveData(0)
    val visible = MutableLiveData(true)

    val timeLogsDisplayData = MediatorLiveData<TimeLogsDisplayData>()

    data class TimeLogsDisplayData(
        val timeLogs: List<TimeLogData>,
        val minDate: LocalDate,
        val maxDate: LocalDate
    )

    init {
        // Recomputes on every emission, so a null task or tree sets the value to null rather than
        // keeping stale data.
        timeLogsDisplayData.addSource(activityViewModel.taskWithGoal) {
            timeLogsDisplayData.value = buildTimeLogsDisplayData()
        }
    }

    fun reset() {
        page.value = 0
        visible.value = true
    }

    /**
     * Returns null when there is no detail task tree, which clears the dialog data.
     */
    private fun buildTimeLogsDisplayData(): TimeLogsDisplayData? {
        val detailTaskTree = activityViewModel.taskWithGoal.value?.detailTaskTree ?: return null

        // Logs without a stored date string take their date from the start timestamp; isThis marks
        // the task's own logs apart from subtask logs.
        val thisTimeLogs = detailTaskTree.taskTimeLogs.map { taskTimeLog ->
            TimeLogData(
                taskId = detailTaskTree.task.id,
                taskTimeLogId = taskTimeLog.id,
                startDate = taskTimeLog.dateString ?: DateUtils.timestampToLocalDate(taskTimeLog.startDate),
                startTime = taskTimeLog.startDate,
                endTime = taskTimeLog.endDate,
                duration = taskTimeLog.totalSeconds,
                description = detailTaskTree.task.title,
                isThis = true
            )
        }
        val subTimeLogs = detailTaskTree.descendantNodes.flatMap { descendantNode ->
            descendantNode.taskTimeLogs.map { subtaskTimeLog ->
                TimeLogData(
                    taskId = descendantNode.task.id,
                    taskTimeLogId = subtaskTimeLog.id,
                    startDate = subtaskTimeLog.dateString
                        ?: DateUtils.timestampToLocalDate(subtaskTimeLog.startDate),
                    startTime = subtaskTimeLog.startDate,
                    endTime = subtaskTimeLog.endDate,
                    duration = subtaskTimeLog.totalSeconds,
                    description = descendantNode.task.title,
                    isThis = false
                )
            }
        }
        // Newest first by date, then by start time, then by end time; sortedWith is stable, so
        // full ties keep the own-before-subtask order.
        val timeLogs = (thisTimeLogs + subTimeLogs)
            .sortedWith(
                compareByDescending<TimeLogData> { it.startDate }
                    .thenByDescending { it.startTime }
                    .thenByDescending { it.endTime }
            )

        val today = LocalDate.now()

        // Loop tasks fall back to their creation date, while other tasks may have no start date at
        // all.
        val startDate =
            if (detailTaskTree.isLoopTask)
                detailTaskTree.task.startDateString
                    ?: DateUtils.timestampToLocalDate(detailTaskTree.task.createdAt)
            else detailTaskTree.task.startDateString
        // With no logs, both bounds start from today.
        val minDate = timeLogs.minOfOrNull { it.startDate } ?: today
        val maxDate = timeLogs.maxOfOrNull { it.startDate } ?: today

        // The displayed range also covers the task's start date and today
        val displayMinDate = minOf(minDate, startDate ?: minDate)
        // Example: logs on the 3rd to the 10th, start date on the 1st, today the 15th give a range
        // of the 1st to the 15th; a later start date never narrows it.
        val displayMaxDate = maxOf(maxDate, today)

        return TimeLogsDisplayData(timeLogs, displayMinDate, displayMaxDate)
    }

    fun deleteTaskTimeLogById(taskTimeLogId: UUID) {
        // The delete runs in viewModelScope, so it is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            taskTimeLogRepository.deleteById(taskTimeLogId)
        }
    }

    companion object {
        val ACTIVITY_VIEW_MODEL_KEY =
            object :
                CreationExtras.Key<com.fenlania.relax.activity.task_details.LocalViewModel> {}
        val factory = viewModelFactory {
            initializer {
                val application = (this[APPLICATION_KEY] as Application)

                // Throws if the caller did not put the activity view model under this key in the
                // creation extras.
                val activityViewModel = this[ACTIVITY_VIEW_MODEL_KEY]!!

                LocalViewModel(activityViewModel, application.taskTimeLogRepository)
            }
        }
    }
}
