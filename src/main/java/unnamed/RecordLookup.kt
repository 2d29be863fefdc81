package unnamed

/**
 * What a command executor's records hold for one request (ResumableUseCase.resolveReceipt,
 * applyPendingEffects): its stored record, a run still pending, or nothing yet.
 */
sealed interface RecordLookup

data class RecordFound(val record: CommandRecord) : RecordLookup

object RecordPending : RecordLookup

object RecordMissing : RecordLookup
