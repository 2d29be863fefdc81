package unnamed

/** A command's value from its stored record (executed false) or from a new run (ResumableUseCase.resolveReceipt). */
data class ReceiptResult(val value: Any?, val executed: Boolean)

/** A request whose record is pending or holds no value. */
object NoResult
