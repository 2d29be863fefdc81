/*
 * Runs the timer screen's state for one task: it keeps the current TimerState in LiveData, ticks a
 * Running timer once a second in a coroutine, and turns a finished run of at least 10 seconds into
 * a stored TaskTimeLog. Every state change passes through setTimerState or postTimerState, which
 * also writes the state as JSON to shared preferences so that getLocalSavedTimeState can rebuild
 * it later and initTimerState can resume it. startTimer, pauseTimer, resetTimer and stopTimer move
 * the status between NotStarted, Running, Paused and Done, and they start or cancel the single
 * ticking job to match. viewRotation combines the timer status with the device angle, and load
 * hides tasks that belong to another user.
 */
package com.fenlania.relax.activity.timer

import android.content.Context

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

import com.elvishew.xlog.XLog
import com.fenlania.relax.Application
import com.fenlania.relax.data.db.AppDataBase
import com.fenlania.relax.data.db.entity.TaskTimeLog
import com.fenlania.relax.data.db.relation_entity.TaskWithGoal
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository
import com.fenlania.relax.model.TaskRepository
import com.fenlania.relax.model.TaskTimeLogRepository
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.InteractionEffectManager

import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimerViewModel(
    private val application: Application,
    private val dataBase: AppDataBase,
    private val taskRepository: TaskRepository,
    private val taskTimeLogRepository: TaskTimeLogRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val sessionRepository: SessionRepository
) : ViewModel() {
    companion object {
        /**
         * Builds the view model from the singletons held by the Application, which it reads
         * through APPLICATION_KEY, so callers need no arguments.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                TimerViewModel(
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
         * Reads the same preferences file and key that saveLocalTimeState writes, and returns null
         * when nothing has been saved yet.
         */
        fun getLocalSavedTimeState(context: Context): TimerState? {
            val sharedPreferences = context.getSharedPreferences("TimerActivity", Context.MODE_PRIVATE)
            val savedTimeState = sharedPreferences.getString("timeState", null)
            XLog.d("TimerViewModel - getLocalSavedTimeState: ${savedTimeState}")
            return savedTimeState?.let {
                val timeState = TimerState.fromJson(it)
                XLog.d("TimerViewModel - getLocalSavedTimeState parsed: ${timeState}")
                timeState
            }
        }
    }


    /**
     * The one ticking coroutine. startTimerJob cancels any earlier job before it replaces this
     * one, so two loops never advance the same state.
     */
    private var timerJob: Job? = null
    private val sharedPreferences = application.getSharedPreferences("TimerActivity", Context.MODE_PRIVATE)


    /**
     * Holds the only source of truth for task, type and status. Writes should go through
     * setTimerState or postTimerState so that each change is also persisted.
     */
    val timerState = MutableLiveData<TimerState>()

    val deviceRotation = MutableLiveData(0f)

    /**
     * Recomputes the rotation whenever either source changes, so the view follows the device only
     * while a run is active.
     */
    val viewRotation = MediatorLiveData<Float>().apply {
        addSource(timerState) {
            value = getRotation()
        }
        addSource(deviceRotation) {
            value = getRotation()
        }
    }

    private fun getRotation(): Float {
        // Falls back to 0 until both the state and the device angle are known. NotStarted and Done
        // also give 0, while Running and Paused follow the device angle.
        val status = timerState.value?.status ?: return 0f
        val rotation = deviceRotation.value ?: return 0f

        return when (status) {
            is TimerStatus.NotStarted -> 0f
            is TimerStatus.Running -> rotation
            is TimerStatus.Paused -> rotation
            is TimerStatus.Done -> 0f
        }
    }

    fun load(taskId: UUID): LiveData<TaskWithGoal?> {
        // The mapping runs on every emission of the task flow, so the result turns null if the
        // session user stops matching the task's owner.
        return taskRepository.getTaskWithGoalFlowById(taskId).asLiveData().map {
            // Hide tasks that belong to another user
            if (it?.task?.userId != sessionRepository.session?.userId) null else it
        }
    }


    fun getIsPro(): Boolean {
        return subscriptionRepository.currentPlan.value?.vipInfo?.available == true
    }

    suspend fun getTimeLogCount(taskId: UUID): Int {
        // Counts the logs on the detailed task tree, and gives 0 when the task or its log list is
        // missing.
        return taskRepository.getDetailTaskTreeById(taskId)?.taskTimeLogs?.size ?: 0
    }

    /**
     * Uses setValue, so it must run on the main thread. The log lines only record changes of task,
     * type or status class, not each tick.
     */
    private fun setTimerState(timerState: TimerState) {
        val currentState = this.timerState.value
        if (currentState != null) {
            if (currentState.taskId != timerState.taskId) {
                XLog.d("TimerViewModel - setTimerState: task changed from ${currentState.taskId} to ${timerState.taskId}")
            }
            if (currentState.type != timerState.type) {
                XLog.d("TimerViewModel - setTimerState: type changed from ${currentState.type} to ${timerState.type}")
            }
            if (currentState.status.javaClass != timerState.status.javaClass) {
                XLog.d("TimerViewModel - setTimerState: status changed from ${currentState.status} to ${timerState.status}")
            }
        }

        this.timerState.value = timerState
        saveLocalTimeState(timerState)
    }

    /**
     * Uses postValue, so doStopTimer can call it from the transaction's thread. The new value
     * reaches timerState.value only later, on the main thread.
     */
    private fun postTimerState(timerState: TimerState) {
        val currentState = this.timerState.value
        if (currentState != null) {
            if (currentState.taskId != timerState.taskId) {
                XLog.d("TimerViewModel - postTimerState: task changed from ${currentState.taskId} to ${timerState.taskId}")
            }
            if (currentState.type != timerState.type) {
                XLog.d("TimerViewModel - postTimerState: type changed from ${currentState.type} to ${timerState.type}")
            }
            if (currentState.status.javaClass != timerState.status.javaClass) {
                XLog.d("TimerViewModel - postTimerState: status changed from ${currentState.status} to ${timerState.status}")
            }
        }

        this.timerState.postValue(timerState)
        saveLocalTimeState(timerState)
    }

    private fun saveLocalTimeState(timerState: TimerState) {
        try {
            val editor = sharedPreferences.edit()
            editor.putString("timeState", TimerState.toJson(timerState))

            // commit writes at once and returns false on failure. The failure is logged and
            // reported but not thrown, so the timer keeps running.
            if (!editor.commit()) {
                XLog.e("TimerViewModel - saveLocalTimeState failed")
                CrashlyticsUtils.logException(RuntimeException("Failed to save timer state"))
            }
        } catch (e: Exception) {
            XLog.e("TimerViewModel - saveLocalTimeState exception: $e")
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * Used to restore a saved or passed state. A Running state starts ticking again from its
     * stored values, and any other status cancels the job.
     */
    fun initTimerState(timerState: TimerState) {
        XLog.d("TimerViewModel - initTimerState: $timerState")
        setTimerState(timerState)
        when (timerState.status) {
            is TimerStatus.Running -> {
                startTimerJob()
            }

            else -> {
                stopTimerJob()
            }
        }
    }

    fun setTimerType(taskId: UUID, type: TimerType) {
        XLog.d("TimerViewModel - setTimerType: taskId=$taskId, type=$type")
        // Changing the type always starts over at NotStarted, whatever the earlier status was.
        setTimerState(TimerState(taskId, type, TimerStatus.NotStarted))
    }


    fun startTimer() {
        XLog.d("TimerViewModel - startTimer: ${timerState.value}")

        // With no state set there is nothing to start. Running and Done below also return at once,
        // so an active timer never gets a second job.
        val timerState = timerState.value ?: return

        when (val status = timerState.status) {
            is TimerStatus.NotStarted -> {
                // A fresh run starts now with 0 elapsed and no resume info.
                this.setTimerState(
                    timerState.copy(
                        status = TimerStatus.Running(
                            System.currentTimeMillis(),
                            0L,
                            null
                        )
                    )
                )
            }

            is TimerStatus.Paused -> {
                // Resuming keeps the first start time and the elapsed total, and it records the
                // elapsed value and the wall time at which this resume happened.
                this.setTimerState(
                    timerState.copy(
                        status = TimerStatus.Running(
                            status.startTimeStamp,
                            status.elapsedMillSeconds,
                            ResumeTimeInfo(
                                status.elapsedMillSeconds,
                                System.currentTimeMillis()
                            )
                        )
                    )
                )
            }

            else -> return
        }
        startTimerJob()
    }


    fun resetTimer() {
        XLog.d("TimerViewModel - resetTimer: ${timerState.value}")

        val timerState = timerState.value ?: return
        // The job is not cancelled here. The loop stops on its next tick, because the status is no
        // longer Running.
        this.setTimerState(timerState.copy(status = TimerStatus.NotStarted))
    }

    fun pauseTimer() {
        XLog.d("TimerViewModel - pauseTimer: ${timerState.value}")

        val timerState = timerState.value ?: return
        when (val status = timerState.status) {
            is TimerStatus.Running -> {
                // Keeps the elapsed value from the most recent tick. startTimer builds on this
                // value when the run is resumed.
                this.setTimerState(
                    timerState.copy(
                        status = TimerStatus.Paused(
                            startTimeStamp = status.startTimeStamp,
                            elapsedMillSeconds = status.elapsedMillSeconds
                        )
                    )
                )
                stopTimerJob()
            }

            else -> return
        }
    }

    suspend fun stopTimer(): TimeLogValidationError? {
        XLog.d("TimerViewModel - stopTimer: ${timerState.value}")
        // The job is cancelled before the state is read, so a tick cannot overwrite the final
        // state while the log is written.
        stopTimerJob()
        return doStopTimer()
    }


    private suspend fun doStopTimer(): TimeLogValidationError? {
        val timerState = timerState.value ?: return null
        // Reading the task and inserting its log run in one database transaction, so the log is
        // only written against a task that exists at that moment.
        return dataBase.withTransaction {
            val task = taskRepository.getById(timerState.taskId)
            if (task == null) {
                // When the task has been deleted, the timer just resets and nothing is logged.
                postTimerState(timerState.copy(status = TimerStatus.NotStarted))
                return@withTransaction null
            }

            return@withTransaction when (val status = timerState.status) {
                is TimerStatus.NotStarted, is TimerStatus.Done -> {
                    postTimerState(timerState.copy(status = TimerStatus.NotStarted))
                    null
                }

                is TimerStatus.Running -> {
                    // Runs shorter than 10 seconds are dropped. The timer resets and the caller
                    // gets the validation error.
                    if (status.elapsedSeconds < 10) {
                        postTimerState(timerState.copy(status = TimerStatus.NotStarted))
                        TimeLogValidationError.TotalSecondsLessThan10
                    } else {
                        val timeLog = TaskTimeLog(
                            userId = task.userId,
                            taskId = task.id,
                            timeSeconds = -1,
                            date = DateUtils.timestampToLocalDate(status.startTimeStamp),
                            startTimeStamp = status.startTimeStamp,
                            endTimeStamp = status.startTimeStamp + status.elapsedMillSeconds,
                            elapsedSeconds = status.elapsedSeconds,
                        )
                        taskTimeLogRepository.insert(timeLog)
                        // Done carries the new log's id so the screen can refer to the saved
                        // record.
                        postTimerState(timerState.copy(status = TimerStatus.Done(timeLog.id)))
                        null
                    }
                }

                is TimerStatus.Paused -> {
                    // A paused run follows the same rule: under 10 seconds resets and returns the
                    // error, and otherwise the time so far is logged.
                    if (status.elapsedSeconds < 10) {
                        postTimerState(timerState.copy(status = TimerStatus.NotStarted))
                        TimeLogValidationError.TotalSecondsLessThan10
                    } else {
                        if (status.elapsedSeconds < 10) {
                            return@withTransaction TimeLogValidationError.TotalSecondsLessThan10
                        }
                        val timeLog = TaskTimeLog(
                            userId = task.userId,
                            taskId = task.id,
                            timeSeconds = -1,
                            date = DateUtils.timestampToLocalDate(status.startTimeStamp),
                            startTimeStamp = status.startTimeStamp,
                            endTimeStamp = status.startTimeStamp + status.elapsedMillSeconds,
                            elapsedSeconds = status.elapsedSeconds,
                        )
                        taskTimeLogRepository.insert(timeLog)
                        postTimerState(timerState.copy(status = TimerStatus.Done(timeLog.id)))
                        null
                    }
                }
            }
        }
    }


    private fun startTimerJob() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (true) {
                // The state is read again on every pass. The loop ends once the state is cleared
                // or leaves Running, for example after a reset.
                val timerState = timerState.value ?: break
                if (timerState.status !is TimerStatus.Running) break

                var elapsedMillSecondsTillNow = timerState.status.elapsedMillSecondsTillNow
                when (val timerType = timerState.type) {
                    is TimerType.CountUp -> {
                        // do nothing
                    }

                    is TimerType.CountDown -> {
                        // A countdown is capped at its length. With totalSeconds = 300, an elapsed
                        // value of 301,200 ms becomes 300,000 ms, so the display never runs past
                        // zero.
                        elapsedMillSecondsTillNow = elapsedMillSecondsTillNow.coerceAtMost(timerType.totalSeconds * 1000L)
                    }
                }

                // Each tick stores and persists the new elapsed value, so a saved state is at most
                // about one second behind.
                setTimerState(
                    timerState.copy(
                        status = timerState.status.copy(elapsedMillSeconds = elapsedMillSecondsTillNow)
                    )
                )

                when (timerState.type) {
                    is TimerType.CountUp -> {}
                    is TimerType.CountDown -> {
                        // With the cap above, the countdown ends on the first tick that reaches
                        // the full length. It then plays the done effect and saves the log.
                        if (elapsedMillSecondsTillNow >= timerState.type.totalSeconds * 1000) {
                            InteractionEffectManager.getInstance(application).countDownTimerDone()
                            // doStopTimer is called here instead of stopTimer, because stopTimer
                            // would cancel this same coroutine, and the suspended save would then
                            // be cancelled too.
                            doStopTimer()
                            break
                        }
                    }
                }

                // A fixed one-second pause sets the tick rate, and the elapsed value is taken from
                // the status on each pass.
                delay(1000)
            }
        }
    }

    /**
     * Clearing the reference lets startTimerJob and later cancels treat the timer as idle.
     */
    private fun stopTimerJob() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Returned by stopTimer instead of being thrown. Null means the stop went through, whether or
     * not a log was written.
     */
    sealed class TimeLogValidationError {
        object TotalSecondsLessThan10 : TimeLogValidationError()
    }
}
