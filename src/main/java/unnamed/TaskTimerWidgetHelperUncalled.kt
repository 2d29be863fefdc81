// Kept out of the build (excluded-sources.txt): members of TaskTimerWidgetHelper.kt, an R8-merged class, that nothing in
// the project calls by name (GMS measurement flag suppliers, Meizu/Vivo OAID readers, Crashlytics settings and event
// logger, ProfileInstaller diagnostics); moved here unchanged so that TaskTimerWidgetHelper.kt compiles without them
// (README names this file).
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.RemoteViews
import com.fenlania.relax.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlania.relax.R
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.model.Task
import com.fenlania.relax.domain.model.TaskLoopFrequencyType
import com.fenlania.relax.domain.model.TaskLoopType
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.widget_task_timer_config.WidgetTaskTimerConfigActivity
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimer
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerClickDispatchActivity
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerCountdownService
import com.fenlania.relax.feature.widgets.task_timer.WidgetTaskTimerService
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject

object TaskTimerWidgetHelperUncalled {
    /**
     * True for any String or for null, false for anything else; for example, an Int gives false.
     */
    override fun test(event: Any?): Boolean {
        return event is String || event == null
    }

    override fun get(): Any? {
        // kind picks the flag. Kinds 21 and 22 read a shared boolean and string flag. 23 to 28 and
        // every other kind read a measurement flag, and each of those first calls the flags
        // supplier before reading.
        return when (kind) {
            21 -> {
                BooleanFlagProvider.shared.supplier.value as BooleanFlagValues
                BooleanFlagValues.flag.get() as Boolean
            }
            22 -> {
                StringFlagProvider.shared.supplier.value as StringFlagValues
                StringFlagValues.flag.get() as String
            }
            23 -> {
                // The flag is read as a Long and narrowed with toInt, so a value beyond the Int
                // range would wrap rather than fail.
                MeasurementFlagsProvider.supplier.get()
                (MeasurementFlagFactory.shared.longFlag(68, 10000L, "measurement.upload.max_conversions_per_day")
                    .get() as Long).toInt()
            }
            24 -> {
                MeasurementFlagsProvider.supplier.get()
                MeasurementFlagFactory.shared.stringFlag("measurement.sgtm.service_upload_apps_list", 44, "")
                    .get() as String
            }
            25 -> {
                MeasurementFlagsProvider.supplier.get()
                MeasurementFlagFactory.shared.longFlag(41, 1800000L, "measurement.sgtm.batch.retry_interval")
                    .get() as Long
            }
            26 -> {
                MeasurementFlagsProvider.supplier.get()
                MeasurementFlagFactory.shared.longFlag(50, 5000L, "measurement.sgtm.upload.min_delay_after_startup")
                    .get() as Long
            }
            27 -> {
                MeasurementFlagsProvider.supplier.get()
                MeasurementFlagFactory.shared.longFlag(63, 43200000L, "measurement.upload.backoff_period")
                    .get() as Long
            }
            28 -> {
                MeasurementFlagsProvider.supplier.get()
                MeasurementFlagFactory.shared.longFlag(28, 500L, "measurement.upload.minimum_delay")
                    .get() as Long
            }
            else -> {
                MeasurementFlagsProvider.supplier.get()
                MeasurementFlagFactory.shared.stringFlag("measurement.config.url_scheme", 8, "https")
                    .get() as String
            }
        }
    }

    override fun lookup(key: String?, fallback: String?): String? {
        // Whatever key and fallback are passed, the result is null; in particular the fallback is
        // not returned.
        return null
    }

