package unnamed

import kotlinx.coroutines.flow.buffer

class WorkerLoopCoroutine(
    private val worker: ConfigUpdater,
    private val variant: Int,
) : suspend (Any?) -> Any? {
    /** The form ConfigUpdater uses; the completion is not known yet when the block is built. */
    constructor(worker: ConfigUpdater, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(worker, variant)

    // The argument is not used by any variant.
    override suspend fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> worker.acquireJob()
            1 -> {
                val flag = worker.storage.listeners as FlagValueHolder
                (flag as kotlinx.coroutines.Job).join()
                worker.getHandler().samples.buffer(-1)
                    .collect(ActivityEventCollector(3, worker))
            }
            else -> {
                val holder = worker.stateHolder
                // A cancellation marker is returned unchanged, so a cancelled state is never
                // synced.
                if (holder.getState() is CancellationMarker) return holder.getState()
                try {
                    worker.syncState()
                } catch (e: Throwable) {
                    return FailedResult5(e, -1)
                }
                return worker.readState(false)
            }
        }
        return Unit
    }
}
