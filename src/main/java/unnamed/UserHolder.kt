package unnamed

import kotlinx.coroutines.delay

/**
 * Presents a screen's recent domain event (a done task or goal, all tasks of a goal done, a task's
 * last day) once it has settled: after the delay, and only while the event's owner and process are
 * still the current ones and the screen's view model still holds it; an event that got presented
 * is consumed.
 */
class UserHolder(
    private val sessions: SessionIdentityProvider,
    private val processEpoch: LazyStringHolder,
) {
    suspend fun execute(
        owner: ProcessIdentity,
        delayMs: Long,
        isCurrent: () -> Any?,
        present: () -> Any?,
        consume: () -> Any?,
    ) {
        delay(delayMs)
        if (sessions.currentIdentity() != owner.identity || processEpoch.resolveString() != owner.sessionId) {
            return
        }
        if (isCurrent() == true && present() == true) {
            consume()
        }
    }
}
