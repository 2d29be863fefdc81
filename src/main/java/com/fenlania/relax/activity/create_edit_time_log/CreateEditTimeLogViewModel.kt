/*
 * ViewModel behind a screen that creates or edits one time-log entry of a task. load reads the
 * task with its logs and builds a LogState, which keeps the stored start and duration next to an
 * editable date and dateType, so the screen can derive a start time from the entered minutes and
 * detect edits. Saving goes through createTaskTimeLog for a new entry or updateTaskTimeLog for an
 * existing one. Each reads its row and writes start, end and duration inside one Room transaction.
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
import kotlin.math.ceil

class CreateEditTimeLogViewModel(
    private val dataBase: AppDataBase,
    private val taskRepository: TaskRepository,
    private val taskTimeLogRepository: TaskTimeLogRepository
) : ViewModel() {
    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            // Builds the view model from the Application found in the creation extras, reusing its
            // database and repositories.
            initializer {
                val application =
                    this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application

                CreateEditTimeLogViewModel(
                    dataBase = application.database,
                    taskRepository = application.taskRepository,
                    taskTimeLogRepository = application.taskTimeLogRepository
                )
            }
        }
    }

    class LogState(
        val task:Task,
        startDate: Long,
        taskTimeLog:TaskTimeLog?
    ){
        val taskTimeLogId = taskTimeLog?.id
        val prevValue = Value(
            startDate = startDate,
            totalSeconds = taskTimeLog?.totalSeconds ?: 0
        )

        /**
         * Starts at start plus duration in milliseconds, so with dateType 1 it reads as the end
         * time; a new log has duration 0, so date equals its start.
         */
        val date = MutableLiveData<Long>(startDate + prevValue.totalSeconds * 1000)//end date
        val dateType = MutableLiveData<Int>(1)//0 - start date, 1 - end date

        /**
         * Needs date to hold a value. With dateType 1 the minutes are subtracted from the end,
         * e.g. an end of 10:30 and 45 minutes gives a start of 9:45; with 0 the date is the start
         * itself.
         */
        fun getStartDate(totalMinutes: Int): Long {
            return if(dateType.value == 1){
                date.value!! - totalMinutes * 60 * 1000
            }else{
                date.value!!
            }
        }

        fun hasChanges(totalMinutes: Int): Boolean {
           return isStartDateChanged(totalMinutes) || isTotalSecondsChanged(totalMinutes)
        }

        fun isStartDateChanged(totalMinutes: Int): Boolean{
            // Both sides pass through DateUtils.ignoreSeconds before comparing.
            return DateUtils.ignoreSeconds(prevValue.startDate) != DateUtils.ignoreSeconds(getStartDate(totalMinutes))
        }

        fun isTotalSecondsChanged(totalMinutes: Int): Boolean{
            // Stored seconds round up to whole minutes, so 61 seconds counts as 2 minutes and
            // entering 2 reports no change.
            return ceil(prevValue.totalSeconds / 60.0).toInt() != totalMinutes
        }
    }

    data class Value(val startDate: Long, val totalSeconds: Int)

    suspend fun load(taskId: UUID?, taskTimeLogId: UUID?): LogState?{
        val taskWithTaskTimeLog = taskRepository.getDetailTaskTreeById(taskId)

        val taskTimeLog = run {
            val taskTimeLogs = taskWithTaskTimeLog?.taskTimeLogs

            if(taskTimeLogId == null || taskWithTaskTimeLog == null || taskTimeLogs == null)
                return@run null

            taskTimeLogs.find { it.id == taskTimeLogId }
        }

        /**
         * Null when the task is missing, or when a log id was given but no log of that task
         * matches it. With no id, the state describes a new log starting now.
         */
        return if(taskWithTaskTimeLog == null || (taskTimeLogId != null && taskTimeLog == null))
            null
        else
            LogState(
                task = taskWithTaskTimeLog.task,
                startDate = taskTimeLog?.startDate ?: System.currentTimeMillis(),
                taskTimeLog = taskTimeLog
            )
    }

    /**
     * Does nothing if the task cannot be found; the end time is derived from start plus duration.
     */
    suspend fun createTaskTimeLog(taskId:UUID?,startDate: Long, totalSeconds:Int) {
        dataBase.withTransaction {
            val task = taskRepository.getById(taskId)

            if(task != null){
                val taskTimeLog = TaskTimeLog(
                    userId = task.userId,
                    taskId = task.id,
                    type = -1,
                    date = DateUtils.timestampToLocalDate(startDate),
                    startDate = startDate,
                    endDate = startDate + totalSeconds * 1000,
                    totalSeconds = totalSeconds,
                )

                taskTimeLogRepository.insert(taskTimeLog)
            }
        }
    }

    /**
     * Copy keeps all other fields of the stored log; nothing is written if the id matches no row.
     */
    suspend fun updateTaskTimeLog(taskTimeLogId: UUID?,startDate: Long, totalSeconds:Int) {
        dataBase.withTransaction{
            val taskTimeLog = taskTimeLogRepository.getById(taskTimeLogId)

            if(taskTimeLog != null){
                val newTaskTimeLog = taskTimeLog.copy(
                    date = DateUtils.timestampToLocalDate(startDate),
                    startDate = startDate,
                    endDate = startDate + totalSeconds * 1000,
                    totalSeconds = totalSeconds
                )

                taskTimeLogRepository.update(newTaskTimeLog)
            }
        }
    }
}
