package unnamed

/**
 * What SyncCoordinator.requestManualSync reports: a manual repair run that was accepted (a new one,
 * or the unfinished one it reuses), one that has to wait retryMs first, or none because the host
 * gate is closed or the storage or owner check failed.
 */
sealed interface ManualRequestResult

data class ManualRequestAccepted(val runId: String) : ManualRequestResult

data class ManualRequestWaiting(val retryMs: Long) : ManualRequestResult

object ManualRequestUnavailable : ManualRequestResult
