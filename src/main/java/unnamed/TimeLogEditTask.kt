package unnamed

import java.time.LocalDate
import java.util.UUID
import unnamed.DialogActionListenerTypes.ViewTransitionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that a task dialog's "edit time log" action launches (DialogActionListener, kind 0):
 * opens the time log editor for the task and date through openTimeLogFromManager, which checks the
 * time log limit first.
 */
class TimeLogEditContinuation(
    private val manager: ViewTransitionManager,
    private val taskId: UUID,
    private val date: LocalDate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        openTimeLogFromManager(manager, taskId, date)
    }
}
