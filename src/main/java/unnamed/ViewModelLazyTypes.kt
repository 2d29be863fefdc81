package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow

/*
 * The types ViewModelLazy's session-job kind (25) names. Nothing builds that kind; each type holds
 * only what the kind reads.
 */

/** The session service whose runner runs a job. */
interface SessionService {
    val runner: SessionJobRunner
}

/** Runs a job block and answers its result. */
interface SessionJobRunner {
    suspend fun run(block: JobBlock): Any?
}

/** What a job is run with. */
interface JobInput

/** The session's clock. */
interface SessionClock

/** A job's collaborators: the clock, the logger and the session store. */
class SessionDeps(@JvmField val clock: SessionClock, @JvmField val logger: Any?, @JvmField val store: SessionStore)

/** The action a job runs for the owner that made it (kind 8: ViewModelLazy). */
class OwnerBoundAction(@JvmField val kind: Int, @JvmField val owner: Any?)

/** A job: its action, its collaborators and two unset slots. */
class SessionJob(
    @JvmField val action: OwnerBoundAction,
    @JvmField val deps: SessionDeps,
    @JvmField val first: Any?,
    @JvmField val second: Any?
)

/** A job with its input, handed to the runner. */
class JobBlock(
    @JvmField val job: SessionJob,
    @JvmField val input: JobInput,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int
)

/*
 * Kind 17: the notification-test controller of the notification permissions screen (the test's
 * buttons, its awaited result and the result dialog). Nothing builds that kind; each type holds
 * only what the kind reads.
 */

/** The test screen's model: the tester, the notification access state and the current identity. */
interface NotificationTestViewModel {
    val tester: NotificationTester
    val accessState: StateFlow<*>

    fun currentIdentity(): SessionIdentity?
}

/** Sends the test notification: its state (a NotificationDiagnosticState) and its moves to a new status. */
interface NotificationTester {
    val state: StateFlow<*>

    fun transition(status: MessageSendState, owner: SessionIdentity?, action: Any)
}

/** Where notification access stands for an identity. */
interface AccessState {
    val identity: SessionIdentity?
    val ready: Boolean
}

object AccessChecks {
    /** Whether access is settled so that a test result may be shown or a test retried. */
    @JvmStatic
    fun isReady(state: AccessState): Boolean = state.ready
}

/** The tester's step that resends the test for the instance [instanceId] (kind 24). */
class TesterAction(@JvmField val tester: NotificationTester, @JvmField val kind: Int, @JvmField val instanceId: String)

/** The tester's step that starts the test again (kind 1). */
class RetryAction(@JvmField val tester: NotificationTester, @JvmField val kind: Int)

/** The permission gate of the screen; busy while a permission request runs. */
interface PermissionGate {
    fun isBusy(): Boolean
}

/** The screen's two test buttons. */
interface PermissionsBinding {
    val primaryButton: View
    val secondaryButton: View
}

/** The fragment results the test's dialogs post ("notificationTestAction"). */
typealias ResultListener = ActivityResultOptions

/** The dialog that shows a test's result; its arguments carry the instance, presentation, owner and epoch. */
class TestResultDialog : DialogFragment() {
    @JvmField var dismissed = false
    @JvmField var shownByMe = false

    fun setArgs(args: Bundle) {
        arguments = args
    }
}

/**
 * A fragment transaction on [manager] as the dialog show steps use it: reordering allowed, an add
 * (op 1) of a fragment under a tag, then commit.
 */
class HostTransaction(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    var reorderingAllowed: Boolean = false
        set(value) {
            field = value
            transaction.setReorderingAllowed(value)
        }

    fun add(containerViewId: Int, fragment: Fragment, tag: String?, op: Int) {
        transaction.add(containerViewId, fragment, tag)
    }

    fun commit(): Int = transaction.commit()
}

/*
 * Kinds 18 and the default of ViewModelLazy.get(): the Dagger providers of another version's sync
 * coordinator and reminder scheduler. Nothing builds those kinds; each type holds only what get()
 * passes on. ViewModelLazy imports the ones whose names other files use for other roles under those
 * names (EventTracker, SyncCoordinator, AppModule, ReminderStore, DeviceInfo, CalendarSource,
 * ReminderScheduler).
 */

/** The work manager the sync coordinator enqueues on. */
interface WorkGateway

/** The coroutine dispatchers a component runs on. */
interface DispatcherSet

/** The app's stored preferences. */
interface AppPreferences

/** The queue of pending sync operations. */
interface SyncQueue

/** The analytics event tracker. */
interface SyncEventTracker

/** The sync coordinator as kind 18 builds it. */
class QueuedSyncCoordinator(
    @JvmField val gateway: WorkGateway,
    @JvmField val dispatchers: DispatcherSet,
    @JvmField val preferences: AppPreferences,
    @JvmField val queue: SyncQueue,
    @JvmField val tracker: SyncEventTracker,
)

/** The app module that holds the application scope. */
interface ReminderModule {
    val appScope: Any?
}

/** The stored reminders. */
interface ScheduledReminderStore

/** The device facts the reminders depend on. */
interface ReminderDeviceInfo

/** The calendar the reminders are placed in. */
interface ReminderCalendarSource

/** The reminder scheduler as the default kind builds it. */
class PlannedReminderScheduler(
    @JvmField val appScope: kotlinx.coroutines.CoroutineScope,
    @JvmField val dispatchers: DispatcherSet,
    @JvmField val store: ScheduledReminderStore,
    @JvmField val device: ReminderDeviceInfo,
    @JvmField val calendar: ReminderCalendarSource,
)

/**
 * Kind 17's click listener of the test's two buttons (0: primaryButton, 1: secondaryButton). What
 * a click does is not known (kind 17 shows only the listeners it sets), so [onClick] hands on to
 * the [NotificationTestClicks] that whoever owns the notification test sets.
 */
class ClickHandler(@JvmField val controller: ViewModelLazy, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        clicks.onClick(controller, kind, view)
    }

    companion object {
        lateinit var clicks: NotificationTestClicks
    }
}

/** Handles a click on one of kind 17's test buttons. */
fun interface NotificationTestClicks {
    fun onClick(controller: ViewModelLazy, button: Int, view: View)
}
