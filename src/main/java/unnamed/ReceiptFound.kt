package unnamed

/** SessionSyncRepository.fetchTaskById found the stored receipt of the action. */
data class ReceiptFound(val receipt: EditorTerminalReceipt)

/** SessionSyncRepository.fetchTaskById found a row that does not decode to the action's receipt. */
object ResultSentinel

/** SessionSyncRepository.fetchTaskById found no stored row for the action. */
object ReceiptMissing
