package unnamed

/**
 * How one run of a recorded command ended (ResumableUseCase.bindTimerSave, fetchReviewStatus).
 * resolveReceipt keeps a success's payload in the command's record, so a repeated request is
 * answered from the record; a failure is thrown as a CommandException.
 */
sealed interface CommandOutcome

/** The command ran: value goes to the caller, payload is what its record keeps. */
data class CommandSucceeded(val value: Any?, val payload: CommandPayload) : CommandOutcome

/** The command did not run through; error is the result that says why. */
data class CommandFailed(val error: Any?) : CommandOutcome

/** What a command's record keeps of a successful run, read back by the caller's decoder. */
interface CommandPayload

/** The failure result of a command, as a CommandException carries it. */
data class CommandError(val error: Any?)

/** Thrown by resolveReceipt when a command's run failed. */
class CommandException(val error: CommandError) : Exception(error.toString())

/** The record of a timer log save keeps the saved log's id (ResumableUseCase.bindTimerSave). */
data class SavedTimerLogPayload(val logId: java.util.UUID) : CommandPayload
