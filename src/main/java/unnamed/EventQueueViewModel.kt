/*
 * Keeps a submit screen's state and a FIFO of one-shot effects, both driven by transitions passed
 * to handleUpdate. Each transition sets state, appends its effects to pendingQueue under
 * increasing ids, and may launch its work in viewModelScope. performRequest runs that work against
 * the repository and feeds the completion or cancellation transition from eventFactory back into
 * handleUpdate.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayDeque
import java.util.concurrent.CancellationException

class EventQueueViewModel(private val repository: PromotionCouponService) : ViewModel() {
    private var nextId: Long = 1L
    private val mutableState = androidx.lifecycle.MutableLiveData<SubmitState>(IdleState.INSTANCE)
    val state = mutableState
    private val errorLogger: (Throwable) -> Unit = DebugFlags::logException
    private val eventFactory = EventStore(0)
    private val mutableQueue = androidx.lifecycle.MutableLiveData<QueuedEvent?>()
    val queue = mutableQueue

    private val pendingQueue = ArrayDeque<QueuedEvent>()

    fun handleUpdate(update: FreeProTransition) {
        mutableState.setValue(update.state)
        val nextEvents = update.effects
        // This is read before appending, so queue gets a new head only when the deque held
        // nothing; an update with no effects on an empty deque publishes null.
        val wasEmpty = pendingQueue.isEmpty()

        for (entry in nextEvents) {
            // Ids start at 1 and grow by one per effect across all updates, so equal payloads
            // still get distinct events.
            val item = QueuedEvent(nextId++, entry)
            pendingQueue.add(item)
        }

        if (wasEmpty) {
            val firstItem = pendingQueue.firstOrNull()
            mutableQueue.setValue(firstItem)
        }

        val event = update.work
        if (event != null) {
            viewModelScope.launch(
                block = CoroutineTaskLambda<Unit>(this@EventQueueViewModel, event, null, 18) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    companion object {
        suspend fun performRequest(viewModel: EventQueueViewModel, request: SessionEvent) {
            var result: SubmissionOutcome
            try {
                val submission = request.submission
                val response = viewModel.repository.submitUrl(
                    submission.title,
                    submission.label
                )
                // Only the two known response types map to an outcome; any other type throws
                // instead of producing a result.
                result = when (response) {
                    is SubmitSuccess -> SubmissionSuccess(response.value)
                    is PromotionRejected2 -> SubmissionRejected(response.code)
                    else -> throw ErrorContextException(false)
                }
            } catch (cancellation: CancellationException) {
                viewModel.handleUpdate(
                    viewModel.eventFactory.dispatch(SubmissionCancelled(request.id))
                )
                // The exception is rethrown after reporting so the coroutine still ends as
                // cancelled, and the completion dispatch below is skipped on this path.
                throw cancellation
            } catch (problem: Exception) {
                viewModel.errorLogger.invoke(problem)
                result = ErrorOutcome(problem)
            }
            // Reached after a success or a logged failure, so every request that is not cancelled
            // ends with a completion for request.id.
            viewModel.handleUpdate(viewModel.eventFactory.dispatch(SubmissionCompletion(request.id, result)))
        }
    }
}
