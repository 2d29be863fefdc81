/*
 * Packages one of five record operations on a TaskLoopInfoEntity as a suspend lambda; variant
 * picks which one, and invoke runs it against the captured ActivityEventHandler.
 */
package unnamed

import kotlin.coroutines.Continuation

class DispatchingSuspendCall(
    private val `$owner`: ActivityEventHandler,
    private val `$entry`: TaskLoopInfoEntity,
    private val variant: Int
) : suspend () -> Any? {
    /** The form ActivityEventHandler's transactions build it in (the continuation slot is null there). */
    constructor(
        owner: ActivityEventHandler,
        entry: TaskLoopInfoEntity,
        continuation: Continuation<*>?,
        variant: Int,
    ) : this(owner, entry, variant)

    override suspend operator fun invoke(): Any? {
        // Variants 0 and 1 discard their outcome and yield Unit; 2 and 3 return what RecordSyncer
        // gives, and any other value, such as 7, goes to pullRecord.
        return when (variant) {
            0 -> {
                `$owner`.updateRecord(`$entry`)
                Unit
            }
            1 -> {
                RecordSyncer.confirmDeletion(`$owner`, `$entry`)
                Unit
            }
            2 -> RecordSyncer.stampAndStore(`$owner`, `$entry`)
            3 -> RecordSyncer.applyLocal(`$owner`, `$entry`)
            else -> RecordSyncer.pullRecord(`$owner`, `$entry`)
        }
    }
}
