/*
 * Holds one timer's state for a task in LiveData and writes every change to SharedPreferences
 * under "timeState", so getLocalSavedTimeState can restore it later. initTimerState or
 * setTimerType must set a state first, because startTimer, pauseTimer, resetTimer and stopTimer do
 * nothing while timerState is null. While the status is Running, a coroutine loop in timerJob
 * updates the elapsed time every tick. Stopping cancels that loop and then records a TaskTimeLog
 * inside a Room transaction, which leaves the timer Done or NotStarted. viewRotation combines the
 * timer status with deviceRotation, so the timer view turns only while a session is Running or
 * Paused.
 */
package com.fenlania.relax.activity.timer

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.withTransaction
import com.fenlania.relax.Application
import com.fenlania.relax.activity.timer.TimerStatus.Done
import com.fenlania.relax.activity.timer.TimerStatus.NotStarted
import com.fenlania.relax.activity.timer.TimerStatus.Paused
import com.fenlania.relax.activity.timer.TimerStatus.Running
import com.fenlania.relax.activity.timer.TimerType.CountDown
import com.fenlania.relax.activity.timer.TimerType.CountUp
import com.fenlania.relax.data.db.AppDataBase
import com.fenlania.relax.data.db.entity.Task
import com.fenlania.relax.data.db.entity.TaskTimeLog
import com.fenlania.relax.data.db.relation_entity.TaskWithGoal
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository
import com.fenlania.relax.model.TaskRepository
import com.fenlania.relax.model.TaskTimeLogRepository
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.InteractionEffectManager
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The constructor is internal, so other code gets instances through Factory, which takes every
 * dependency from the Application object.
 */
