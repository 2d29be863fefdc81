/*
 * Fans flows into one channel and hands out timed sources: collectTask tags each value with its
 * flow's index, and awaitTimeSource issues a sequenced TimedSource only while the monitor has no
 * active id.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

object ConcurrentJobLauncher {

    suspend fun <T> collectTask(
        tasks: Array<Flow<T>>,
        index: Int,
        counter: AtomicInteger,
        scope: Channel<IndexedValue<T>>
    ) {
        try {
            tasks[index].collect { value ->
                scope.send(IndexedValue(index, value))
            }
        } finally {
            // Whichever collector finishes last, even by failure, closes the channel, so the
            // counter must start at the number of flows.
            if (counter.decrementAndGet() == 0) {
                scope.close()
            }
        }
    }

    suspend fun awaitTimeSource(monitor: SessionMonitor): Any {
        val store = monitor.store
        store.lock()
        try {
            val eligable = synchronized(monitor.lock) {
                monitor.running = true
                monitor.activeId == null
            }

            if (!eligable) {
                return NoTimedSource
            }

            val stamp = monitor.nextSequence()
            return TimedSource(monitor, stamp)

        } finally {
            store.unlock(null)
        }
    }

}
