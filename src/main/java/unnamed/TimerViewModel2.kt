package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlania.relax.domain.model.Task

class TimerViewModel2(
    private val repository: TaskItemStore,
    val eventSink: TaskActionCoordinator,
    private val identityProvider: SessionIdentityProvider,
    private val deviceInfo: LazyStringHolder
) : ViewModel() {

    @JvmField val stateLive = MutableLiveData<Any>(TaskCompletionIdle)

    private val pendingLive = MutableLiveData<ActionConfirmation?>()

    @JvmField var lastRequest: LastDayToken? = null

    @JvmField var scheduled = false

    @JvmField var startTime: Long = 0

    /** Timer currently owned by this ViewModel. Null when no timer is active. */
    @JvmField var timerStart: Long? = null

    var timerEnd: Long? = null

    /** Timer waiting to be sent with [pendingLive]. */
    var pendingTimer: Long? = null

    var task: Task? = null

    @JvmField val state: LiveData<Any> = stateLive
    @JvmField val pendingState: LiveData<ActionConfirmation?> = pendingLive

    /** Loads the task of the request and returns it only if it still matches the request. */
    suspend fun findMatchingTask(request: LastDayToken): Task? {
        // The repository is queried only when the request targets this device and translation.
        val record = if (!matchesDevice(request)) null else repository.findTask(request.taskId)
        val matches = matchesDevice(request)
        if (record != null) {
            val found = record.task
            // A task is returned only if its id, owner and creation time all equal the request's.
            if (matches && found.id == request.taskId && found.userId == request.owner?.userId &&
                found.createdAt == request.rootCreatedAt
            ) {
                return found
            }
        }
        return null
    }

    /**
     * True only for the last request's scheduled timer with exactly this sequence.
     */
    fun isTimerFor(request: LastDayToken, sequence: Long): Boolean =
        lastRequest == request && scheduled && timerStart == sequence

    fun matchesDevice(request: LastDayToken): Boolean =
        request.owner == identityProvider.currentIdentity() && request.processEpoch == deviceInfo.resolveString()

    /**
     * Sends the pending event, then releases its timer. Without a pending event
     * the current timer is released.
     */
    fun dispatchPending() {
        val iw = pendingLive.value
        if (iw == null) {
            // With no pending event, only the active timer is released.
            timerStart?.let { releaseTimer(it) }
            return
        }
        // Nothing is sent when the pending timer is not the active scheduled one.
        val sequence = consumePendingStart(iw) ?: return
        // The timer is released even if sending throws.
        try {
            eventSink.cancel(iw)
        } finally {
            releaseTimer(sequence)
        }
    }

    /**
     * Takes the pending timer if it belongs to the given event and is the active timer;
     * the pending event is cleared then.
     */
    fun consumePendingStart(iw: ActionConfirmation): Long? {
        val sequence = pendingTimer ?: return null
        // Leaves all state untouched unless this event is still pending and its timer is active
        // and scheduled.
        if (pendingLive.value != iw || timerStart != sequence || !scheduled) return null
        pendingTimer = null
        pendingLive.setValue(null)
        return sequence
    }

    /** The confirm button of the action-confirmation prompt (CaptureLambda 23): ActionDispatcher5 case 20. */
    fun confirmConfirmation(confirmation: ActionConfirmation) {
        ActionDispatcher5(1, this, TimerViewModel2::class.java, "confirmConfirmation",
            "confirmConfirmation(Lcom/fenlania/relax/core/task/action/TaskActionConfirmation;)V", 0, 20).invoke(confirmation)
    }

    /** The cancel button of the action-confirmation prompt (CaptureLambda 23): ActionDispatcher5 case 21. */
    fun cancelConfirmation(confirmation: ActionConfirmation) {
        ActionDispatcher5(1, this, TimerViewModel2::class.java, "cancelConfirmation",
            "cancelConfirmation(Lcom/fenlania/relax/core/task/action/TaskActionConfirmation;)V", 0, 21).invoke(confirmation)
    }

    fun releaseTimer(sequence: Long) {
        // A stale sequence is ignored, so an older timer never releases a newer one.
        if (timerStart != sequence) {
            return
        }
        // A pending event tied to this timer is dropped along with it.
        if (pendingTimer == sequence) {
            pendingTimer = null
            pendingLive.setValue(null)
        }
        if (timerEnd == sequence) {
            timerEnd = null
        }
        timerStart = null
        scheduled = false
    }

    companion object {
        @JvmStatic fun matches(iw: ActionConfirmation, request: LastDayToken): Boolean =
            iw.actionId == request.actionId && iw.owner == request.owner && iw.processId == request.processEpoch
    }
}
