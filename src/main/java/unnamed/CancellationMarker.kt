package unnamed

/**
 * The last state of the store's in-memory cache: the store's scope has ended, and error is what
 * ended it. Its index is the highest there is, so no later state replaces it; a read or write
 * that finds it fails with error (ConfigUpdater) or stops (ResumableTask, WorkerLoopCoroutine).
 */
class CancellationMarker(@JvmField val error: Throwable) : IndexedBase(Int.MAX_VALUE)