    override fun onCompressedProfile() {
        Log.d(
            "ProfileInstaller",
            "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        )
    }

    override fun getDeviceId(context: Context?): String? {
        var deviceId: String? = null
        // Kind 17 reads the identifier from a content provider and any other kind from the
        // identifier singleton. A null context skips both, and the result stays null.
        when (kind) {
            17 -> if (context != null) {
                val currentApplication: Context? = try {
                    // The reflected method is looked up once and cached in HiddenApis, so later
                    // calls skip Class.forName and getMethod.
                    if (HiddenApis.currentApplicationMethod == null) {
                        val method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        HiddenApis.currentApplicationMethod = method
                        method.isAccessible = true
                    }
                    HiddenApis.currentApplicationMethod!!.invoke(null) as Context?
                } catch (e: Exception) {
                    Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString())
                    null
                }
                if (currentApplication != null && MeizuOpenIdHelper.getInstance().isSupported(currentApplication, false)) {
                    val helper = MeizuOpenIdHelper.getInstance()
                    val applicationContext = context.applicationContext
                    val cache = helper.cache as OpenIdCache
                    // The cached value is reused while its expiry, in epoch milliseconds, is still
                    // later than now. Otherwise the provider is queried again.
                    if (cache.expiresAt > System.currentTimeMillis()) {
                        deviceId = cache.value
                    } else if (helper.isSupported(applicationContext, true)) {
                        val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                        var cursor: Cursor? = null
                        try {
                            // The cache key goes in as the selection arguments. A null cursor
                            // leaves deviceId null.
                            cursor = applicationContext.contentResolver.query(uri, null, null, arrayOf(cache.key), null)
                            if (cursor != null) {
                                val result = MeizuOpenIdHelper.parseCursor(cursor)
                                deviceId = result.value as String?
                                cache.value = deviceId
                                cache.expiresAt = result.expiresAt
                                if (result.code != 1000) {
                                    helper.refreshSupport(applicationContext)
                                    if (!helper.isSupported(applicationContext, false)) {
                                        "not support, forceQuery isSupported: " +
                                            helper.isSupported(applicationContext, true)
                                    }
                                }
                            } else if (helper.isSupported(applicationContext, false)) {
                                "forceQuery isSupported : " + helper.isSupported(applicationContext, true)
                            }
                        } catch (e: Exception) {
                            e.message
                        } finally {
                            // The cursor is closed on every path. A thrown exception is caught, so
                            // the method still returns whatever deviceId held at that point.
                            cursor?.close()
                        }
                    }
                }
            }
            else -> if (context != null) {
                // getInstance(context) is called before each read of supported.
                VivoIdentifier.getInstance(context)
                if (VivoIdentifier.supported) {
                    VivoIdentifier.getInstance(context)
                    if (VivoIdentifier.supported) {
                        deviceId = VivoIdentifier.oaid
                        // With no identifier yet, a query is started. A content observer on the
                        // identifier URI, including its descendants, is registered only if none
                        // exists, so repeated calls do not add observers.
                        if (deviceId == null) {
                            VivoIdentifier.queryId(0)
                            if (VivoIdentifier.oaidObserver == null) {
                                val appContext = VivoIdentifier.appContext
                                val observer = IdentifierObserver(null)
                                observer.identifier = VivoIdentifier.instance
                                observer.type = 0
                                VivoIdentifier.oaidObserver = observer
                                appContext.contentResolver.registerContentObserver(
                                    Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                    true,
                                    observer,
                                )
                            }
                            // This is read again after the query, and it can still be null, which
                            // is then returned.
                            deviceId = VivoIdentifier.oaid
                        }
                    }
                }
            }
        }
        return deviceId
    }

    override fun logEvent(
        parameter: Bundle?,
    ) {
        // The Bundle is ignored. The only effect is a debug line, written when the tag is loggable
        // at DEBUG.
        val isCrashlyticsLoggable = Log.isLoggable(
            "FirebaseCrashlytics",
            Log.DEBUG,
        )
        if (isCrashlyticsLoggable) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null,
            )
        }
    }

    override fun onResultReceived(
        pResultCode: Int,
        pDiagnostic: Any?,
    ) {
        // The result code is turned into its name, and an unknown code gives the empty string. For
        // example, 6 gives RESULT_BASELINE_PROFILE_NOT_FOUND.
        val dResultCodeTxt = when (pResultCode) {
            8 -> "RESULT_PARSE_EXCEPTION"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            2 -> "RESULT_ALREADY_INSTALLED"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            7 -> "RESULT_IO_EXCEPTION"
            1 -> "RESULT_INSTALL_SUCCESS"
            4 -> "RESULT_NOT_WRITABLE"
            else -> ""
        }
        // Codes 6, 7 and 8 go to the error log with the diagnostic as the throwable, and every
        // other code goes to the debug log. The diagnostic must therefore be null or a Throwable.
        if (pResultCode == 6 || pResultCode == 7 || pResultCode == 8) {
            Log.e(
                "ProfileInstaller",
                dResultCodeTxt,
                pDiagnostic as Throwable?,
            )
        } else {
            Log.d("ProfileInstaller", dResultCodeTxt)
        }
    }

    @Throws(JSONException::class)
    override fun parseSettings(timeSource: TimeSource, json: JSONObject): CrashSettings {
        json.optInt("settings_version", 0)
        // With no cache_duration the cache lasts 3600 seconds. The on-demand rate, backoff base
        // and step duration likewise default to 10.0, 1.2 and 60.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val onDemandUploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDuration = json.optInt("on_demand_backoff_step_duration_seconds", 60)

        // A missing session object becomes an empty one, so max_custom_exception_events falls back
        // to 8.
        val sessionJosn =
            if (json.has("session")) json.getJSONObject("session") else JSONObject()

        val maxCustomExceptionEvents = sessionJosn.optInt("max_custom_exception_events", 8)
        val sessionSettings = SessionSettings(maxCustomExceptionEvents)
        // Unlike session, features is read with getJSONObject, so settings without it throw
        // JSONException.
        val featuresJson = json.getJSONObject("features")
        val collectReports = featuresJson.optBoolean("collect_reports", true)
        val collectAnrs = featuresJson.optBoolean("collect_anrs", false)
        val collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)
        val featureSettings = FeatureSettings(collectReports, collectAnrs, collectBuildIds)

        // An explicit expires_at wins. Otherwise the expiry is now plus cacheDuration seconds,
        // computed in Long, so the default 3600 puts it 3,600,000 ms ahead.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration * 1000L + System.currentTimeMillis()
        }

        // The arguments go in the order the CrashSettings constructor takes them: expiry, session,
        // features, then the three on-demand values.
        return CrashSettings(
            expiresAt,
            sessionSettings,
            featureSettings,
            onDemandUploadRate,
            onDemandBackoffBase,
            onDemandBackoffStepDuration,
        )
    }

}
