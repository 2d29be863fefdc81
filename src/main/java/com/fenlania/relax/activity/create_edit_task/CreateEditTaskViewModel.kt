/*
 * Holds the state of a screen that creates a new task under a goal or edits an existing one, and
 * writes the result to the Room database. loadByTaskId or loadByGoalId fills an editable
 * LoadResult from stored rows, publishes it through loadResult and keeps a snapshot in prevValue.
 * The change checks and the save methods later collect a fresh LoadResult.Value from that state
 * plus the current title and description. createTask and updateTask each run inside one
 * transaction: they write the Task row first, then its note, loop and quantity rows through
 * createOrUpdateSubEntities. updateTask also adjusts the task's action logs by comparing the task
 * tree before and after the write. Every method after loading reads loadResult.value, so a load
 * must have finished before they can do anything.
 */
package com.fenlania.relax.activity.create_edit_task

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.withTransaction

import com.fenlania.relax.Application
import com.fenlania.relax.data.TaskLoopInfoData
import com.fenlania.relax.data.db.AppDataBase
import com.fenlania.relax.data.db.entity.Goal
import com.fenlania.relax.data.db.entity.Task
import com.fenlania.relax.data.db.entity.TaskNote
import com.fenlania.relax.data.db.entity.TaskQuantityInfo
import com.fenlania.relax.data.db.relation_entity.BasicTask
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.data.db.type.TaskLoopType
import com.fenlania.relax.data.network.GetCurrentPlansResponseData
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository
import com.fenlania.relax.model.TaskActionLogRepository
import com.fenlania.relax.model.TaskLoopInfoRepository
import com.fenlania.relax.model.TaskNoteRepository
import com.fenlania.relax.model.TaskQuantityInfoRepository
import com.fenlania.relax.model.TaskRepository
import com.fenlania.relax.utils.DateUtils

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID

import kotlinx.coroutines.launch

/**
 * subscriptionRepository is not kept as a field; it is only used to expose currentPlan.
 */
