/*
 * Backs a screen that creates or edits one quantity log for a task. The factory builds the view
 * model from the application's database and repositories, plus an InitialValue passed in through
 * creation extras. load reads the task tree and any existing log in one transaction and returns a
 * LoadResult holding the previous value and editable LiveData for the date and the sign. The
 * caller can compare edits with hasChanges, then call createTaskQuantityLog or
 * updateTaskQuantityLog.
 */
package com.fenlania.relax.activity.create_edit_quantity_log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.withTransaction

import com.fenlania.relax.Application
import com.fenlania.relax.data.db.AppDataBase
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.data.db.relation_entity.TaskQuantityLogWithActionLog
import com.fenlania.relax.data.db.type.TaskQuantityProgressCalculationType
import com.fenlania.relax.model.TaskQuantityLogRepository
import com.fenlania.relax.model.TaskRepository

import java.time.LocalDate
import java.util.UUID

class CreateEditQuantityLogViewModel(
    private val initialValue: InitialValue,
    private val dataBase: AppDataBase,
    private val taskRepository: TaskRepository,
    private val taskQuantityLogRepository: TaskQuantityLogRepository,
) : ViewModel() {
    companion object {
        /**
         * Key for the InitialValue that callers must put into the creation extras before asking
         * the factory for this view model.
         */
        val INITIAL_VALUE_KEY = object :
            CreationExtras.Key<InitialValue> {}

        val factory = viewModelFactory {
            initializer {
                val application = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application)
                // The non-null assertion makes creation throw if the extras lack
                // INITIAL_VALUE_KEY.
                val initialValue = this[INITIAL_VALUE_KEY]!!
                val database = application.database
                val taskRepository = application.taskRepository
                val taskQuantityLogRepository = application.taskQuantityLogRepository

                CreateEditQuantityLogViewModel(
                    initialValue = initialValue,
                    dataBase = database,
                    taskRepository = taskRepository,
                    taskQuantityLogRepository = taskQuantityLogRepository,
                )
            }
        }
    }

    val datePickerExpanded: MutableLiveData<Boolean> = MutableLiveData(false)

    data class InitialValue(val localDate: LocalDate)

    data class Value(val localDate: LocalDate, val quantity: Double)

    class LoadResult(
        val detailTaskTree: DetailTaskTree,
        localDate: LocalDate,
        quantityLogWithActionLog: TaskQuantityLogWithActionLog?,
    ) {
        val taskQuantityLogId = quantityLogWithActionLog?.taskQuantityLog?.id

        // An existing log's value wins. Otherwise the default step is 1.0, or -1.0 for an AddUp
        // task running downward. For example, a task with startValue 10 and endValue 0 gives -1.0.
        val prevValue = Value(
            localDate,
            quantity = quantityLogWithActionLog?.taskQuantityLog?.loggedValue ?: when (
                val quantityInfo = detailTaskTree.taskQuantityInfo
            ) {
                null -> 1.0
                else -> if (
                    quantityInfo.progressCalculationType == TaskQuantityProgressCalculationType.AddUp &&
                    quantityInfo.startValue > quantityInfo.endValue // counting down: default to a negative step
                ) -1.0
                else 1.0
            },
        )

        val localDate = MutableLiveData(localDate)
        // True for zero or positive quantities, so a default of -1.0 starts with false.
        val sign = MutableLiveData(prevValue.quantity >= 0)

        // Relies on data class equality, so a changed date alone counts as a change. Requires
        // localDate to hold a non-null value.
        fun hasChanges(quantity: Double): Boolean {
            return prevValue != Value(localDate.value!!, quantity)
        }
    }

    suspend fun load(
        taskId: UUID,
        taskQuantityLogId: UUID?,
    ) = dataBase.withTransaction {
        val detailTaskTree = taskRepository.getDetailTaskTreeById(taskId)
        val quantityLogWithActionLog =
            if (taskQuantityLogId == null) null
            else taskQuantityLogRepository.getWithActionLogById(taskQuantityLogId)
        // Checked only after both reads, so a missing task yields null even when the log exists.
        if (detailTaskTree == null) return@withTransaction null
        // When a log id is given but the log, its action log or its date is absent, loading fails.
        // It does not fall back to the initial date.
        val isMissingActionLog = taskQuantityLogId != null && quantityLogWithActionLog?.taskActionLog?.dateString == null
        if (isMissingActionLog) return@withTransaction null
        // Editing takes the log's own date; creating takes the date from InitialValue.
        val localDate = quantityLogWithActionLog?.taskActionLog?.dateString
            ?: initialValue.localDate

        return@withTransaction LoadResult(
            detailTaskTree = detailTaskTree,
            localDate = localDate,
            quantityLogWithActionLog = quantityLogWithActionLog,
        )
    }

    suspend fun createTaskQuantityLog(
        taskId: UUID,
        localDate: LocalDate,
        quantity: Double,
    ) {
        // Runs outside an explicit transaction here; any atomicity rests with the repository.
        taskQuantityLogRepository.createAtDate(
            taskId = taskId,
            localDate = localDate,
            loggedValue = quantity,
        )
    }

    suspend fun updateTaskQuantityLog(
        taskQuantityLogId: UUID,
        localDate: LocalDate,
        quantity: Double,
    ) = dataBase.withTransaction {
        val quantityLogWithActionLog = taskQuantityLogRepository.getWithActionLogById(taskQuantityLogId)
        // An unknown id makes the update a silent no-op.
        val quantityLog = quantityLogWithActionLog?.taskQuantityLog ?: return@withTransaction

        // Copying keeps the log's id and other fields and replaces only loggedValue. The new date
        // is passed separately.
        taskQuantityLogRepository.updateAtDate(
            localDate = localDate,
            taskQuantityLog = quantityLog.copy(loggedValue = quantity),
        )
    }
}
