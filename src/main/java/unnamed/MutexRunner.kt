package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Context element marking that the coroutine already holds the lock of [runner].
 *
 * This makes nested calls reentrant: an inner call on the same runner reuses the scope
 * created by the outer [MutexRunner.withLock] instead of suspending on the mutex again.
 */
private class CoroutineKey(
    val runner: MutexRunner,
    val scope: LockScope
) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<CoroutineKey>
}

/**
 * Serializes operations through a single mutex.
 */
class MutexRunner {
    val mutex = Mutex()

    /**
     * Runs [tc] with a [LockScope] belonging to this runner.
     *
     * If the current coroutine context already carries a scope from this same runner, it is reused.
     * Otherwise the runner waits for [mutex], executes [tc] with the marker in its context,
     * and always unlocks in `finally`.
     */
    suspend fun <T> withLock(tc: suspend (LockScope) -> T): T {
        val current = coroutineContext[CoroutineKey]
        // Identity check: a marker from another runner must not skip this runner's mutex. Mutex is
        // not reentrant, so without this branch a nested call on the same runner would wait for
        // itself and never resume.
        return if (current != null && current.runner === this) {
            tc(current.scope)
        } else {
            // Locking before try means that if lock is cancelled, finally does not unlock a mutex
            // this coroutine never acquired.
            mutex.lock()
            try {
                val scope = LockScope()
                // Putting the marker into the context lets nested calls inside tc find it and
                // reuse scope.
                withContext(CoroutineKey(this, scope)) {
                    tc(scope)
                }
            } finally {
                mutex.unlock()
            }
        }
    }
}
