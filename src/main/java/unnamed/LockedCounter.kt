/*
 * Wraps a counter alongside a coroutine mutex: executeLocked suspends until the mutex is free,
 * withLock tries once and never waits, and the increment and read calls use counter.value without
 * taking the mutex.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedCounter(name: String?) : Counter {

    private val mutex = Mutex()
    private val counter = CounterState()
    private val scope = DelegatingHandler(EmptyUpdateFlowBody(2))

    override val flow: Flow<Any?>
        get() = scope

    override suspend fun <T> executeLocked(block: suspend () -> T): T = mutex.withLock { block() }

    override suspend fun incrementCounter(): Int = counter.value.incrementAndGet()

    override suspend fun getUnlockedCounter(): Int = counter.value.get()

    // Takes the lock only if it is free; the block is told whether it holds the lock.
    override suspend fun <T> withLock(block: suspend (Boolean) -> T): T {
        val acquired = mutex.tryLock()
        try {
            return block(acquired)
        } finally {
            // Unlocks only when tryLock succeeded, so a block that ran without the lock never
            // releases another caller's lock.
            if (acquired) mutex.unlock()
        }
    }
}
