package unnamed

/**
 * Where a sync run stands (EffectExecutor.onStepsFinished holds it): running a request, finished,
 * failed with the action offered next, or waiting to retry (the Java class Waiting).
 */
interface SyncState

/** A sync run by its id. */
data class SyncRunRequest(val id: String)

data class SyncRunning(val request: SyncRunRequest) : SyncState

data class SyncFinished(val request: SyncRunRequest, val partial: Boolean) : SyncState

data class SyncFailed(val request: SyncRunRequest, val action: SyncAction) : SyncState

/** What a failed sync run offers next. */
enum class SyncAction { Refresh }
