package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The notification test's state that ResumableTask kind 28 (unbuilt) marks stale 5 s after a send:
 * whether the test still runs, the current session, and the diagnostic state it updates.
 */
class SyncSessionTracker(
    val running: AtomicBoolean,
    val currentSession: () -> SessionIdentity?,
    val syncState: MutableStateFlow<Any?>,
)
