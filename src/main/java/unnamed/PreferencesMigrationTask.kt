package unnamed

object PreferencesMigrationTask {

    suspend fun runOnMainDispatcher(source: MigrationSource) =
        RelaxUtils.runInContext(DispatcherHolder.mainDispatcher) {
            source.runForegroundSnapshotHousekeeping()
        }

    suspend fun clearMigratedKeys(checker: SharedPrefsChecker) {
        val editor = checker.prefs.value.edit()

        val names = checker.keys
        // A null key list means every key is deleted, not just the migrated ones.
        if (names == null) {
            editor.clear()
        } else {
            names.forEach { editor.remove(it) }
        }

        // commit writes synchronously. On failure, the error is thrown before the file is removed
        // and before the key list is emptied.
        if (!editor.commit()) {
            Errors.throwIoError("Unable to delete migrated keys from SharedPreferences.")
        }

        // The file is removed only once no keys of any kind remain.
        if (checker.prefs.value.all.isEmpty()) {
            checker.context?.let { PrefsFileRemover.remove(it, checker.prefsName) }
        }

        names?.clear()
    }

    suspend fun runGoalWorkflow(workflow: GoalWorkflowCoroutine) = workflow()

    suspend fun runOnAppDispatcher(reporter: SessionReporter) {
        RelaxUtils.runInContext(AppCoroutines.current.dispatcher) {
            reporter.applyPaymentStateInBackground()
        }
    }

    suspend fun runBlock(block: suspend () -> Any?) = block()

    suspend fun revokeSessionFor(publisher: SessionPublisher) = SessionPublisher.revokeSession(publisher)

    suspend fun withSessionSwitchLock(switcher: SessionSwitcher): Any? {
        val mutex = switcher.settings.delegate.runnerProvider()
        return mutex.withLock(SuspendInvoker3(2, null, 1))
    }

    suspend fun refreshPlan(manager: PaymentSessionManager) {
        manager.gateway.refreshCurrentPlan(forceRefresh = true)
    }

}
