/*
 * Keeps settings in step between this device and a remote key/value config store reached through
 * the API service. The week start lives in LiveData seeded from local storage. A remote read
 * overwrites both the LiveData and local storage, while a local edit is saved first and then
 * pushed up. Every remote call is skipped when there is no normal session, and failures are logged
 * and reported instead of thrown.
 */
package com.fenlania.relax.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elvishew.xlog.XLog
import com.fenlania.relax.activity.onboarding.OnboardingUtils
import com.fenlania.relax.data.network.ApiService
import com.fenlania.relax.data.network.ConfigUpdate
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.WeekStartUtils
import java.time.DayOfWeek

class ConfigsRepository(
    private val sessionRepository: SessionRepository,
    private val context: Context,
    private val apiService: ApiService,
) {
    /**
     * Assigning `value` on MutableLiveData must happen on the main thread, so the suspend
     * functions below must be called from a main-thread context.
     */
    var weekStart = MutableLiveData(
        WeekStartUtils.getCurrentWeekStart(context)
    )

    suspend fun syncWeekStartFromRemote() {
        if (sessionRepository.getNormalSession() == null) return

        try {
            val keys = listOf("weekStart")
            val response = apiService.getConfigsByKeys(keys)
            // Only the first entry with this key is used; if none comes back, local state stays as
            // it was.
            val config = response.d.configs.find { config ->
                config.configKey == "weekStart"
            }

            if (config != null) {
                val newWeekStart = transformStringToDayOfWeek(config.configValue)
                // Any string outside the exact English names, such as "monday", maps to null, so
                // the stored week start is kept.
                if (newWeekStart == null) return

                weekStart.value = newWeekStart
                WeekStartUtils.saveCurrentWeekStart(context, newWeekStart)
            }
        } catch (e: Exception) {
            XLog.e("ConfigsRepository - syncWeekStartFromRemote failed", e)
            CrashlyticsUtils.logException(e)
        }
    }

    // durante esse update tem que: atualizar o weekStart atual e salva-se nas shared pref e fazer upsync para a api
    suspend fun updateWeekStart(newWeekStart: DayOfWeek) {
        // The local save and LiveData update come before the session check, so signed-out users
        // still get the change; only the upload is skipped.
        WeekStartUtils.saveCurrentWeekStart(context, newWeekStart)
        weekStart.value = newWeekStart

        if (sessionRepository.getNormalSession() == null) return

        try {
            // Reads back the value just saved rather than using the parameter; normally the two
            // are the same day.
            val weekStartString = transformDayOfWeekToString(WeekStartUtils.getCurrentWeekStart(context))
            val configsToUpdate = listOf(ConfigUpdate("weekStart", weekStartString))
            apiService.updateConfigs(configsToUpdate)
        } catch (e: Exception) {
            XLog.e("ConfigsRepository - syncWeekStartToRemote failed", e)
            CrashlyticsUtils.logException(e)
        }
    }

    suspend fun updateOnboardingOptionsIfNeeded() {
        // A null result means nothing is waiting to upload. The three values are then taken in
        // order: role, reasons, source.
        val onboardingOptions = OnboardingUtils.getOnboardingOptionsToUpload(context) ?: return
        val (role, reasons, source) = onboardingOptions

        if (sessionRepository.getNormalSession() == null) return

        try {
            val configsToUpdate = listOf(
                ConfigUpdate("onboardingRole", role),
                ConfigUpdate("onboardingReasons", reasons),
                ConfigUpdate("onboardingSource", source)
            )

            apiService.updateConfigs(configsToUpdate)
            // Marked as uploaded only after updateConfigs returns without throwing, so a failed
            // upload stays pending for the next call.
            OnboardingUtils.saveOnboardingOptionsUploaded(context)
        } catch (e: Exception) {
            XLog.e("ConfigsRepository - updateOnboardingOptions failed", e)
            CrashlyticsUtils.logException(e)
        }
    }

    suspend fun syncCurrentVersionToRemote() {
        if (sessionRepository.getNormalSession() == null) return

        try {
            // Sent on every call, so it overwrites whatever version the remote held before.
            val configsToUpdate = listOf(ConfigUpdate("currentVersion", "128"))
            apiService.updateConfigs(configsToUpdate)
        } catch (e: Exception) {
            XLog.e("ConfigsRepository - syncCurrentVersionToRemote failed", e)
            CrashlyticsUtils.logException(e)
        }
    }

    suspend fun syncFirstVersionToRemote() {
        if (sessionRepository.getNormalSession() == null) return

        try {
            val keys = listOf("firstVersion")
            val response = apiService.getConfigsByKeys(keys)

            // Writes only when the remote has no firstVersion entry, so the first recorded value
            // is kept on later calls.
            if (response.d.configs.find { config ->
                    config.configKey == "firstVersion"
                } == null) {
                val configsToUpdate = listOf(ConfigUpdate("firstVersion", "128"))
                apiService.updateConfigs(configsToUpdate)
            }
        } catch (e: Exception) {
            XLog.e("ConfigsRepository - syncFirstVersionToRemote failed", e)
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * Produces exactly the strings the reverse mapping accepts, so SUNDAY becomes "Sunday" and
     * maps back to SUNDAY.
     */
    private fun transformDayOfWeekToString(dayOfWeek: DayOfWeek): String {
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> "Monday"
            DayOfWeek.TUESDAY -> "Tuesday"
            DayOfWeek.WEDNESDAY -> "Wednesday"
            DayOfWeek.THURSDAY -> "Thursday"
            DayOfWeek.FRIDAY -> "Friday"
            DayOfWeek.SATURDAY -> "Saturday"
            DayOfWeek.SUNDAY -> "Sunday"
        }
    }

    private fun transformStringToDayOfWeek(dayOfWeekString: String): DayOfWeek? {
        // The match is exact and case-sensitive; anything else gives null.
        return when (dayOfWeekString) {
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
