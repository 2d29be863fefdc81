package unnamed

import androidx.room.withTransaction

/** Runs [block] in one transaction of the app's local database (Room's withTransaction on [LocalDataSource.database]). */
suspend fun <R> LocalDataSource.runInTransaction(block: suspend () -> R): R = database.withTransaction(block)
