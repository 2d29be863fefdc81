package unnamed

/**
 * What a run through the editor terminal's TransactionRunner gives back: Success and Failure carry
 * the block's value (SaveTimerLogUseCase reads a LogSaveResult from both); Cancelled, Rejected and
 * Skipped carry none.
 */
sealed interface TransactionResult<out T> {
    data class Success<out T>(val value: T) : TransactionResult<T>

    data class Failure<out T>(val value: T) : TransactionResult<T>

    object Cancelled : TransactionResult<Nothing>

    object Rejected : TransactionResult<Nothing>

    object Skipped : TransactionResult<Nothing>
}
