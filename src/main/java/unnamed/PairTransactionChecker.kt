/*
 * Accepts a pair of outbox entities only if they share an operationId and the stored row for that
 * id still equals the first. It then runs the update block for the second inside a write
 * transaction and returns true only when that block yields 1.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class PairTransactionChecker(
    val dispatcher: RoomDatabase
) {
    val lookup = TableInsertAdapter(1)
    val counter = TableUpdateAdapter(0)

    suspend fun verifyPair(
        b: EditorTerminalOutboxEntity,
        c: EditorTerminalOutboxEntity
    ): Boolean {
        if (!ObjectEquality.equalsNullSafe(
                b.operationId,
                c.operationId
            )
        ) {
            return false
        }

        val a = b.operationId
        // Read-only and outside a transaction; a stored row that differs from b ends the check
        // with false before any write.
        val d = performSuspending<Any?>(
            dispatcher,
            true,
            false,
            GoalDatabaseQuery(
                a,
                2
            ),
        )

        if (!ObjectEquality.equalsNullSafe(
                d,
                b
            )
        ) {
            return false
        }

        // Writable and in a transaction; a result of 0 or 2 gives false, and a non-Number result
        // makes the cast throw.
        val result = performSuspending<Any?>(
            dispatcher,
            false,
            true,
            OutboxUpdateBlock(this, c, 0),
        )

        return (result as Number).toInt() == 1
    }
}
