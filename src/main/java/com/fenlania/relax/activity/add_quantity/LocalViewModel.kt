/*
 * Holds the state of a screen that adds or edits one quantity log of a task on a date. load
 * fetches the task and, when an id is given, the existing log with its action log, then publishes
 * a LoadResult. That LoadResult keeps the starting date and quantity as prevValue, plus LiveData
 * for the date and sign being edited. hasChanges, createTaskQuantityLog and updateTaskQuantityLog
 * read loadResult, so until load publishes they return false or do nothing. Factory builds the
 * view model from the Application's repositories and an InitialValue passed in CreationExtras.
 */
package com.fenlania.relax.activity.add_quantity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlania.relax.Application
import com.fenlania.relax.data.db.relation_entity.DetailTask
import com.fenlania.relax.data.db.relation_entity.TaskQuantityLogWithActionLog
import com.fenlania.relax.data.db.type.TaskQuantityProgressCalculationType
import com.fenlania.relax.model.TaskQuantityLogRepository
import com.fenlania.relax.model.TaskRepository

import java.time.LocalDate
import java.util.UUID

import kotlinx.coroutines.launch

class LocalViewModel(
    private val initialValue: InitialValue,
    private val taskRepository: TaskRepository,
    private val taskQuantityLogRepository: TaskQuantityLogRepository,
) : ViewModel() {
    /**
     * The date used when no existing log supplies one.
     */
    data class InitialValue(val localDate: LocalDate)

    class LoadResult(
        val detailTask: DetailTask,
        localDate: LocalDate,
        val quantityLogWithActionLog: TaskQuantityLogWithActionLog?,
    ) {
        /**
         * A snapshot of the starting date and quantity that hasChanges compares against. For an
         * AddUp task with startValue 10 and endValue 0, a new log starts at -1.0.
         */
        val prevValue: Value = Value(
            localDate,
            when (val quantityLog = quantityLogWithActionLog?.taskQuantityLog) {
                null -> {
                    // New logs default to a step of 1, or -1 for add-up tasks that count down
                    val quantityInfo = detailTask.taskQuantityInfo
                    when {
                        quantityInfo != null
                                && quantityInfo.progressCalculationType == TaskQuantityProgressCalculationType.AddUp
                                && quantityInfo.startValue > quantityInfo.endValue -> -1.0
                        else -> 1.0
                    }
                }

                else -> quantityLog.loggedValue
            }
        )

        val localDate = MutableLiveData(localDate)
        /**
         * Zero counts as positive, so a quantity of 0.0 gives true.
         */
        val sign = MutableLiveData(prevValue.quantity >= 0.0)
    }

    data class Value(
        val localDate: LocalDate,
        val quantity: Double
    )

    val datePickerExpanded = MutableLiveData(false)
    val loadResult = MutableLiveData<LoadResult>()

    fun load(taskId: UUID, taskQuantityLogId: UUID?) {
        viewModelScope.launch {
            val detailTask = loadDetailTask(taskId)
            val quantityLogWithActionLog = taskQuantityLogId?.let { loadTaskQuantityLogWithActionLog(it) }

            // If a log id was given but the log or its action log date was not found, nothing is
            // published and loadResult stays unset.
            if (detailTask == null || (taskQuantityLogId != null && quantityLogWithActionLog?.taskActionLog?.dateString == null)) {
                return@launch
            }

            val localDate = quantityLogWithActionLog?.taskActionLog?.dateString ?: initialValue.localDate
            loadResult.value = LoadResult(detailTask, localDate, quantityLogWithActionLog)
        }
    }

    fun hasChanges(quantity: Double): Boolean {
        val v = loadResult.value ?: return false
        val prevValue = v.prevValue
        // Data class equality compares both fields, so changing only the date also counts as a
        // change.
        return prevValue != Value(v.localDate.value!!, quantity)
    }

    private suspend fun loadDetailTask(taskId: UUID): DetailTask? {
        return taskRepository.getDetailTaskById(taskId)
    }

    private suspend fun loadTaskQuantityLogWithActionLog(taskQuantityLogId: UUID): TaskQuantityLogWithActionLog? {
        return taskQuantityLogRepository.getWithActionLogById(taskQuantityLogId)
    }

    suspend fun createTaskQuantityLog(taskId: UUID, quantity: Double) {
        val loadResult = loadResult.value ?: return
        // Uses the date currently selected in LiveData, not the date in prevValue.
        taskQuantityLogRepository.createAtDate(taskId, loadResult.localDate.value!!, quantity)
    }

    suspend fun updateTaskQuantityLog(quantity: Double) {
        val loadResult = this@LocalViewModel.loadResult.value ?: return
        // Without a loaded existing log there is nothing to update, so the call does nothing.
        val quantityLogWithActionLog = loadResult.quantityLogWithActionLog ?: return
        val quantityLog = quantityLogWithActionLog.taskQuantityLog
        // copy replaces only loggedValue, and the log is saved under the possibly changed date.
        taskQuantityLogRepository.updateAtDate(loadResult.localDate.value!!, quantityLog.copy(loggedValue = quantity))
    }

    companion object {
        /**
         * Callers must put an InitialValue under this key, or the !! in Factory throws.
         */
        val INITIAL_VALUE_KEY = object : CreationExtras.Key<InitialValue> {}

        val Factory = viewModelFactory {
            initializer {
                // Needs the app's own Application subclass for its repositories. Any other type
                // makes the cast throw.
                val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                LocalViewModel(
                    initialValue = this[INITIAL_VALUE_KEY]!!,
                    application.taskRepository,
                    application.taskQuantityLogRepository
                )
            }
        }
    }
}
