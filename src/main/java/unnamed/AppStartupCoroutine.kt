package unnamed

import com.fenlania.relax.Application
import kotlinx.coroutines.CoroutineScope

/**
 * One of the application's background startup steps, launched on the app scope and chosen by
 * [kind]. Kind 1 (Application.onCreate, launched only when OAID collection is allowed) runs the
 * OAID activation. Kinds 0 (an activity came up) and 2 (the account state changed) run the same
 * activation again, so an earlier attempt that found no OAID or failed to report is retried; as
 * their callers do not check consent, they check it here, as onCreate does.
 */
class AppStartupCoroutine(
    private val application: Application,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use; the completion is not known yet when the block is built. */
    constructor(application: Application, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(application, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1 && !GeneralUtils.isOaidCollectionAllowed(application)) return
        (application.getDatabase().oaidAttribution.value as OaidAttribution).activate()
    }
}
