package unnamed

/**
 * SessionItemFilter.isAllowed's check of one action: runs the predicate on the action in its own
 * transaction of the local database (LocalDataSource), as TransactionRunner.withTransaction does.
 */
class ResumableTransactionCoordinator(
    val filter: SessionItemFilter,
    val action: EditorAction,
    val predicate: suspend (EditorAction) -> Boolean,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        val block: suspend () -> Any? = { predicate(action) }
        return filter.gateway.fetchFromDatabase(block as Function1<Any?, Any?>)
    }
}
