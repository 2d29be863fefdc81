/*
 * Runs a wrapped suspend block and chooses its return value by stateIndex. State 0 flags the
 * block's result and returns it, and any other state discards the result and returns Unit.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

class CollectResultContinuation(
    private val block: suspend (Any?) -> Any?,
    private val stateIndex: Int
) : suspend (Any?) -> Any? {
    constructor(
        block: suspend (Any?) -> Any?,
        continuation: Continuation<*>?,
        stateIndex: Int
    ) : this(block, stateIndex)

    override suspend fun invoke(input: Any?): Any? {
        return when (stateIndex) {
            0 -> {
                // State 0 needs a CollectedResult here, because any other value makes this cast
                // throw.
                val result = block.invoke(input) as CollectedResult
                // Marks the collected result before handing it back
                (result.handle.flag as AtomicBoolean).set(true)
                result
            }
            else -> {
                block.invoke(input)
                Unit
            }
        }
    }
}
