package unnamed

/**
 * Runs the use cases' suspend blocks in one transaction of the app's local database
 * (LocalDataSource's Room transaction). ComponentProvider builds it with the container's notification
 * part (AppComponents.getNotifications()) and the session fetcher.
 */
class TransactionRunner(
    val localDataSource: LocalDataSource,
    val notifications: NotificationGraph,
    val sessionFetcher: SessionFetcher,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> withTransaction(block: suspend () -> R): R =
        localDataSource.fetchFromDatabase(block as Function1<Any?, Any?>) as R
}
