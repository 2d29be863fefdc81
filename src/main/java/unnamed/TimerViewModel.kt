/*
 * Keeps one screen's timer state in LiveData and runs timer commands against the current session
 * identity. dispatchAction and refreshTimerState both execute through the timer engine's runner
 * while holding mutex, so a command and a ticker refresh never overlap. Each execution gets ports
 * that buildTimerActions builds fresh for the identity. Applied results pass through
 * setTimerState, and a single ticker job refreshes a running timer once a second until it is
 * cancelled. displayedProgress combines the state with the raw progress, so the view sees zero
 * unless the timer is running or paused.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvishew.xlog.XLog
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

/**
 * Timer state of one screen; timer actions run against the current session.
 */
class TimerViewModel(
    val backend: TimerBackend,
    val taskLookup: TaskTreeRepository,
    val transitionValidator: TimerTransitionValidator,
    val stateMachine: UnifiedTimerStateMachine,
    val timerEngine: TimerEngine,
    val identitySource: SessionIdentityProvider,
    val scope: CoroutineScope,
    val events: TimerEventAssembly,
    /** The stored timer state the engine's state port (TaggedHolder kind 17) reads and writes. */
    val timerStore: TimerPersistence,
) : ViewModel() {

    /**
     * This is the only ticker job; launchTicker cancels any previous job before it stores a new
     * one.
     */
    var timerJob: Job? = null
    val defaults = TimerDefaults
    val mutex = Mutex()
    /**
     * receiveAsFlow hands each sent command to only one collector.
     */
    val commands = Channel<Any>()
    val commandFlow = commands.receiveAsFlow()

    val mainState = MutableLiveData<TimerState>()
    val progressData = MutableLiveData(0f)

    /**
     * The value is recomputed whenever either the state or the raw progress changes.
     */
    val displayedProgress = MediatorLiveData<Float>().apply {
        addSource(mainState) { value = getProgress() }
        addSource(progressData) { value = getProgress() }
    }

    /** Runs [action] for the current session, starting without a dispatch. */
    fun dispatchAction(
        action: TimerScreenCommand,
        startTicker: Boolean,
    ) {
        // UNDISPATCHED runs up to the first suspension on the caller's thread. Without a current
        // identity the command is dropped, and results other than AppliedResult leave the state
        // unchanged.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            val identity = identitySource.currentIdentity() ?: return@launch
            val actions = buildTimerActions(identity)
            val result = mutex.withLock {
                timerEngine.runner.execute { EffectExecutor(7, actions).handle(action) }
            }
            if (result is AppliedResult) {
                setTimerState(result.state)
                if (startTicker) {
                    launchTicker()
                }
            }
        }
    }

    suspend fun fetchTimerState(): TimerResult {
        // With no state or no identity the result is Idle and the engine is not called. This
        // method does not take mutex; callers that need that lock go through refreshTimerState.
        val timerState = mainState.value ?: return TimerResult.Idle

        val identity = identitySource.currentIdentity() ?: return TimerResult.Idle

        val runner = timerEngine.runner
        val actions = buildTimerActions(identity)
        val id = timerState.taskId
        val userId = identity.userId
        val request = RefreshTimer(userId, id)

        return when (val result = runner.execute { EffectExecutor(7, actions).handle(request) }) {
            is AppliedResult -> {
                val state = result.state
                setTimerState(state)
                // Only the FinishedReason outcome adds the Finished signal.
                val signal = if (result.outcome == FinishedReason) TimerSignal.Finished else null
                TimerResult.Updated(state, signal)
            }

            is RejectedResult2 -> TimerResult.Idle

            is EffectFailed2 -> {
                val updated = result.committedState
                // A failed effect may still have committed a state. The ticker then follows that
                // state: it restarts when the state is running and stops otherwise.
                if (updated != null) {
                    setTimerState(updated)
                    if (updated.status is RunningTimerState) {
                        launchTicker()
                    } else {
                        timerJob?.cancel()
                        timerJob = null
                    }
                }
                TimerResult.Failed(result.failure)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun getProgress(): Float {
        val state = mainState.value
        val status = state?.status
        val p = progressData.value

        // Example: a running or paused timer with raw progress 0.4 gives 0.4; any other status, or
        // a missing value, gives 0.
        return if (status == null || p == null) 0f
        else when (status) {
            is RunningTimerState,
            is PausedState,
                -> p

            else -> 0f
        }
    }

    suspend fun subtaskCount(taskId: UUID): Int {
        // Counts direct children only, and gives 0 when no tree is found. It reads through
        // backend.repository, which must be a TaskTreeRepository or the cast throws.
        val tree = (backend.repository as TaskTreeRepository).find(taskId)
        return if (tree != null) tree.children.size else 0
    }

    suspend fun refreshTimerState(): TimerResult = mutex.withLock {
        fetchTimerState()
    }

    fun initTimerState(state: TimerState) {
        XLog.d("TimerViewModel - initTimerState: $state")
        // The state is set before the init command so the view shows it at once; a running state
        // also starts the ticker.
        setTimerState(state)
        val running = state.status is RunningTimerState
        dispatchAction(InitTimer, running)
    }

    fun resetTimer() {
        val mainState = this.mainState
        XLog.d("TimerViewModel - resetTimer: ${mainState.value}")
        val state = mainState.value ?: return
        val taskId = state.taskId
        val identity = identitySource.currentIdentity()
        val userId = identity?.userId
        // The user id may be null when no identity is present. It is passed on as it is, and no
        // ticker is started.
        dispatchAction(ResetTimer(userId, taskId), false)
    }

    fun setTimerState(state: TimerState) {
        val mainState = this.mainState
        val current = mainState.value
        if (current != null) {
            if (current.taskId != state.taskId) {
                XLog.d("TimerViewModel - setTimerState: task changed from ${current.taskId} to ${state.taskId}")
            }
            if (current.type != state.type) {
                XLog.d("TimerViewModel - setTimerState: type changed from ${current.type} to ${state.type}")
            }
            // Status is compared by class, so a running state with new values is not logged. These
            // checks only log, and the value is assigned in every case. Setting a LiveData value
            // must happen on the main thread.
            if (current.status.javaClass != state.status.javaClass) {
                XLog.d("TimerViewModel - setTimerState: status changed from ${current.status} to ${state.status}")
            }
        }
        mainState.value = state
    }

    fun setTimerType(taskId: UUID, type: TimerType) {
        XLog.d("TimerViewModel - setTimerType: taskId=$taskId, type=$type")
        dispatchAction(ConfigureTaskRequest(taskId, type, identitySource.currentIdentity()?.userId), false)
    }

    fun startTimer() {
        val mainState = this.mainState
        XLog.d("TimerViewModel - startTimer: ${mainState.value}")
        val state = mainState.value ?: return
        val status = state.status
        var action: TimerScreenCommand? = null
        // Only a not-started timer starts and only a paused one resumes; any other status sends
        // nothing.
        if (status is NotStartedStatus) {
            val taskId = state.taskId
            val type = state.type
            val userId = identitySource.currentIdentity()?.userId
            action = StartTimerCommand(taskId, type, ManualStart, userId)
        } else if (status is PausedState) {
            val taskId = state.taskId
            val userId = identitySource.currentIdentity()?.userId
            action = ResumeCommand(userId, taskId)
        }
        if (action != null) {
            dispatchAction(action, true)
        }
    }

    fun launchTicker() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Each tick waits for mutex inside refreshTimerState, so a tick queues behind a
            // command in progress instead of overlapping it.
            while (isActive) {
                refreshTimerState()
                delay(1_000L)
            }
        }
    }

    suspend fun stopTimer(): TimerResult {
        val mainState = this.mainState
        XLog.d("TimerViewModel - stopTimer: ${mainState.value}")
        // The ticker is cancelled before the final refresh so it cannot refresh again afterwards.
        // If that refresh fails and the state is still running, the ticker is restarted.
        timerJob?.cancel()
        timerJob = null
        val result = refreshTimerState()
        if (result is TimerResult.Failed) {
            if (mainState.value?.status is RunningTimerState) {
                launchTicker()
            }
        }
        return result
    }

    /** Builds the timer actions bound to [identity]. */
    fun buildTimerActions(identity: SessionIdentity): TimerActionPorts {
        // The ports are built anew on each call and bind the given identity, so each command uses
        // the identity that was current when it was dispatched.
        val binding = TaggedHolder(this, 17, identity)
        val callback = ViewModelCallback(1, this)
        val reader = TimerStateReader(this)
        val ticker = TimerEffectPorts(scope, callback, reader)
        val handler = TimerLogForwarder(this)
        val stateReader = TimerStateReader(this)
        val hook = ViewModelHook(2, this)
        val bridge = TimerStateBridge(stateReader, hook)
        return TimerActionPorts(binding, ticker, handler, bridge)
    }
}
