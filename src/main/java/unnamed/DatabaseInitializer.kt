package unnamed

import android.content.Context
import androidx.room.withTransaction

/**
 * The application's start-up task (ComponentProvider 6; DataGraph's taskStateHolder runs it, and
 * StartupActivity waits for its outcome). It opens the database through the local data source, in
 * one empty transaction so that Room creates or migrates it before any screen reads it, then builds
 * the sync repositories (ComponentProvider 4) and their user-transferable list (5), which checks
 * that each can move visitor rows. Any failure is thrown to TaskStateHolder2, which records it as a
 * retryable failure. The third provider is the initializer itself, which this task does not need.
 */
class DatabaseInitializer(
    private val context: Context,
    private val repositories: () -> Any?,
    private val transferableRepositories: () -> Any?,
    @Suppress("UNUSED_PARAMETER") initializer: () -> Any?,
    private val localDataSource: () -> Any?,
) : suspend () -> ExecutionResult {
    override suspend fun invoke(): ExecutionResult {
        (localDataSource() as LocalDataSource).database.withTransaction { }
        repositories()
        transferableRepositories()
        return ExecutionResult.Success
    }

    /** The opened database's name: the payload of the loaded start-up state. */
    fun databaseName(): String = (localDataSource() as LocalDataSource).database.openHelper.databaseName ?: context.packageName
}
