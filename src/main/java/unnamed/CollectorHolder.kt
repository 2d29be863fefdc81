package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Runs the suspend blocks handed to [emit] one after another in [scope] (the notifications' serial runner,
 * ActionDispatcher.invokeLogGoalImageFetcher); a block's failure goes to [onError] and the next block still runs.
 */
class CollectorHolder(
    private val scope: CoroutineScope,
    start: CoroutineStart,
    private val onError: (Throwable) -> Any?,
) {
    private val blocks = Channel<suspend () -> Any?>(Channel.UNLIMITED)

    init {
        scope.launch(start = start) {
            for (block in blocks) {
                try {
                    block()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    onError(e)
                }
            }
        }
    }

    fun emit(block: suspend () -> Any?) {
        blocks.trySend(block)
    }
}
