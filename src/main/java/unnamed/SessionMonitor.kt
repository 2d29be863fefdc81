/*
 * Tracks a set of SessionDriver listeners and a numbered active session. All reads and writes of
 * listeners, activeId, counter and running go through the plain lock object. nextSequence quiesces
 * the listeners and then hands out a new id. stopIfCurrent ends the session only when that id is
 * still active. awaitResult marks the monitor as running and waits up to five seconds for the
 * listeners to quiesce.
 */
package unnamed

import java.util.LinkedHashSet
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

class SessionMonitor {
    val lock = Any()
    val store = Mutex()
    val listeners = LinkedHashSet<SessionDriver>()

    /**
     * Null means there is no active session.
     */
    var activeId: Long? = null

    /**
     * Only ever incremented, so ids issued by one monitor are 1, 2, 3 and so on, and none repeats.
     */
    var counter: Long = 0L

    var running = false

    // Shuts every listener down and waits, until all of them report idle; then starts a new session id.
    suspend fun nextSequence(): Long {
        while (true) {
            // The listeners are copied under the lock so that shutdown and the suspending quiesce
            // calls run outside synchronized.
            val snapshot = synchronized(lock) { listeners.toList() }
            snapshot.forEach { it.shutdown() }
            // coroutineScope returns only after every launched quiesce has finished.
            coroutineScope { for (listener in snapshot) launch { listener.quiesce() } }
            val local = synchronized(lock) {
                // If any listener is busy again, for example one added after the snapshot, no id
                // is issued and the loop repeats the whole shutdown.
                if (listeners.isEmpty() || listeners.none { !it.isIdle() }) {
                    counter += 1
                    activeId = counter
                    counter
                } else {
                    null
                }
            }
            if (local != null) {
                return local
            }
        }
    }

    fun stopIfCurrent(id: Long, reason: StopResult): StopResult {
        return synchronized(lock) {
            val ok = activeId == id
            if (!ok) {
                // A stale id leaves every field untouched.
                return@synchronized StopResult.AlreadySettled
            }
            try {
                // Each driver's quiescing flag is cleared and it is reactivated before any
                // reconciler is launched.
                listeners.forEach { synchronized(it.lock) { it.quiescing = false }; it.reactivateIfRequested() }
                activeId = null
                running = false

                listeners.forEach { it.launchReconciler() }
                reason
            } catch (error: Exception) {
                StopResult.Failed
            }
        }
    }

    suspend fun awaitResult(): Any {
        synchronized(lock) {
            running = true
        }
        return try {
            // A 5 s timeout maps to TimedOut. Cancellation is rethrown rather than reported
            // as Failed.
            withTimeoutOrNull(5_000L) {
                val snapshot = synchronized(lock) { listeners.toList() }
                // These launches are children of the timeout block, so the five-second limit also
                // covers their quiesce calls.
                for (listener in snapshot) launch { listener.quiesce() }
                QuiescenceResult.Quiescent
            } ?: QuiescenceResult.TimedOut
        } catch (error: kotlinx.coroutines.CancellationException) {
            throw error
        } catch (error: Exception) {
            QuiescenceResult.Failed
        }
    }
}
