package unnamed

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.fenlania.relax.domain.model.ProSubscription

/*
 * The types CaptureLambda's cases read that nobody else holds; each holds only what its case reads.
 * Case 0 is built only by AgreementActivityTask 0, which nothing runs; cases 4, 9, 16, 19 and 22 have no
 * caller that builds them.
 */

/** The saved state a device session starts from (case 0). */
class DeviceProfile(@JvmField val savedState: SavedStateHandle)

/** Reads the device profile from a view model's creation extras (case 0). */
object ProfileLoader {
    @JvmStatic
    fun load(extras: CreationExtras): DeviceProfile = DeviceProfile(extras.createSavedStateHandle())
}

/** Case 0's view model: the profile, the agreement-test flag, the migration step and the navigation callback. */
class DeviceSessionRunner(
    @JvmField val profile: DeviceProfile,
    @JvmField val pocTest: Boolean,
    @JvmField val migrationTask: AgreementMigrationTask,
    @JvmField val navigationCallback: SingletonFactory,
) : ViewModel()

/** A task details screen with a log list (case 4). */
open class TaskDetailsScreen(@JvmField val binding: DialogBinding?)

/** A task's quantity-log list screen (case 5): its binding and its QuantityResetViewModel. */
open class TaskProgressScreen(@JvmField val binding: DialogBinding?, @JvmField val viewModelLazy: Lazy<QuantityResetViewModel>)

/**
 * The delete-account screen's work (case 9): the handled events it keeps, and the trigger a
 * confirmation signals to run the deletion (SuspendStep 6).
 */
open class DeleteAccountWork(@JvmField val refreshTrigger: RefreshTrigger) : ViewModel() {
    /**
     * SwitchingFactory 0. The requests are sent by AccountDeleter.performDelete through the first
     * service; AccountDeleter is still kept out of the build, so the trigger has no sender yet.
     */
    constructor(api: SessionVisitorService, @Suppress("UNUSED_PARAMETER") second: SessionVisitorService) : this(RefreshTrigger {}) {
        this.api = api
    }

    @JvmField var api: SessionVisitorService? = null
    @JvmField val resultLiveData = MutableLiveData<List<Any?>>()
    @JvmField val stateLiveData = MutableLiveData<DeleteAccountState>()
    @JvmField val pendingEffects = ArrayList<Any?>()
    @JvmField val pendingRequests = LinkedHashSet<DeleteAccountProcessor>()

    /** Publishes the transition's state, queues its effects and keeps its request (UiActionFunction 18). */
    fun onTransition(transition: DeleteAccountTransition) {
        stateLiveData.setValue(transition.state)
        pendingEffects.addAll(transition.effects)
        transition.work?.let { pendingRequests.add(it) }
    }
}

/** An event of the delete-account screen (case 9). */
sealed interface DeleteAccountEvent

/** The user confirmed the deletion. */
object ConfirmEvent : DeleteAccountEvent

/** The user cancelled the deletion. */
object CancelEvent : DeleteAccountEvent

/** The handler in-flight work is posted on (case 16). */
class CoroutineContext3(@JvmField val handler: Handler)

/** A posted step that case 16 removes from the handler. */
fun interface CacheSyncTask : Runnable

/** The confirmation coordinator a dialog reports to (case 19). */
class DialogHolder(@JvmField val state: TaskActionCoordinator)

/** The attachments a list shows (case 22). */
interface AttachmentListData

/** Redraws an attachment list for the plan (case 22). */
interface AttachmentListMediator {
    fun update(data: AttachmentListData, plan: ProSubscription?)
}
