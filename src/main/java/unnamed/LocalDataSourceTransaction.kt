package unnamed

import androidx.room.withTransaction

/** Runs block in one transaction of the app's database (nested calls join the outer one). */
suspend fun <R> LocalDataSource.inTransaction(block: suspend () -> R): R = database.withTransaction(block)

/** inTransaction under the name WeekEntryService and WeeklyReportUseCase call it by. */
suspend fun <R> LocalDataSource.runInTransaction(block: suspend () -> R): R = inTransaction(block)
