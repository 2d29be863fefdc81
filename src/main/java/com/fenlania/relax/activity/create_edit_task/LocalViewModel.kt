/*
 * Backs the screen that creates or edits a task under a goal. One of the two load methods reads
 * the goal, and any existing task with its loop, quantity and note records, into a LoadResult
 * published through loadResult. It also keeps prevValue, the collected form data at load time, as
 * the baseline for change checks. createTask and updateTask collect the current form data again
 * and write the task and its sub-records inside one Room transaction. Until a load has set
 * loadResult, every check returns false and every save does nothing or returns null.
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
 * Gets the database and each repository through the constructor; Factory wires them from the
 * Application.
 */
class LocalViewModel(
    private val dataBase: AppDataBase,
    private val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository,
    internal val taskRepository: TaskRepository,
    private val taskLoopInfoRepository: TaskLoopInfoRepository,
    private val taskQuantityInfoRepository: TaskQuantityInfoRepository,
    private val taskNoteRepository: TaskNoteRepository,
    private val taskActionLogRepository: TaskActionLogRepository,
    private val subscriptionRepository: SubscriptionRepository,
) : ViewModel() {
    companion object {
        /**
         * The initializer casts the application in the creation extras to this app's Application,
         * so creation fails with ClassCastException under any other Application class.
         */
        val Factory : ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val application = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application)
                LocalViewModel(
                    dataBase = application.database,
                    sessionRepository = application.sessionRepository,
                    goalRepository = application.goalRepository,
                    taskRepository = application.taskRepository,
                    taskLoopInfoRepository = application.taskLoopInfoRepository,
                    taskQuantityInfoRepository = application.taskQuantityInfoRepository,
                    taskNoteRepository = application.taskNoteRepository,
                    taskActionLogRepository = application.taskActionLogRepository,
                    subscriptionRepository = application.subscriptionRepository,
                )
            }
        }
    }

    val loadResult = MutableLiveData<LoadResult>()
    /**
     * Taken once at construction from subscriptionRepository and exposed as is.
     */
    val currentPlan: MutableLiveData<GetCurrentPlansResponseData> = subscriptionRepository.getCurrentPlan()
    /**
     * Snapshot of collectData taken right after load; the baseline for hasChanges and
     * hasLoopNonQuantityTaskBecomeNonLoopTask, and null until the first load finishes.
     */
    private var prevValue: LoadResult.Value? = null

    fun loadByTaskId(taskId: UUID, defaultDate: LocalDate) {
        viewModelScope.launch {
            // Returns null for an unknown id, which ends the load at the next line.
            val basicTask = taskRepository.getBasicTaskById(taskId)
            // If the task or its goal is missing, the coroutine returns early, so loadResult is
            // never set.
            val goal = basicTask?.task?.goalId?.let { goalRepository.getById(it) } ?: return@launch
            load(goal, basicTask, defaultDate)
        }
    }

    fun loadByGoalId(goalId: UUID, defaultDate: LocalDate) {
        viewModelScope.launch {
            // Assumes the goal exists, because getById returning null throws NullPointerException
            // inside the coroutine.
            val goal = goalRepository.getById(goalId)!!
            load(goal, null, defaultDate)
        }
    }

    /**
     * Builds the InitialValue from the goal and copies each field from basicTask only when that
     * part is present, so a new task gets only the goal and a default date.
     */
    private fun load(goal: Goal, basicTask: BasicTask?, defaultDate: LocalDate) {
        val initialValue = LoadResult.InitialValue(goal).apply {
            // update from task
            basicTask?.task?.let {
                task = it
                title = it.title
                syncGoalDate = it.syncGoalDate
                needNotification = it.needNotification

                // Both dates give a date range and a start alone gives a single date; an end date
                // without a start is dropped.
                if(it.startDateString != null && it.endDateString != null)
                    dateRange = Pair(it.startDateString, it.endDateString)
                else if(it.startDateString != null)
                    singleDate = it.startDateString

                // Same rule for minutes of the day: start 540 and end 600 give timeRange (540,
                // 600), while start 540 alone gives singleTime 540.
                if(it.startTimeMinutes != null && it.endTimeMinutes != null)
                    timeRange = Pair(it.startTimeMinutes, it.endTimeMinutes)
                else if(it.startTimeMinutes != null)
                    singleTime = it.startTimeMinutes
            }
            basicTask?.taskLoopInfo?.let {
                taskLoopInfo = it
                loopInfoData = TaskLoopInfoData.fromTaskLoopInfo(it)
            }
            basicTask?.taskQuantityInfo?.let {
                taskQuantityInfo = it
                // Copies the six stored quantity fields into editable data; the entity itself is
                // kept in taskQuantityInfo so that saving can update it.
                quantityInfoData = TaskQuantityInfoData(
                    it.startValue,
                    it.endValue,
                    it.completeStrategy,
                    it.progressCalculationType,
                    it.dailyGoal,
                    it.subtaskAssociated,
                )
            }
            basicTask?.taskNote?.let {
                taskNote = it
                description = it.noteText
            }

            // Only a brand-new task gets defaultDate; an existing task with no stored dates stays
            // without one.
            if(basicTask == null) {
                singleDate = defaultDate
            }
        }
        val result = LoadResult(initialValue)
        // The LoadResult being replaced is cleared, as onCleared also does for the current one.
        loadResult.value?.clear()
        loadResult.value = result
        // Null title and description become empty strings here, so the baseline matches a form
        // that starts with empty fields.
        prevValue = result.collectData(initialValue.title ?: "", initialValue.description ?: "")
    }

    /**
     * False before a load; otherwise the current form data is compared with the load-time snapshot
     * using equals.
     */
    fun hasChanges(title: String, description: String): Boolean {
        val result = loadResult.value?.collectData(title, description)
        return result != null &&
                prevValue != result
    }

    // true when a loop task without quantity info turns into a non-loop task
    fun hasLoopNonQuantityTaskBecomeNonLoopTask(title: String, description: String): Boolean {
        if(prevValue == null) {
            return false
        }

        // prevValue was checked for null just above, so the non-null assertions here do not throw.
        val prevHasQuantityInfo = prevValue!!.quantityInfoData != null
        val prevHasValidLoopInfo = TaskLoopInfoData.isValid(prevValue!!.loopInfoData)

        val currentResult = loadResult.value?.collectData(title, description)
        val currentHasValidLoopInfo = TaskLoopInfoData.isValid(currentResult?.loopInfoData)

        // Example: a loaded task with valid loop info and no quantity info gives true once the
        // form's loop info is invalid or null; any loaded quantity info gives false.
        return !prevHasQuantityInfo && prevHasValidLoopInfo && !currentHasValidLoopInfo
    }

    fun isQuantityTaskWithFrequencyTimesGreaterThanOne(title: String, description: String): Boolean {
        val result = loadResult.value?.collectData(title, description)
        // Needs both quantity info and a CustomFrequency loop: frequencyTimes 3 gives true, 1
        // gives false, and any other loop type or no loop gives false.
        return result?.quantityInfoData != null && (result.loopInfoData?.let {
            it.loopType == TaskLoopType.CustomFrequency && it.frequencyTimes > 1
        }?:false)
    }

    // a time range whose start is not before its end, or a date range of at most one day, is not stored
    suspend fun createTask(
        title: String,
        description: String,
        parentTaskId: UUID?,
    ): Task? {
        // The task and all of its sub-records are written in one transaction; it returns null with
        // no write when nothing is loaded or the session has no user.
        return dataBase.withTransaction {
            val currentUserId = sessionRepository.getSession()?.userId
            val loadResultValue = loadResult.value ?: return@withTransaction null
            if(currentUserId == null) {
                return@withTransaction null
            }

            val data = loadResultValue.collectData(title, description)
            // Start minutes not before end minutes count as the same day: start 600 and end 540,
            // or 540 and 540, store no times.
            val isSameDay = data.startTimeMinutes != null && data.endTimeMinutes != null && data.startTimeMinutes!! >= data.endTimeMinutes!!
            // When DateUtils.getDaysCountBetween returns 1 or less for the two dates, the new task
            // stores no dates.
            val isOneDay = data.startDateString != null && data.endDateString != null && DateUtils.getDaysCountBetween(data.startDateString!!, data.endDateString!!) <= 1
            // New records start with version -1; if insert returns null, no sub-records are
            // written and null is returned.
            val task = taskRepository.insert(Task(
                userId = currentUserId,
                goalId = data.goalId,
                parentTaskId = parentTaskId,
                version = -1,
                title = title,
                syncGoalDate = data.syncGoalDate,
                startDateString = if(isOneDay) null else data.startDateString,
                endDateString = if(isOneDay) null else data.endDateString,
                startTimeMinutes = if(isSameDay) null else data.startTimeMinutes,
                endTimeMinutes = if(isSameDay) null else data.endTimeMinutes,
                needNotification = data.needNotification,
            ))

            // sub entities are written in the same transaction
            if (task != null) {
                createOrUpdateSubEntities(task.id, currentUserId, loadResultValue, data)
            }

            return@withTransaction task
        }
    }

    /**
     * Launched in viewModelScope and returns nothing; startOfWeek is used only when history is
     * moved to a check-in.
     */
    fun updateTask(title: String,
                   description: String,
                   startOfWeek: DayOfWeek) {
        viewModelScope.launch {
            dataBase.withTransaction {
                val loadResultValue = loadResult.value ?: return@withTransaction
                val data = loadResultValue.collectData(title, description)
                val isSameDay = data.startTimeMinutes != null && data.endTimeMinutes != null && data.startTimeMinutes!! >= data.endTimeMinutes!!
                val isOneDay = data.startDateString != null && data.endDateString != null && DateUtils.getDaysCountBetween(data.startDateString!!, data.endDateString!!) <= 1

                // A load started from a goal has no task, so it ends here without writing.
                val prevTask = loadResultValue.task ?: return@withTransaction
                // Read before the update so the history step can compare the old loop state with
                // the new one.
                val prevTaskDetailTree = taskRepository.getDetailTaskTreeById(prevTask.id)
                // Unlike createTask, a rejected time or date range keeps the stored values instead
                // of clearing them; isDeleted false restores a soft-deleted task.
                val task = prevTask.copy(
                    goalId = data.goalId,
                    isDeleted = false,
                    title = title,
                    syncGoalDate = data.syncGoalDate,
                    startDateString = if(isOneDay) prevTask.startDateString else data.startDateString,
                    endDateString = if(isOneDay) prevTask.endDateString else data.endDateString,
                    startTimeMinutes = if(isSameDay) prevTask.startTimeMinutes else data.startTimeMinutes,
                    endTimeMinutes = if(isSameDay) prevTask.endTimeMinutes else data.endTimeMinutes,
                    needNotification = data.needNotification
                )
                taskRepository.update(task)

                // Uses the userId already on the task, not the current session.
                createOrUpdateSubEntities(task.id, task.userId, loadResultValue, data)

                // carry over the recorded progress when the loop settings have changed
                val currentTaskDetailTree = taskRepository.getDetailTaskTreeById(task.id)
                transformHistoryData(prevTaskDetailTree, currentTaskDetailTree, startOfWeek)
            }
        }
    }

    /**
     * Each sub-record is either updated from the loaded entity or inserted as new with version -1;
     * the note is always written, so a saved task always has a note, even with an empty
     * description.
     */
    internal suspend fun createOrUpdateSubEntities(
        taskId: UUID,
        userId: String,
        loadResultValue: LoadResult,
        data: LoadResult.Value
    ) {
        // note
        if(loadResultValue.taskNote != null) {
            val note = loadResultValue.taskNote!!.copy(
                isDeleted = false,
                noteText = data.description,
            )
            taskNoteRepository.update(note)
        } else {
            val note = TaskNote(
                userId = userId,
                taskId = taskId,
                version = -1,
                noteText = data.description,
            )
            taskNoteRepository.insert(note)
        }

        // loop
        val loopInfoData = data.loopInfoData
        // Loaded loop info is rebuilt from the form data, or soft-deleted with isDeleted true when
        // the form has none; with nothing loaded it is inserted only when the form has loop data.
        if(loadResultValue.taskLoopInfo != null) {
            // update
            if(loopInfoData != null) {
                val newLoopInfo = loopInfoData.toTaskLoopInfo(loadResultValue.taskLoopInfo!!)
                taskLoopInfoRepository.update(newLoopInfo)
            } else {
                val newLoopInfo = loadResultValue.taskLoopInfo!!.copy(
                    isDeleted = true,
                )
                taskLoopInfoRepository.update(newLoopInfo)
            }
        } else if(loopInfoData != null) {
            val loopInfo = loopInfoData.toTaskLoopInfo(userId, taskId)
            taskLoopInfoRepository.insert(loopInfo)
        }

        // quantity
        val quantityInfoData = data.quantityInfoData
        // The same four cases apply to quantity info: insert, soft-delete, update with isDeleted
        // reset to false, or nothing when neither side has it.
        if(loadResultValue.taskQuantityInfo == null) {
            // insert
            if(quantityInfoData != null) {
                val quantityInfo = TaskQuantityInfo(
                    userId = userId,
                    taskId = taskId,
                    version = -1,
                    startValue = quantityInfoData.startValue,
                    endValue = quantityInfoData.endValue,
                    completeStrategy = quantityInfoData.completeStrategy,
                    progressCalculationType = quantityInfoData.progressCalculationType,
                    dailyGoal = quantityInfoData.dailyGoal,
                    subtaskAssociated = quantityInfoData.subtaskAssociated,
                )
                taskQuantityInfoRepository.insert(quantityInfo)
            }
        } else if(quantityInfoData == null) {
            // delete
            val newTaskQuantityInfo = loadResultValue.taskQuantityInfo!!.copy(
                isDeleted = true
            )
            taskQuantityInfoRepository.update(newTaskQuantityInfo)
        }
        else {
            // update
            val newTaskQuantityInfo = loadResultValue.taskQuantityInfo!!.copy(
                isDeleted = false,
                startValue = quantityInfoData.startValue,
                endValue = quantityInfoData.endValue,
                completeStrategy = quantityInfoData.completeStrategy,
                progressCalculationType = quantityInfoData.progressCalculationType,
                dailyGoal = quantityInfoData.dailyGoal,
                subtaskAssociated = quantityInfoData.subtaskAssociated,
            )
            taskQuantityInfoRepository.update(newTaskQuantityInfo)
        }
    }

    /**
     * Does nothing unless both trees exist and the task is now a loop task with loop info.
     */
    internal suspend fun transformHistoryData(prevDetailTaskTree: DetailTaskTree?,
                                              currentDetailTaskTree: DetailTaskTree?,
                                              startOfWeek: DayOfWeek) {
        if(prevDetailTaskTree == null || currentDetailTaskTree == null)
            return

        if(!currentDetailTaskTree.isLoopTask || currentDetailTaskTree.taskLoopInfo == null)
            return

        if(prevDetailTaskTree.isLoopTask) {
            // Moving away from CustomFrequency converts the logs with the old frequencyTimes, and
            // moving to it uses the new value; any other loop change leaves the logs as they are.
            if(prevDetailTaskTree.isCustomFrequencyTask && !currentDetailTaskTree.isCustomFrequencyTask) {
                val frequencyTimes = prevDetailTaskTree.taskLoopInfo?.frequencyTimes ?: return
                for(taskLog in currentDetailTaskTree.taskActionLogs) {
                    taskActionLogRepository.transformToNonCustomFrequencyTaskActionLog(taskLog.taskActionLog, frequencyTimes)
                }
            } else if(!prevDetailTaskTree.isCustomFrequencyTask && currentDetailTaskTree.isCustomFrequencyTask) {
                val frequencyTimes = currentDetailTaskTree.taskLoopInfo?.frequencyTimes ?: return
                for(taskLog in currentDetailTaskTree.taskActionLogs) {
                    taskActionLogRepository.transformToCustomFrequencyTaskActionLog(taskLog.taskActionLog, frequencyTimes)
                }
            }
        } else {
            // one day task
            if(prevDetailTaskTree.isDone) {
                // move the done state to a check-in at the date it was done
                taskRepository.todoTasks(listOf(prevDetailTaskTree.task.id))
                val prevDoneDateTimestamp = prevDetailTaskTree.taskStatus?.doneDate ?: return
                // The done timestamp becomes a LocalDate and is recorded as a loop check-in on
                // that day.
                taskActionLogRepository.checkInAtDate(prevDetailTaskTree.task.id, DateUtils.timestampToLocalDate(prevDoneDateTimestamp), startOfWeek)
            }
        }
    }

    /**
     * Clears the current LoadResult when the ViewModel is discarded, the same as load does before
     * replacing one.
     */
    override fun onCleared() {
        super.onCleared()
        loadResult.value?.clear()
    }
}
