package unnamed

import android.view.View
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/*
 * The types BlockDispatcher's cases read that nobody else holds. Each holds only what its case reads;
 * cases 2, 4, 10, 19 and 20 have no caller that builds them.
 */

/** A lock that records its owner (case 2 and MultiCaseFunction release it); release clears the owner. */
class CloseableGuard {
    @Volatile @JvmField var owner: Any? = null

    @Volatile @JvmField var reference: Any? = null

    fun release(owner: Any?) {
        ownerUpdater.set(this, null)
    }

    companion object {
        @JvmField
        val ownerUpdater: AtomicReferenceFieldUpdater<CloseableGuard, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CloseableGuard::class.java, Any::class.java, "owner")

        @JvmField
        val referenceUpdater: AtomicReferenceFieldUpdater<CloseableGuard, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CloseableGuard::class.java, Any::class.java, "reference")
    }
}

/** The waiter a guard is handed to (case 2's constructor). */
interface GuardScope

/** What case 1's view model is built from. */
open class DriverBundle(
    @JvmField val sessionDriver: Any?,
    @JvmField val keyedStore: Any?,
    @JvmField val visitorService: Any?,
    @JvmField val storeGateway: Any?,
    @JvmField val preferenceGateway: Any?,
    @JvmField val clockProvider: Any?,
    @JvmField val eventTracker: Any?,
)

/** Case 1's view model: holds the bundle's parts. */
open class DriverViewModel(
    @JvmField val sessionDriver: Any?,
    @JvmField val keyedStore: Any?,
    @JvmField val visitorService: Any?,
    @JvmField val storeGateway: Any?,
    @JvmField val preferenceGateway: Any?,
    @JvmField val clockProvider: Any?,
    @JvmField val eventTracker: Any?,
) : ViewModel()

/** The last-day completion's outcome that case 3 renders (TimerViewModel2.state). */
sealed interface TaskCompletionResult

/** A completion's result: the dialog's content after it. */
interface TaskCompletionValue {
    fun snapshot(): Any?
}

class TaskCompletionSucceeded(@JvmField val value: TaskCompletionValue) : TaskCompletionResult

class TaskCompletionFailed(@JvmField val value: TaskCompletionValue) : TaskCompletionResult

object TaskCompletionCancelled : TaskCompletionResult

object TaskCompletionSkipped : TaskCompletionResult

/** Nothing was completed yet: the dialog stays as it is. */
object TaskCompletionIdle : TaskCompletionResult

/**
 * The state the last-day dialog sets as it starts its completion (NoneQuantityLoopTaskLastDayDoneDialog):
 * nothing completed yet, i.e. case 3's Idle, which leaves the dialog as it is.
 */
class TimerUiState private constructor() {
    companion object {
        @JvmField val INSTANCE: TaskCompletionResult = TaskCompletionIdle
    }
}

/** Case 3's failure report. */
object Logs {
    @JvmStatic
    fun report(message: String) {
        android.util.Log.w("Relax", message)
    }
}

/** What case 4's view model is built from. */
class SessionSetup(
    @JvmField val loopTaskGateway: Any?,
    @JvmField val scheduleGateway: Any?,
    @JvmField val recordGateway: Any?,
    @JvmField val statsGateway: Any?,
)

/** Case 4's view model: holds the setup's gateways. */
class SessionSetupViewModel(
    @JvmField val loopTaskGateway: Any?,
    @JvmField val scheduleGateway: Any?,
    @JvmField val recordGateway: Any?,
    @JvmField val statsGateway: Any?,
) : ViewModel()

/** A permission row's views (case 10). */
class PermissionRowBinding(@JvmField val root: View)

/** A source of a list (case 11). */
open class ListHolder(@JvmField val items: List<Any?>)

/** A state whose list case 11 sets. */
open class ListState {
    @JvmField var items: List<Any?> = emptyList()
}

/** A calendar screen's input (case 19). */
interface CalendarInput

/** A value that case 20 stores. */
interface ReferenceValue

/** Holds a value (case 20). */
class ReferenceHolder {
    @JvmField var value: ReferenceValue? = null
}

/** A sign-in step result (case 24). */
interface StepResult2
