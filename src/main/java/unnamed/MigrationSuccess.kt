package unnamed

/** SessionSyncUseCase.migrateSession moved the session's data. */
object MigrationSuccess

/** SessionSyncUseCase.migrateSession failed; the data stays with the old session. */
object MigrationFailure
