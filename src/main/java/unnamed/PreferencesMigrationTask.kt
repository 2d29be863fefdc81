/*
 * Suspend helpers for migration and session work; clearMigratedKeys removes the listed
 * SharedPreferences keys, or every key when none are listed, and deletes the file once it is
 * empty.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PreferencesMigrationTask {

    suspend fun runOnMainDispatcher(source: MigrationSource) =
        withContext(Dispatchers.Main) {
            source.runForegroundSnapshotHousekeeping()
        }

    suspend fun clearMigratedKeys(checker: SharedPrefsChecker) {
        val editor = checker.prefs.edit()

        val names = checker.keys
        if (names == null) {
            editor.clear()
        } else {
            names.forEach { editor.remove(it) }
        }

        // commit writes synchronously and returns false on failure, which becomes an IOException
        // before the file or the key set is touched.
        if (!editor.commit()) {
            throw IOException("Unable to delete migrated keys from SharedPreferences.")
        }

        if (checker.prefs.all.isEmpty()) {
            // This runs only when a Context is present; the now-empty file is deleted by its
            // prefsName.
            checker.context?.let { it.deleteSharedPreferences(checker.prefsName) }
        }

        (names as MutableSet<String>?)?.clear()
    }

    suspend fun runGoalWorkflow(workflow: GoalWorkflowCoroutine) = (workflow as suspend () -> Any?)()

    suspend fun runOnAppDispatcher(reporter: SessionReporter) {
        withContext(AppCoroutines.current.dispatcher) {
            reporter.applyPaymentStateInBackground()
        }
    }

    suspend fun runBlock(block: suspend () -> Any?) = block()

    suspend fun revokeSessionFor(publisher: SessionPublisher) = publisher.revokeSession()

    suspend fun refreshPlan(manager: PaymentSessionManager) {
        manager.subscriptions.refreshCurrentPlan(forceRefresh = true)
    }

}
