package unnamed

/** Applies the payment state off the main thread (PreferencesMigrationTask.runOnAppDispatcher). */
interface SessionReporter {
    suspend fun applyPaymentStateInBackground()
}