class LocalViewModel internal constructor(
    private val application: Application,
    private val dataBase: AppDataBase,
    private val taskRepository: TaskRepository,
    private val taskTimeLogRepository: TaskTimeLogRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val sessionRepository: SessionRepository
) : ViewModel() {
    companion object {
        // 每秒的毫秒数
        const val UNIT = 1000
        private const val SHARE_PREFERENCE_NAME = "TimerActivity"

        /**
         * A session shorter than this many seconds is never logged: doStopTimer resets it to
         * NotStarted and returns TotalSecondsLessThan10, so 9 elapsed seconds gives the error and
         * 10 creates a log.
         */
        const val MIN_WORK_SECONDS = 10

        val Factory = viewModelFactory {
            initializer {
                // The creation extras must carry this app's Application class, otherwise this cast
                // throws.
                val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                LocalViewModel(
                    application = application,
                    dataBase = application.database,
                    taskRepository = application.taskRepository,
                    taskTimeLogRepository = application.taskTimeLogRepository,
                    subscriptionRepository = application.subscriptionRepository,
                    sessionRepository = application.sessionRepository
                )
            }
        }

        /**
         * This lives in the companion object so callers can read the saved state before any
         * ViewModel exists; it returns null when nothing has been saved yet.
         */
        fun getLocalSavedTimeState(context: Context): TimerState? {
            val sharedPreferences = context.getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE)
            return sharedPreferences.getString("timeState", null)?.let {
                TimerState.fromJson(it)
            }
        }
    }

    sealed class TimeLogValidationError {
        object TotalSecondsLessThan10 : TimeLogValidationError()
    }

    /**
     * It uses the same preference file name as getLocalSavedTimeState, so that function reads
     * exactly what saveLocalTimeState writes.
     */
    private val sharedPreferences: SharedPreferences =
        application.getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE)

    val timerState = MutableLiveData<TimerState>()
    /**
     * There is at most one tick loop at a time, because startTimerJob cancels any previous job
     * before it launches a new one.
     */
    private var timerJob: Job? = null

    val deviceRotation = MutableLiveData(0F)
    /**
     * The rotation is recomputed whenever either the timer state or the device rotation emits a
     * value.
     */
    val viewRotation = MediatorLiveData<Float>().apply {
        addSource(timerState) {
            value = getRotation()
        }
        addSource(deviceRotation) {
            value = getRotation()
        }
    }

    /**
     * 获取 TimerView 一个合理的旋转角度，只要该函数的调用时机错误或 timerState 为 NotStart、Done，总返回 0 度
     */
    private fun getRotation(): Float {
        val value = timerState.value
        val status = value?.status
        // The !! operators below depend on this non-null check of deviceRotation.
        return if (status != null && deviceRotation.value != null) {
            when (status) {
                is Running -> deviceRotation.value!!
                is Paused -> deviceRotation.value!!
                is NotStarted -> 0F
                is Done -> 0F
            }
        } else {
            0F
        }
    }

    /**
     * The mapped result is null when the task does not exist or its userId differs from the
     * current session's userId.
     */
    fun load(taskId: UUID): LiveData<TaskWithGoal?> {
        return taskRepository.getTaskWithGoalFlowById(taskId).asLiveData().map {
            // 只返回属于当前登录用户的任务
            if (it?.task?.userId == sessionRepository.session?.userId) it else null
        }
    }

    fun getIsPro(): Boolean {
        // Returns false when there is no current plan, no vipInfo, or availability is unknown.
        return subscriptionRepository.currentPlan.value?.vipInfo?.available ?: false
    }

    suspend fun getTimeLogCount(taskId: UUID): Int {
        // Counts the time logs attached to the task tree and returns 0 when the task is not found.
        return taskRepository.getDetailTaskTreeById(taskId)?.taskTimeLogs?.size ?: 0
    }

    /**
     * LiveData setValue requires the main thread; off the main thread, postTimerState does the
     * same job. Analytics events are sent only for fields that differ from the previous state.
     */
    private fun setTimerState(value: TimerState) {
        timerState.value?.let { previous ->
            if (previous.taskId != value.taskId)
                AnalyticsUtils.logEvent(
                    application,
                    "timer_task_changed",
                    mapOf("from" to previous.taskId.toString(), "to" to value.taskId.toString())
                )
            if (previous.type != value.type)
                AnalyticsUtils.logEvent(
                    application,
                    "timer_type_changed",
                    mapOf("from" to previous.type.toString(), "to" to value.type.toString())
                )
            if (previous.status.javaClass != value.status.javaClass) // 只比较类型，不比较内部值
                AnalyticsUtils.logEvent(
                    application,
                    "timer_status_changed",
                    mapOf("from" to previous.status.toString(), "to" to value.status.toString())
                )
        }

        timerState.value = value
        // Because the tick loop also calls this, the state is written to disk about every 100 ms
        // while the timer runs.
        saveLocalTimeState(value)
    }

    /**
     * postValue delivers the new value later, so timerState.value can still hold the old state
     * right after this call; the disk copy is updated at once.
     */
    private fun postTimerState(value: TimerState) {
        timerState.value?.let { previous ->
            if (previous.taskId != value.taskId)
                AnalyticsUtils.logEvent(
                    application,
                    "timer_task_changed",
                    mapOf("from" to previous.taskId.toString(), "to" to value.taskId.toString())
                )
            if (previous.type != value.type)
                AnalyticsUtils.logEvent(
                    application,
                    "timer_type_changed",
                    mapOf("from" to previous.type.toString(), "to" to value.type.toString())
                )
            if (previous.status.javaClass != value.status.javaClass) // 只比较类型，不比较内部值
                AnalyticsUtils.logEvent(
                    application,
                    "timer_status_changed",
                    mapOf("from" to previous.status.toString(), "to" to value.status.toString())
                )
        }

        timerState.postValue(value)
        saveLocalTimeState(value)
    }

    private fun saveLocalTimeState(timerState: TimerState) {
        val edit = sharedPreferences.edit()
        edit.putString("timeState", TimerState.toJson(timerState))
        // commit writes to disk on the calling thread and returns false when the write fails.
        if (!edit.commit()) {
            // commit 失败时上报
            CrashlyticsUtils.logException(RuntimeException("Failed to save timer state"))
        }
    }

    /**
     * This is the restore path: the tick loop runs only for a Running state, and any other status
     * cancels a loop that is still active.
     */
    fun initTimerState(timerState: TimerState) {
        setTimerState(timerState)
        if (timerState.status is Running) {
            startTimerJob()
        } else {
            stopTimerJob()
        }
    }

    fun setTimerType(taskId: UUID, type: TimerType) {
        // Changing the type always starts over at NotStarted and drops any elapsed time.
        setTimerState(TimerState(taskId, type, NotStarted))
    }

    fun startTimer() {
        val currentState = timerState.value ?: return

        // NotStarted begins a new Running session at the current time. Paused keeps the original
        // start timestamp and elapsed time and records the pause point and the resume time in
        // ResumeTimeInfo. Running and Done return at once, so no second loop starts.
        val newStatus = when (val status = currentState.status) {
            is NotStarted -> {
                Running(startTimeStamp = System.currentTimeMillis(), elapsedMillSeconds = 0, previousResumeTimeInfo = null)
            }
            is Paused ->  {
                Running(startTimeStamp = status.startTimeStamp, elapsedMillSeconds = status.elapsedMillSeconds, previousResumeTimeInfo = ResumeTimeInfo(status.elapsedMillSeconds, System.currentTimeMillis()))
            }
            else -> return
        }

        setTimerState(currentState.copy(status = newStatus))
        startTimerJob()
    }

    fun resetTimer() {
        val currentState = timerState.value ?: return

        // The tick loop is not cancelled here; it ends on its next tick because the status is no
        // longer Running.
        setTimerState(currentState.copy(status = NotStarted))
    }

    fun pauseTimer() {
        val currentState = timerState.value ?: return

        val status = currentState.status
        if (status is Running) {
            // Paused takes elapsedMillSeconds from the last tick, so up to one tick interval
            // (about 100 ms) is not counted.
            setTimerState(currentState.copy(status = Paused(startTimeStamp = status.startTimeStamp, elapsedMillSeconds = status.elapsedMillSeconds)))
            stopTimerJob()
        }
    }

    suspend fun stopTimer(): TimeLogValidationError? {
        // The loop is cancelled first so that a late tick cannot overwrite the state that
        // doStopTimer posts.
        stopTimerJob()
        return doStopTimer()
    }

    private suspend fun doStopTimer(): TimeLogValidationError? {
        val currentState = timerState.value ?: return null
        // The task lookup and the log insert run in one transaction; if the task is missing, the
        // timer is reset and no error is returned.
        return  dataBase.withTransaction {
            val task: Task = taskRepository.getById(currentState.taskId) ?: run {
                postTimerState(currentState.copy(status = NotStarted))
                return@withTransaction null
            }

            val doneLogId: UUID

            when (val status = currentState.status) {
                is NotStarted, is Done -> {
                    postTimerState(currentState.copy(status = NotStarted))
                    return@withTransaction null
                }
                is Running -> {
                    // Example: a Running session with 8 elapsed seconds is reset and reports the
                    // error, and nothing is written.
                    if (status.elapsedSeconds < MIN_WORK_SECONDS) {
                        postTimerState(currentState.copy(status = NotStarted))
                        return@withTransaction TimeLogValidationError.TotalSecondsLessThan10
                    }

                    // endTimeStamp is the start plus the counted time, not the wall-clock end. A
                    // 1_000_000 start with 125_000 ms counted gives 1_125_000 even if the session
                    // was paused in between. loggedAt is the local date of the start.
                    val taskTimeLog = TaskTimeLog(
                        taskId = task.id,
                        userId = task.userId,
                        loggedAt = DateUtils.timestampToLocalDate(status.startTimeStamp),
                        startTimeStamp = status.startTimeStamp,
                        endTimeStamp = status.startTimeStamp + status.elapsedMillSeconds,
                        totalSeconds = status.elapsedSeconds,
                        sourceType = -1
                    )
                    taskTimeLogRepository.insert(taskTimeLog)

                    doneLogId = taskTimeLog.id
                }
                is Paused -> {
                    if (status.elapsedSeconds < MIN_WORK_SECONDS) {
                        postTimerState(currentState.copy(status = NotStarted))
                        return@withTransaction TimeLogValidationError.TotalSecondsLessThan10
                    }

                    val taskTimeLog = TaskTimeLog(
                        taskId = task.id,
                        userId = task.userId,
                        loggedAt = DateUtils.timestampToLocalDate(status.startTimeStamp),
                        startTimeStamp = status.startTimeStamp,
                        endTimeStamp = status.startTimeStamp + status.elapsedMillSeconds,
                        totalSeconds = status.elapsedSeconds,
                        sourceType = -1
                    )
                    if (taskTimeLog.totalSeconds < MIN_WORK_SECONDS) {
                        return@withTransaction TimeLogValidationError.TotalSecondsLessThan10
                    }

                    taskTimeLogRepository.insert(taskTimeLog)

                    doneLogId = taskTimeLog.id
                }
            }
            // Done keeps the id of the log that was just inserted.
            postTimerState(currentState.copy(status = Done(doneLogId)))

            return@withTransaction null
        }
    }

    private fun startTimerJob() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (true) {
                // The loop ends when the state is gone or is no longer Running; this is how pause,
                // reset and stop finish a loop that was not cancelled.
                var currentState = timerState.value ?: return@launch
                val status = currentState.status
                if (status !is Running) return@launch

                var elapsed = status.elapsedMillSecondsTillNow

                when (val type = currentState.type) {
                    is CountUp -> {
                        // can be overTimeSecond
                    }
                    is CountDown -> {
                        // A countdown cannot go past its length; with totalSeconds 300 the elapsed
                        // time is capped at 300_000 ms.
                        elapsed =  elapsed.coerceAtMost(type.totalSeconds.toLong() * UNIT)
                    }
                }

                currentState = currentState.copy(status = status.copy(elapsedMillSeconds = elapsed))
                setTimerState(currentState)
                when (val type = currentState.type) {
                    is CountUp -> {
                        // do nothing
                    }
                    is CountDown -> {
                        // When the countdown reaches its end, a completion effect plays and the
                        // session is logged. A countdown shorter than MIN_WORK_SECONDS ends
                        // instead as NotStarted with the validation error discarded.
                        if (elapsed >= type.totalSeconds * UNIT) {
                            InteractionEffectManager.getInstance(application)
                                .countDownTimerDone()
                            doStopTimer()
                            return@launch
                        }
                    }
                }
                // 1000 / 10 gives a 100 ms delay, so there are about ten ticks per second.
                delay(UNIT / 10.toLong())
            }
        }
    }

    private fun stopTimerJob() {
        // Cancellation takes effect at the loop's next suspension point, which is the delay or
        // doStopTimer.
        timerJob?.cancel()
        timerJob = null
    }
}
