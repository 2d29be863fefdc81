/*
 * Backs a screen that creates or edits one time log of a task. load reads the task tree and, when
 * an id is given, that task's matching log, and wraps them in a LoadResult whose start date is
 * observable LiveData. LoadResult checks the edited values against a snapshot taken at load time.
 * createTaskTimeLog or updateTaskTimeLog then writes the values inside a database transaction,
 * both deriving endDate as startDate plus totalSeconds in milliseconds.
 */
package com.fenlania.relax.activity.create_edit_time_log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.withTransaction
import com.fenlania.relax.Application
import com.fenlania.relax.data.db.AppDataBase
import com.fenlania.relax.data.db.entity.Task
import com.fenlania.relax.data.db.entity.TaskTimeLog
import com.fenlania.relax.model.TaskRepository
import com.fenlania.relax.model.TaskTimeLogRepository
import com.fenlania.relax.utils.DateUtils
import java.util.UUID

class LocalViewModel(
    private val dataBase: AppDataBase,
    private val taskRepository: TaskRepository,
    private val taskTimeLogRepository: TaskTimeLogRepository
) : ViewModel() {
    companion object {
        /**
         * Builds the view model from the database and repositories held by this app's Application,
         * which the cast requires.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val application =
                    (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application)
                LocalViewModel(
                    application.database,
                    application.taskRepository,
                    application.taskTimeLogRepository
                )
            }
        }
    }

    // Returns null when the task, or the requested time log of that task, does not exist.
    suspend fun load(taskId: UUID, taskTimeLogId: UUID?): LoadResult? {
        val taskTree = taskRepository.getDetailTaskTreeById(taskId)
        val taskTimeLog =
            if (taskTimeLogId != null) taskTree?.taskTimeLogs?.firstOrNull { it.id == taskTimeLogId } else null
        return if (taskTree != null && (taskTimeLogId == null || taskTimeLog != null)) {
            // A new log, with no taskTimeLogId, defaults its start to the current time, and its
            // snapshot gets 0 seconds.
            LoadResult(taskTree.task, taskTimeLog?.startDate ?: System.currentTimeMillis(), taskTimeLog)
        } else {
            null
        }
    }

    suspend fun createTaskTimeLog(taskId: UUID, startDate: Long, totalSeconds: Int) {
        // The task is read and the log inserted in one transaction; if the task is missing,
        // nothing is written.
        dataBase.withTransaction {
            val task = taskRepository.getById(taskId)
            task?.let {
                val date = DateUtils.timestampToLocalDate(startDate)
                // For example, a startDate of 1000 and 90 seconds give 1000 + 90000 = 91000 ms.
                val endDate = startDate + (1000 * totalSeconds)
                taskTimeLogRepository.insert(
                    TaskTimeLog(
                        userId = task.userId,
                        taskId = task.id,
                        status = -1,
                        date = date,
                        startDate = startDate,
                        endDate = endDate,
                        totalSeconds = totalSeconds
                    )
                )
            }
        }
    }

    suspend fun updateTaskTimeLog(taskTimeLogId: UUID, startDate: Long, totalSeconds: Int) {
        dataBase.withTransaction {
            val taskTimeLog = taskTimeLogRepository.getById(taskTimeLogId)
            taskTimeLog?.let {
                val date = DateUtils.timestampToLocalDate(startDate)
                val endDate = startDate + (1000 * totalSeconds)
                // copy keeps the id, userId, taskId and status, so only the time fields change.
                val newTaskTimeLog = it.copy(
                    date = date,
                    startDate = startDate,
                    endDate = endDate,
                    totalSeconds = totalSeconds
                )
                taskTimeLogRepository.update(newTaskTimeLog)
            }
        }
    }

    data class Value(val startDate: Long, val totalSeconds: Int)
    class LoadResult(task: Task, startDate: Long, taskTimeLog: TaskTimeLog?) {
        val task = task
        val taskTimeLogId = taskTimeLog?.id
        /**
         * This snapshot stays fixed while the startDate LiveData is edited, so it is the baseline
         * for the change checks.
         */
        val prevValue = Value(startDate = startDate, totalSeconds = taskTimeLog?.totalSeconds ?: 0)
        val startDate = MutableLiveData(startDate)

        fun hasChanges(totalMinutes: Int) : Boolean {
            return this.isStartDateChanged() || this.isTotalSecondsChanged(totalMinutes)
        }

        fun isStartDateChanged(): Boolean {
            // Both sides go through DateUtils.ignoreSeconds before comparing, and startDate.value
            // must be non-null here.
            return DateUtils.ignoreSeconds(prevValue.startDate) != DateUtils.ignoreSeconds(startDate.value!!)
        }

        fun isTotalSecondsChanged(totalMinutes: Int): Boolean {
            // Stored seconds round up to minutes: 90 seconds gives ceil(1.5) = 2, so an input of 2
            // minutes counts as unchanged.
            return Math.ceil((prevValue.totalSeconds / 60.0)).toInt() != totalMinutes
        }

    }
}
