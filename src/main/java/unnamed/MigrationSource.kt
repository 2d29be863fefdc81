package unnamed

/** The source whose foreground housekeeping PreferencesMigrationTask.runOnMainDispatcher runs on the main thread. */
interface MigrationSource {
    suspend fun runForegroundSnapshotHousekeeping(): Any?
}
