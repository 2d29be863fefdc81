/*
 * Keeps a few user settings in step with a remote config service through ConfigNetworkAdapter, and
 * does so only while getVisitorSession() returns a session. Version markers are pushed as
 * key/value entries, and onboarding answers are uploaded once from SharedPreferences. The week
 * start day moves both ways between a local store and the remote "weekStart" key. Week-start calls
 * share a TimingState lock and counter, and each call takes a new token, so a remote read is
 * applied only if no later call has started; a changed snapshot refreshes weekStartFlow, whose
 * state is exposed as weekStartState.
 */
package unnamed

import android.content.Context
import com.fenlania.relax.data.network.ConfigNetworkAdapter
import java.time.DayOfWeek

class ConfigsRepository(
    observeAuthenticatedUserUseCase: SessionVisitorService,
    private val context: Context,
    configNetworkAdapter: ConfigNetworkAdapter,
) {
    /**
     * A lambda, so the session is checked again on every call rather than once at construction.
     */
    private val isEnabled = { observeAuthenticatedUserUseCase.getVisitorSession() != null }

    private val getConfigsByKeysApi = configNetworkAdapter::getConfigsByKeys

    private val updateConfigsApi = configNetworkAdapter::updateConfigs

    private val weekStartStore = context.weekStartSource()

    private val weekStartToken = TimingState()

    /**
     * Starts from the store's initial snapshot and is given currentSnapshot as its reader for
     * later refreshes.
     */
    private val weekStartFlow = RefreshableState(weekStartStore.initialSnapshot(), weekStartStore::currentSnapshot)

    val weekStartState = weekStartFlow.state

    suspend fun syncCurrentVersionToRemote() {
        if (!isEnabled.invoke()) return
        try {
            // Overwrites the remote value on every call; failures are logged and rethrown to the
            // caller.
            updateConfigs(
                listOf(
                    ConfigEntry(
                        "currentVersion",
                        "248",
                    ),
                ),
            )
        } catch (e: Throwable) {
            logException("ConfigsRepository - syncCurrentVersionToRemote failed", e)
            throw e
        }
    }

    suspend fun syncFirstVersionToRemote() {
        if (!isEnabled.invoke()) return
        try {
            // Reads first and writes only when the key is absent, so the first recorded value is
            // never replaced by this method.
            val existing = fetchConfigs(listOf("firstVersion"))
            val exists = existing.find { it.key == "firstVersion" } != null
            if (!exists) {
                updateConfigs(
                    listOf(
                        ConfigEntry("firstVersion", "248"),
                    ),
                )
            }
        } catch (e: Throwable) {
            logException("ConfigsRepository - syncFirstVersionToRemote failed", e)
            throw e
        }
    }

    suspend fun syncWeekStartFromRemote() {
        // The token is taken before the session check, so even a call that returns early makes
        // older in-flight reads stale. Example: count 4 becomes 5, and total is also set to 5.
        val operationToken = synchronized(weekStartToken.lock) {
            check(weekStartToken.count < Long.MAX_VALUE) { "Week-start operation token exhausted" }
            (weekStartToken.count + 1L).also {
                weekStartToken.count = it
                weekStartToken.total = it
            }
        }

        if (!isEnabled.invoke()) return

        try {
            val existing = fetchConfigs(listOf("weekStart"))
            // A missing key or an unrecognised day name ends the call without touching the store.
            val value = existing
                .find { it.key == "weekStart" }
                ?.value
                ?.parseDayOfWeek()
                ?: return

            // The remote value is applied only if no newer operation has started in the meantime.
            val application = synchronized(weekStartToken.lock) {
                // Example: this read holds token 5. Another remote sync that takes 6 sets total to
                // 6, and a local update that takes 6 sets lastUpdate to 6; either way this read is
                // dropped. Persisting inside the lock makes the check and the write a single step.
                if (operationToken != weekStartToken.total || operationToken < weekStartToken.lastUpdate) {
                    return@synchronized null
                }
                WeekStartRemoteApplication(
                    operationToken,
                    weekStartStore.persist(value),
                )
            }
            // A null result means the read was superseded. A failure is thrown here and then
            // logged and rethrown by the catch below.
            when (val result = application?.result) {
                is SnapshotChanged -> weekStartFlow.updateStateLoop()
                is UnchangedSnapshotResult -> Unit
                is FailedSnapshotResult -> throw result.failure
                null -> Unit
            }
        } catch (e: Throwable) {
            logException("ConfigsRepository - syncWeekStartFromRemote failed", e)
            throw e
        }
    }

    suspend fun syncWeekStartToRemote(dayOfWeek: DayOfWeek) {
        val persisted = synchronized(weekStartToken.lock) {
            check(weekStartToken.count < Long.MAX_VALUE) { "Week-start operation token exhausted" }
            val operationToken = weekStartToken.count + 1L
            weekStartToken.lastUpdate = operationToken
            weekStartToken.count = operationToken
            weekStartStore.persist(dayOfWeek)
        }
        when (persisted) {
            is SnapshotChanged -> weekStartFlow.updateStateLoop()
            is UnchangedSnapshotResult -> Unit
            is FailedSnapshotResult -> {
                // When the local save fails, nothing is sent to the remote side.
                logException("ConfigsRepository - persistWeekStart failed", persisted.failure)
                return
            }
        }

        if (!isEnabled.invoke()) return
        try {
            updateConfigs(
                listOf(
                    ConfigEntry(
                        "weekStart",
                        when (dayOfWeek) {
                            DayOfWeek.MONDAY -> "Monday"
                            DayOfWeek.TUESDAY -> "Tuesday"
                            DayOfWeek.WEDNESDAY -> "Wednesday"
                            DayOfWeek.THURSDAY -> "Thursday"
                            DayOfWeek.FRIDAY -> "Friday"
                            DayOfWeek.SATURDAY -> "Saturday"
                            DayOfWeek.SUNDAY -> "Sunday"
                        },
                    ),
                ),
            )
        } catch (e: Throwable) {
            // Unlike the other sync methods, this failure is swallowed, and the local value stays
            // saved.
            logException("ConfigsRepository - syncWeekStartToRemote failed", e)
        }
    }

    suspend fun updateOnboardingOptions() {
        val prefs = context.getSharedPreferences("onboarding", Context.MODE_PRIVATE)
        // Uses the cached payload if present, else loads from prefs. The upload is skipped if
        // onboarding isn't completed, if the options are already marked uploaded, or if a cached
        // payload exists and the prefs flag is set. Missing answers are sent as "none".
        val options = synchronized(defaultOptions) {
            val onboardingState = defaultOptions.payload as OnboardingSnapshot?
                ?: ResultUnwrapper.loadOnboardingState(prefs
                    .let(::SharedPrefsStore))
            if (!onboardingState.completed.value ||
                onboardingState.optionsUploaded.value ||
                (
                    defaultOptions.payload != null &&
                        prefs.getBoolean("onboarding_options_uploaded", false)
                    )
            ) {
                null
            } else {
                OnboardingOptions(
                    onboardingState.role.value ?: "none",
                    onboardingState.reasons.value ?: "none",
                    onboardingState.source.value ?: "none",
                )
            }
        }
        if (options == null) return
        if (!isEnabled.invoke()) return

        try {
            updateConfigs(
                listOf(
                    ConfigEntry("onboardingRole", options.role),
                    ConfigEntry("onboardingReasons", options.reasons),
                    ConfigEntry("onboardingSource", options.source),
                ),
            )
            // The flag is set only after a successful upload, so a failed upload is tried again on
            // the next call.
            val prefsEditor = PrefsEditor(prefs.edit())
            prefsEditor.editor.putBoolean("onboarding_options_uploaded", true)
            prefsEditor.editor.apply()
        } catch (e: Throwable) {
            logException("ConfigsRepository - updateOnboardingOptions failed", e)
        }
    }

    /**
     * A success value is cast to List<ConfigEntry>, a failure becomes a WidgetError carrying the
     * server message, and any other response throws.
     */
    private suspend fun fetchConfigs(keys: List<String>): List<ConfigEntry> =
        when (val response = getConfigsByKeysApi(keys)) {
            is SuccessResponse -> @Suppress("UNCHECKED_CAST") (response.value as List<ConfigEntry>)
            is ConfigRequestFailure -> throw WidgetError(response.message)
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Maps responses the same way as fetchConfigs but discards the success value.
     */
    private suspend fun updateConfigs(configs: List<ConfigEntry>) =
        when (val response = updateConfigsApi(configs)) {
            is SuccessResponse -> Unit
            is ConfigRequestFailure -> throw WidgetError(response.message)
            else -> throw NoWhenBranchMatchedException()
        }

    companion object {
        /**
         * The match is exact and case-sensitive, so "monday" or "Mon" gives null.
         */
        private fun String.parseDayOfWeek(): DayOfWeek? =
            when (this) {
                "Monday" -> DayOfWeek.MONDAY
                "Tuesday" -> DayOfWeek.TUESDAY
                "Wednesday" -> DayOfWeek.WEDNESDAY
                "Thursday" -> DayOfWeek.THURSDAY
                "Friday" -> DayOfWeek.FRIDAY
                "Saturday" -> DayOfWeek.SATURDAY
                "Sunday" -> DayOfWeek.SUNDAY
                else -> null
            }
    }
}
