/*
 * Backs a goal details screen by exposing one goal's `DetailGoal` as observable data and
 * forwarding the screen's goal and task actions to the repositories. `load` picks which goal is
 * shown: it replaces the single repository stream that feeds `detailGoal`, and `onCleared`
 * detaches it again. Most action methods launch fire-and-forget work in `viewModelScope` and
 * return before the repository finishes. The `suspend` count and status queries each re-read a
 * task tree by id, so the caller must supply the coroutine.
 */
package com.fenlania.relax.activity.goal_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.data.db.type.TaskSortType
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.PausedPeriodRepository
import com.fenlania.relax.model.SubscriptionRepository
import com.fenlania.relax.model.TaskActionLogRepository
import com.fenlania.relax.model.TaskRepository
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.launch

class GoalDetailsViewModel(
    private val goalRepository: GoalRepository,
    private val taskRepository: TaskRepository,
    private val taskActionLogRepository: TaskActionLogRepository,
    private val pausedPeriodRepository: PausedPeriodRepository,
    private val subscriptionRepository: SubscriptionRepository,
) : ViewModel() {

    /**
     * Holds the goal id and date last passed to `load`, plus the LiveData attached for them.
     * `load` uses it both as the key for skipping repeat calls and as the handle for detaching the
     * old source.
     */
    private var prevDetailGoalLiveData: Triple<UUID, LocalDate, LiveData<DetailGoal?>>? = null

    val detailGoal = MediatorLiveData<DetailGoal?>()

    /**
     * Returns null until `load` has run once.
     */
    fun getGoalId(): UUID? {
        return prevDetailGoalLiveData?.first
    }

    /**
     * Returns false while no plan has been emitted yet or when `vipInfo` is null.
     */
    fun getIsPro(): Boolean {
        return subscriptionRepository.currentPlan.value?.vipInfo?.available == true
    }

    /**
     * Sums the quantity-log counts across all of the task's action logs. For example, action logs
     * holding 3 and 2 quantity logs give 5. An unknown task gives 0.
     */
    suspend fun getTaskQuantityLogCount(taskId: UUID): Int {
        var quantityCount = 0
        taskRepository.getDetailTaskTreeById(
            taskId = taskId
        )?.taskActionLogs?.let { taskActionLogs ->
            taskActionLogs.forEach {
                quantityCount += it.taskQuantityLogs.size
            }
        }
        return quantityCount
    }

    suspend fun getTimeLogCount(taskId: UUID): Int {
        return taskRepository.getDetailTaskTreeById(
            taskId = taskId
        )?.taskTimeLogs?.size ?: 0
    }

    fun load(goalId: UUID, date: LocalDate) {
        // The date is part of the key but is not passed to the query. A call with the same goal
        // and a new date therefore re-subscribes to the same goal stream.
        if (prevDetailGoalLiveData?.first == goalId && prevDetailGoalLiveData?.second == date)
            return

        // Detaches the previous stream first, so an older goal cannot keep overwriting
        // `detailGoal`.
        prevDetailGoalLiveData?.let {
            detailGoal.removeSource(it.third)
        }

        val liveData = goalRepository.getDetailGoalFlowById(goalId = goalId).asLiveData()
        prevDetailGoalLiveData = Triple(goalId, date, liveData)

        // Copies every emission into `detailGoal`, including null when the goal no longer exists.
        detailGoal.addSource(liveData) {
            detailGoal.value = it
        }
    }

    override fun onCleared() {
        super.onCleared()
        prevDetailGoalLiveData?.let {
            detailGoal.removeSource(it.third)
        }
    }

    /**
     * Unlike the launching actions, this suspends until the delete completes, so the caller can
     * act after it.
     */
    suspend fun deleteGoal(id: UUID) {
        goalRepository.deleteById(id)
    }

    /**
     * `LocalDate.now()` takes today's date from the system default time zone.
     */
    fun pauseGoal(id: UUID) {
        viewModelScope.launch {
            pausedPeriodRepository.pauseGoal(
                id = id,
                localDate = LocalDate.now()
            )
        }
    }

    fun resumeGoal(id: UUID) {
        viewModelScope.launch {
            pausedPeriodRepository.resumeGoal(
                id = id,
                localDate = LocalDate.now()
            )
        }
    }

    fun doneGoal(id: UUID) {
        viewModelScope.launch {
            goalRepository.doneGoal(
                id = id,
                localDate = LocalDate.now(),
            )
        }
    }

    fun cancelDoneGoal(id: UUID) {
        viewModelScope.launch {
            goalRepository.todoGoal(id = id)
        }
    }

    /**
     * Returns 0 when the task is not found.
     */
    suspend fun getDescendantTasksCount(id: UUID): Int {
        return taskRepository.getDetailTaskTreeById(
            taskId = id
        )?.descendantNodes?.size ?: 0
    }

    /**
     * Counts descendants whose `isDone` is false. For example, 4 descendants with 1 done give 3.
     */
    suspend fun getTodoDescendantTasksCount(id: UUID): Int {
        var todoTaskCount = 0
        taskRepository.getDetailTaskTreeById(
            taskId = id
        )?.descendantNodes?.let { childTasks ->
            childTasks.forEach {
                if (!it.isDone) {
                    todoTaskCount++
                }
            }
        }

        return todoTaskCount
    }

    /**
     * Returns false when the task is not found.
     */
    suspend fun getIsTaskExpired(id: UUID): Boolean {
        return taskRepository.getDetailTaskTreeById(
            taskId = id
        )?.isExpired == true
    }

    fun deleteTask(id: UUID) {
        viewModelScope.launch {
            taskRepository.deleteById(id = id)
        }
    }

    fun doneTask(id: UUID, localDate: LocalDate) {
        viewModelScope.launch {
            taskRepository.doneTasks(taskIds = listOf(id), localDate = localDate)
        }
    }

    /**
     * Reverts the task to to-do, the same repository call that `cancelQuitTask` makes.
     */
    fun cancelDoneTask(id: UUID) {
        viewModelScope.launch {
            taskRepository.todoTasks(taskIds = listOf(id))
        }
    }

    fun cancelQuitTask(id: UUID) {
        viewModelScope.launch {
            taskRepository.todoTasks(taskIds = listOf(id))
        }
    }

    /**
     * Passes `startOfWeek` through to the repository along with the date.
     */
    fun checkInLoopTaskAtDate(id: UUID, localDate: LocalDate, startOfWeek: DayOfWeek) {
        viewModelScope.launch {
            taskActionLogRepository.checkInAtDate(
                id = id,
                localDate = localDate,
                startOfWeek = startOfWeek
            )
        }
    }

    fun doneLoopTaskAtDate(id: UUID, localDate: LocalDate, startOfWeek: DayOfWeek) {
        viewModelScope.launch {
            taskActionLogRepository.doneAtDate(
                id = id,
                localDate = localDate,
                startOfWeek = startOfWeek
            )
        }
    }

    /**
     * Unlike check-in and done, skipping takes no week-start day.
     */
    fun skipLoopTaskAtDate(id: UUID, localDate: LocalDate) {
        viewModelScope.launch {
            taskActionLogRepository.skipAtDate(
                id = id,
                localDate = localDate,
            )
        }
    }

    fun updateGoalTaskSortOrder(id: UUID, taskSortType: TaskSortType) {
        viewModelScope.launch {
            goalRepository.updateTaskSortType(
                id = id,
                sortType = taskSortType
            )
        }
    }

    companion object {
        /**
         * Reads the app's `Application` from the creation extras and hands its repositories to the
         * constructor. The cast throws `ClassCastException` if the extras hold a different
         * `Application` class.
         */
        val factory = viewModelFactory {
            initializer {
                val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                GoalDetailsViewModel(
                    goalRepository = application.goalRepository,
                    taskRepository = application.taskRepository,
                    taskActionLogRepository = application.taskActionLogRepository,
                    pausedPeriodRepository = application.pausedPeriodRepository,
                    subscriptionRepository = application.subscriptionRepository,
                )
            }
        }
    }
}