class CreateEditTaskViewModel(
    private val dataBase: AppDataBase,
    private val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository,
    internal val taskRepository: TaskRepository,
    private val taskLoopInfoRepository: TaskLoopInfoRepository,
    private val taskQuantityInfoRepository: TaskQuantityInfoRepository,
    private val taskNoteRepository: TaskNoteRepository,
    private val taskActionLogRepository: TaskActionLogRepository,
    subscriptionRepository: SubscriptionRepository
) : ViewModel() {

    /**
     * Snapshot taken when loading finishes, used as the baseline for hasChanges and the loop
     * check; it stays null until the first load completes.
     */
    private var prevValue: LoadResult.Value? = null
    /**
     * Replaced on every load; the screen's edits live in the LoadResult it holds.
     */
    val loadResult = MutableLiveData<LoadResult>()
    /**
     * Holds the repository's own LiveData object, not a copy, so observers see plan updates made
     * through the repository.
     */
    val currentPlan: MutableLiveData<GetCurrentPlansResponseData> = subscriptionRepository.currentPlan

    fun loadByTaskId(taskId: UUID, defaultDate: LocalDate) {
        viewModelScope.launch {
            // Runs asynchronously; the task is read first so its goalId can be used to fetch the
            // goal.
            val basicTask = taskRepository.getBasicTaskById(taskId)
            // If the task or its goal is missing, the coroutine returns early, so loadResult is
            // never set.
            val goal = basicTask?.task?.goalId?.let { goalRepository.getById(it) } ?: return@launch
            load(goal, basicTask, defaultDate)
        }
    }

    fun loadByGoalId(goalId: UUID, defaultDate: LocalDate) {
        // Used for a new task: no BasicTask is passed, so load falls back to defaultDate.
        viewModelScope.launch {
            val goal = goalRepository.getById(goalId)!!
            load(goal, null, defaultDate)
        }
    }

    /**
     * Runs on the main thread from the launched coroutine, so assigning loadResult.value here
     * notifies observers straight away.
     */
    private fun load(goal: Goal, basicTask: BasicTask?, defaultDate: LocalDate) {
        val v = LoadResult.InitialValue(goal)
        if (basicTask != null) {
            val task = basicTask.task
            v.task = task
            v.title = task.title
            v.syncGoalDate = task.syncGoalDate
            v.needNotification = task.needNotification
            // Start and end dates give a date range, a start date alone gives a single date, and
            // no start date leaves both unset even if an end date exists.
            when {
                task.startDateString != null && task.endDateString != null -> {
                    v.dateRange = Pair(task.startDateString!!, task.endDateString!!)
                }
                task.startDateString != null -> {
                    v.singleDate = task.startDateString
                }
            }

            // Same rule for times: start 540 with end 600 becomes timeRange (540, 600), while
            // start 540 with no end becomes singleTime 540.
            if (task.startTimeMinutes != null && task.endTimeMinutes != null) {
                v.timeRange = Pair(task.startTimeMinutes!!, task.endTimeMinutes!!)
            } else if (task.startTimeMinutes != null) {
                v.singleTime = task.startTimeMinutes
            }

            basicTask.taskLoopInfo?.let {
                v.taskLoopInfo = it
                // loopInfoData is the editable form; taskLoopInfo keeps the stored row so saving
                // can update it instead of inserting a new one.
                v.loopInfoData = TaskLoopInfoData.fromTaskLoopInfo(it)
            }

            basicTask.taskQuantityInfo?.let {
                v.taskQuantityInfo = it
                // Only the editable fields are copied; the stored row is kept separately in
                // taskQuantityInfo for the later update.
                v.quantityInfoData = TaskQuantityInfoData(
                    startValue = it.startValue,
                    endValue = it.endValue,
                    completeStrategy = it.completeStrategy,
                    progressCalculationType = it.progressCalculationType,
                    dailyGoal = it.dailyGoal,
                    subtaskAssociated = it.subtaskAssociated
                )
            }

            basicTask.taskNote?.let {
                v.taskNote = it
                // A stored note fills the description; a missing note leaves it null, which the
                // snapshot below turns into an empty string.
                v.description = it.noteText
            }
        } else {
            // A new task starts on defaultDate as a single date.
            v.singleDate = defaultDate
        }
        val value = LoadResult(v)
        // The old LoadResult is cleared before it is replaced, the same call onCleared makes.
        this.loadResult.value?.clear()
        this.loadResult.value = value
        // Missing title or description become empty strings, so a new task whose fields are still
        // blank compares equal to this snapshot.
        prevValue = value.collectData(v.title ?: "", v.description ?: "")
    }

    /**
     * Returns false before any load; otherwise compares, using equals, a freshly collected value
     * with the snapshot.
     */
    fun hasChanges(title: String, description: String): Boolean {
        val value = this.loadResult.value?.collectData(title, description)
        return value != null && prevValue != value
    }

    /**
     * True only when the task was loaded as a valid loop task without quantity info and the
     * current state no longer holds valid loop info.
     */
    fun hasLoopNonQuantityTaskBecomeNonLoopTask(title: String, description: String): Boolean {
        if (prevValue == null) {
            return false
        }
        val isPrevValueNonQuantityTask = prevValue!!.quantityInfoData == null
        val isPrevValueLoopTask = TaskLoopInfoData.isValid(prevValue!!.loopInfoData)

        val value = this.loadResult.value?.collectData(title, description)
        val isTaskLoopTask = TaskLoopInfoData.isValid(value?.loopInfoData)

        return isPrevValueNonQuantityTask && isPrevValueLoopTask && !isTaskLoopTask
    }

    /**
     * For example, a quantity task with CustomFrequency and frequencyTimes 3 returns true; with
     * frequencyTimes 1, or with no quantity info, it returns false.
     */
    fun isQuantityTaskWithFrequencyTimesGreaterThanOne(
        title: String,
        description: String
    ): Boolean {
        val value = this.loadResult.value?.collectData(title, description)
        val loopInfoData = value?.loopInfoData
        return value?.quantityInfoData != null && loopInfoData != null && loopInfoData.loopType == TaskLoopType.CustomFrequency && loopInfoData.frequencyTimes > 1
    }

    /**
     * Returns null when nothing is loaded or there is no session user; otherwise returns whatever
     * insert returned, after its note, loop and quantity rows have been written in the same
     * transaction.
     */
    suspend fun createTask(title: String, description: String, parentTaskId: UUID?): Task? {
        return dataBase.withTransaction {
            val userId = sessionRepository.getSession()?.userId
            val loadResult = this@CreateEditTaskViewModel.loadResult.value
            if (loadResult == null || userId == null) {
                return@withTransaction null
            }

            val value = loadResult.collectData(title, description)

            // A time range whose start is not before its end is dropped; a single time is kept
            val timeRangeValid = !(value.startTimeMinutes != null && value.endTimeMinutes != null &&
                    value.startTimeMinutes!! >= value.endTimeMinutes!!)
            // For a single date the end date is null, so this is false and the start date is kept;
            // for a range whose day count is at most 1, both dates are stored as null.
            val isSameDay = value.startDateString != null && value.endDateString != null &&
                    DateUtils.getDaysCountBetween(
                        value.startDateString!!,
                        value.endDateString!!
                    ) <= 1

            // A new task gets the given parentTaskId; start 600 with end 540 fails timeRangeValid,
            // so both times are stored as null.
            val task = Task(
                userId = userId,
                goalId = value.goalId,
                parentTaskId = parentTaskId,
                version = -1,
                title = title,
                syncGoalDate = value.syncGoalDate,
                startDateString = if (!isSameDay) {
                    value.startDateString
                } else {
                    null
                },
                endDateString = if (!isSameDay) {
                    value.endDateString
                } else {
                    null
                },
                startTimeMinutes = if (timeRangeValid) {
                    value.startTimeMinutes
                } else {
                    null
                },
                endTimeMinutes = if (timeRangeValid) {
                    value.endTimeMinutes
                } else {
                    null
                },
                needNotification = value.needNotification
            )
            val insertedTask = taskRepository.insert(task)
            // Sub-entities are written only when insert returns a row, and they use that row's id.
            insertedTask?.let {
                createOrUpdateSubEntities(insertedTask.id, userId, loadResult, value)
            }
            insertedTask
        }
    }

    /**
     * 根据不同的任务类型，需要关联或解除关联之前完成的日志。
     */
    fun updateTask(title: String, description: String, startOfWeek: DayOfWeek) {
        // Fire-and-forget: the caller gets no result and is not told when the write finishes.
        viewModelScope.launch {
            dataBase.withTransaction {
                // This lambda's loadResult shadows the property and names the LoadResult currently
                // held in it.
                val loadResult = loadResult.value ?: return@withTransaction
                val value = loadResult.collectData(title, description)

                // A time range whose start is not before its end keeps the task's previous times
                val timeRangeValid = !(value.startTimeMinutes != null && value.endTimeMinutes != null &&
                        value.startTimeMinutes!! >= value.endTimeMinutes!!)
                val isSameDay = value.startDateString != null && value.endDateString != null &&
                        DateUtils.getDaysCountBetween(
                            value.startDateString!!,
                            value.endDateString!!
                        ) <= 1
                // Without a loaded task (the create case) nothing is written.
                val task = loadResult.task ?: return@withTransaction

                // The tree is read before the update so transformHistoryData can compare the old
                // state with the new one.
                val preDetailTaskTree = taskRepository.getDetailTaskTreeById(task.id)

                val updatedTask = task.copy(
                    title = title,
                    goalId = value.goalId,
                    parentTaskId = if (value.goalId == task.goalId) {
                        task.parentTaskId
                    } else {
                        null
                    },
                    isDeleted = false,
                    startDateString = if (!isSameDay) {
                        value.startDateString
                    } else {
                        // Unlike createTask, a range of at most one day keeps the task's previous
                        // dates instead of clearing them.
                        task.startDateString
                    },
                    endDateString = if (!isSameDay) {
                        value.endDateString
                    } else {
                        task.endDateString
                    },
                    startTimeMinutes = if (timeRangeValid) {
                        value.startTimeMinutes
                    } else {
                        // An invalid time range keeps the task's previous times instead of nulling
                        // them.
                        task.startTimeMinutes
                    },
                    endTimeMinutes = if (timeRangeValid) {
                        value.endTimeMinutes
                    } else {
                        task.endTimeMinutes
                    },
                    syncGoalDate = value.syncGoalDate,
                    needNotification = value.needNotification
                )
                taskRepository.update(updatedTask)
                // The stored task's userId is used here, not the session user as in createTask.
                createOrUpdateSubEntities(
                    task.id,
                    task.userId,
                    loadResult,
                    value
                )
                // Read again after all writes so the tree reflects the new loop settings.
                val currentDetailTaskTree = taskRepository.getDetailTaskTreeById(task.id)

                transformHistoryData(
                    preDetailTaskTree,
                    currentDetailTaskTree,
                    startOfWeek
                )
            }
        }
    }

    /**
     * For each of note, loop and quantity: a stored row plus new data is updated, a stored row
     * without data is soft-deleted with isDeleted = true, new data without a stored row is
     * inserted, and neither does nothing. The note is handled differently: it is always written,
     * even when the description is empty.
     */
    internal suspend fun createOrUpdateSubEntities(
        taskId: UUID,
        userId: String,
        loadResult: LoadResult,
        value: LoadResult.Value
    ) {
        if (loadResult.taskNote != null) {
            // Clearing isDeleted restores a note that had been soft-deleted.
            val updatedTaskNote = loadResult.taskNote!!.copy(
                isDeleted = false,
                noteText = value.description
            )
            taskNoteRepository.update(updatedTaskNote)
        } else {
            val taskNote = TaskNote(
                userId = userId,
                taskId = taskId,
                version = -1,
                noteText = value.description
            )
            taskNoteRepository.insert(taskNote)
        }

        val loopInfoData = value.loopInfoData
        if (loadResult.taskLoopInfo != null) {
            if (loopInfoData != null) {
                // Built from the stored row, so the update applies to that row rather than
                // creating a new one.
                val updatedLoopInfo = loopInfoData.toTaskLoopInfo(loadResult.taskLoopInfo!!)
                taskLoopInfoRepository.update(updatedLoopInfo)
            } else {
                // The loop row is soft-deleted, not removed, which turns the task into a non-loop
                // task.
                val updatedLoopInfo = loadResult.taskLoopInfo!!.copy(
                    isDeleted = true
                )
                taskLoopInfoRepository.update(updatedLoopInfo)
            }
        } else if (loopInfoData != null) {
            val taskLoopInfo =
                loopInfoData.toTaskLoopInfo(userId, taskId)
            taskLoopInfoRepository.insert(taskLoopInfo)
        }

        val quantityInfoData = value.quantityInfoData
        if (loadResult.taskQuantityInfo != null) {
            if (quantityInfoData != null) {
                // Clearing isDeleted also restores quantity info that had been soft-deleted
                // earlier.
                val updatedQuantityTask = loadResult.taskQuantityInfo!!.copy(
                    isDeleted = false,
                    startValue = quantityInfoData.startValue,
                    endValue = quantityInfoData.endValue,
                    completeStrategy = quantityInfoData.completeStrategy,
                    progressCalculationType = quantityInfoData.progressCalculationType,
                    dailyGoal = quantityInfoData.dailyGoal,
                    subtaskAssociated = quantityInfoData.subtaskAssociated
                )
                taskQuantityInfoRepository.update(updatedQuantityTask)
            } else {
                val updatedQuantityTask = loadResult.taskQuantityInfo!!.copy(
                    isDeleted = true
                )
                taskQuantityInfoRepository.update(updatedQuantityTask)
            }
        } else if (quantityInfoData != null) {
            // version -1 matches the value used for the new Task and TaskNote rows.
            val taskQuantityInfo = TaskQuantityInfo(
                userId = userId,
                taskId = taskId,
                version = -1,
                startValue = quantityInfoData.startValue,
                endValue = quantityInfoData.endValue,
                completeStrategy = quantityInfoData.completeStrategy,
                progressCalculationType = quantityInfoData.progressCalculationType,
                dailyGoal = quantityInfoData.dailyGoal,
                subtaskAssociated = quantityInfoData.subtaskAssociated
            )
            taskQuantityInfoRepository.insert(taskQuantityInfo)
        }
    }

    /**
     * Does nothing unless both trees exist and the updated task is a loop task with loop info.
     * When a loop task leaves custom frequency, logs are converted using the old frequencyTimes;
     * when it enters custom frequency, they are converted using the new one. When a non-loop task
     * becomes a loop task, an earlier completion is carried over as a check-in.
     */
    internal suspend fun transformHistoryData(
        prevDetailTaskTree: DetailTaskTree?,
        currentDetailTaskTree: DetailTaskTree?,
        startOfWeek: DayOfWeek
    ) {
        if (prevDetailTaskTree == null || currentDetailTaskTree == null) {
            return
        }
        if (!currentDetailTaskTree.isLoopTask || currentDetailTaskTree.taskLoopInfo == null) {
            return
        }
        if (prevDetailTaskTree.isLoopTask) {
            if (prevDetailTaskTree.isCustomFrequencyTask && !currentDetailTaskTree.isCustomFrequencyTask) {
                // Without a stored frequency there is nothing to convert with, so the method
                // stops.
                val prevFrequencyTime = prevDetailTaskTree.taskLoopInfo?.frequencyTimes ?: return
                // The logs come from the tree read after the update, which belongs to the same
                // task id.
                for (actionLog in currentDetailTaskTree.taskActionLogs) {
                    taskActionLogRepository.transformToNonCustomFrequencyTaskActionLog(
                        actionLog.taskActionLog,
                        prevFrequencyTime
                    )
                }
            } else if (!prevDetailTaskTree.isCustomFrequencyTask && currentDetailTaskTree.isCustomFrequencyTask) {
                val currentFrequencyTime =
                    currentDetailTaskTree.taskLoopInfo?.frequencyTimes ?: return
                for (actionLog in currentDetailTaskTree.taskActionLogs) {
                    taskActionLogRepository.transformToCustomFrequencyTaskActionLog(
                        actionLog.taskActionLog,
                        currentFrequencyTime
                    )
                }
            }
        } else {
            if (prevDetailTaskTree.isDone) {
                taskRepository.todoTasks(listOf(prevDetailTaskTree.task.id))
                val doneDate = prevDetailTaskTree.taskStatus?.doneDate
                doneDate?.let {
                    // The stored done timestamp is converted to the date string that checkInAtDate
                    // expects.
                    val dateString = DateUtils.timestampToLocalDate(doneDate)
                    taskActionLogRepository.checkInAtDate(
                        prevDetailTaskTree.task.id,
                        dateString,
                        startOfWeek
                    )
                }
            }
        }
    }

    /**
     * Clears the current LoadResult when the ViewModel is destroyed, as load does before it
     * replaces one.
     */
    override fun onCleared() {
        super.onCleared()
        loadResult.value?.clear()
    }

    companion object {
        /**
         * Builds the ViewModel from the singletons on the Application; the cast fails unless the
         * app's Application class is com.fenlania.relax.Application.
         */
        val Factory = viewModelFactory {
            initializer {
                val application =
                    this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                CreateEditTaskViewModel(
                    application.database,
                    application.sessionRepository,
                    application.goalRepository,
                    application.taskRepository,
                    application.taskLoopInfoRepository,
                    application.taskQuantityInfoRepository,
                    application.taskNoteRepository,
                    application.taskActionLogRepository,
                    application.subscriptionRepository
                )
            }
        }
    }
}
