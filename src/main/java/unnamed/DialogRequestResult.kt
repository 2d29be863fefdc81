package unnamed

/**
 * What a session dialog's request answers (ResumableUseCase.dialogRequest): the request finished,
 * or a run of it is still going under runId.
 */
sealed interface DialogRequestResult

object DialogRequestCompleted : DialogRequestResult

data class DialogRequestRunning(val runId: String) : DialogRequestResult
