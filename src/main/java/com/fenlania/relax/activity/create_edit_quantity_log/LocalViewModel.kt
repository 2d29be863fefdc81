/*
 * Backs the screen for creating or editing one quantity log of a task. load reads the task tree
 * and, when an id is given, the existing log inside one database transaction, and wraps both in a
 * LoadResult. LoadResult holds the starting date and quantity, plus LiveData for the editable date
 * and sign. The caller then compares edits with hasChanges and saves through createTaskQuantityLog
 * or updateTaskQuantityLog.
 */
package com.fenlania.relax.activity.create_edit_quantity_log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.withTransaction

import com.fenlania.relax.data.db.AppDataBase
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.data.db.relation_entity.TaskQuantityLogWithActionLog
import com.fenlania.relax.data.db.type.TaskQuantityProgressCalculationType
import com.fenlania.relax.model.TaskQuantityLogRepository
import com.fenlania.relax.model.TaskRepository

import java.time.LocalDate
import java.util.UUID

class LocalViewModel(
    private val initialValue: InitialValue,
    private val dataBase: AppDataBase,
    private val taskRepository: TaskRepository,
    private val taskQuantityLogRepository: TaskQuantityLogRepository,
) : ViewModel() {
    /**
     * Date used only when no existing log supplies one, as in a new entry.
     */
    data class InitialValue(val localDate: LocalDate)

    class LoadResult(
        val detailTaskTree: DetailTaskTree,
        localDate: LocalDate,
        taskQuantityLogWithActionLog: TaskQuantityLogWithActionLog?
    ) {
        val taskQuantityLogId = taskQuantityLogWithActionLog?.taskQuantityLog?.id
        val prevValue = Value(
            localDate,
            // Without an existing log, an add-up task counting downwards defaults to a negative step
            quantity = taskQuantityLogWithActionLog?.taskQuantityLog?.loggedValue
                ?: detailTaskTree.taskQuantityInfo?.let {
                    // Example: an AddUp task with startValue 10 and endValue 0 gets -1.0. Any
                    // other task gets 1.0, and so does a task without quantity info.
                    if (it.progressCalculationType == TaskQuantityProgressCalculationType.AddUp && it.startValue > it.endValue) {
                        -1.0
                    } else 1.0
                } ?: 1.0
        )
        val localDate = MutableLiveData<LocalDate>(localDate)

        /**
         * Relies on data class equality of date and quantity. The !! assumes localDate is never
         * set to null.
         */
        fun hasChanges(quantity: Double): Boolean = prevValue != Value(this.localDate.value!!, quantity)
        /**
         * True when the starting quantity is zero or positive, so a default of -1.0 starts as
         * false.
         */
        val sign: MutableLiveData<Boolean> = MutableLiveData<Boolean>(this.prevValue.quantity >= 0)
    }

    data class Value(
        val localDate: LocalDate,
        val quantity: Double
    )

    val datePickerExpanded = MutableLiveData(false)

    suspend fun load(taskId: UUID, taskQuantityLogId: UUID?): LoadResult? = dataBase.withTransaction {
        val detailTaskTree = taskRepository.getDetailTaskTreeById(taskId)
        val taskQuantityLogWithActionLog =
            if (taskQuantityLogId == null) null
            else taskQuantityLogRepository.getWithActionLogById(taskQuantityLogId)
        /**
         * Returns null when the task is missing.
         */
        if (detailTaskTree == null) return@withTransaction null
        /**
         * Also returns null when an id was given but the log or its action log date could not be
         * found, so an edit never falls back to the initial date.
         */
        if (taskQuantityLogId != null && taskQuantityLogWithActionLog?.taskActionLog?.dateString == null) return@withTransaction null

        LoadResult(
            detailTaskTree = detailTaskTree,
            localDate = taskQuantityLogWithActionLog?.taskActionLog?.dateString ?: this@LocalViewModel.initialValue.localDate,
            taskQuantityLogWithActionLog = taskQuantityLogWithActionLog,
        )
    }

    suspend fun createTaskQuantityLog(taskId: UUID, localDate: LocalDate, quantity: Double) {
        taskQuantityLogRepository.createAtDate(taskId, localDate, quantity)
    }

    suspend fun updateTaskQuantityLog(taskQuantityLogId: UUID, localDate: LocalDate, quantity: Double) {
        dataBase.withTransaction {
            // A missing log ends the transaction without writing. copy keeps every field of the
            // log except loggedValue.
            val taskQuantityLog = taskQuantityLogRepository.getWithActionLogById(taskQuantityLogId)?.taskQuantityLog ?: return@withTransaction
            taskQuantityLogRepository.updateAtDate(
                localDate,
                taskQuantityLog.copy(
                    loggedValue = quantity
                )
            )
        }
    }

    companion object {
        /**
         * Must be present in the CreationExtras, or the initializer's !! throws.
         */
        val INITIAL_VALUE_KEY = object : CreationExtras.Key<InitialValue> {}

        val Factory: ViewModelProvider.Factory = viewModelFactory {
            addInitializer(LocalViewModel::class, LocalViewModelInitializer)
        }
    }
}
