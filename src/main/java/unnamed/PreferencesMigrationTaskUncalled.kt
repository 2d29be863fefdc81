// Kept out of the build (excluded-sources.txt): a helper of PreferencesMigrationTask.kt that nothing in the project
// calls: it runs a SessionSwitcher step under a lock read from a member that no class holds. Moved here unchanged so that
// PreferencesMigrationTask.kt compiles without it (README names this file).
package unnamed

import kotlinx.coroutines.sync.withLock

object PreferencesMigrationTaskUncalled {
    suspend fun withSessionSwitchLock(switcher: SessionSwitcher): Any? {
        val mutex = switcher.settings.delegate.runnerProvider()
        return mutex.withLock(SuspendInvoker3(2, null, 1))
    }
}
