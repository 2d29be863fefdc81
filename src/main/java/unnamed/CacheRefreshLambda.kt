package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Keeps the cached value in step with every emission of the store. */
suspend fun CoroutineScope.refreshCacheLambda(cleanupTask: PageCacheOwner) {
    // Suspends for as long as the flow emits, and each value replaces the cache.
    cleanupTask.configClient.data.collect { cleanupTask.cachedConfig.set(it) }
}

/**
 * Reads only the first emission and leaves the cache untouched.
 */
suspend fun CoroutineScope.refreshCacheLambdaDefault(cleanupTask: PageCacheOwner) =
    cleanupTask.configClient.data.first()
