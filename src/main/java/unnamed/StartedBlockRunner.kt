package unnamed

/**
 * Runs [block] on the connection of a [ValidationSource]. When [useStart] is set the block runs
 * in a transaction; write transactions sync the change tracker before and schedule a refresh
 * afterwards once no outer transaction is left.
 */
class StartedBlockRunner(
    val block: (Any?) -> Any?,
    val context: TransactionRunner,
    val useStart: Boolean,
    val deferred: Boolean,
) : suspend (ValidationSource) -> Any? {
    override suspend fun invoke(source: ValidationSource): Any? {
        if (!useStart) {
            return block((source as ConnectionStateSource).state())
        }
        val mode = if (deferred) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
        // Only a write transaction that is not nested syncs the change tracker first; deferred
        // ones and nested ones skip it.
        if (!deferred && !source.isInTransaction()) {
            context.changeTracker().sync()
        }
        val result = source.validate(mode) { scope -> block((scope as ConnectionStateSource).state()) }
        if (deferred) {
            return result
        }
        // Nested write transactions leave the refresh to the outermost one, so it is scheduled
        // once, after the last commit.
        if (!source.isInTransaction()) {
            val tracker = context.changeTracker()
            tracker.refresher.refreshAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
        }
        return result
    }
}
