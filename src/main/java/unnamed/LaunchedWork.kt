package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope

/**
 * The work FeedbackSink.launchWork starts: runs the block in the launch's scope,
 * then, on every path, finishes the broadcast finisher (if any) and completes the launch's own job.
 * The sink, tag, continuation and kind are not kept.
 */
class LaunchedWork(
    private val block: suspend (Any?) -> Any?,
    sink: FeedbackSink?,
    tag: String,
    private val finisher: ClockAdapter?,
    private val job: CompletableJob,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            block(scope)
        } finally {
            finisher?.finish()
            job.complete()
        }
    }
}
