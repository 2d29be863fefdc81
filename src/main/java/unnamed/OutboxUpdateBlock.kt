package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The write step of PairTransactionChecker.verifyPair: updates the outbox row through the checker's
 * update adapter and gives the number of rows changed. kind 0 is the only one its caller passes.
 */
class OutboxUpdateBlock(
    val checker: PairTransactionChecker,
    val entity: EditorTerminalOutboxEntity,
    val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = checker.counter.handle(connection, entity)
}
