// Kept out of the build (excluded-sources.txt): members of WidgetHelper2.kt, an R8-merged class, that nothing in the
// project calls by name (GMS measurement flag suppliers, the Alipay device-id report call, the datatransport scheduler
// config, the has_acted preference mark); moved here unchanged so that WidgetHelper2.kt compiles without them (README names this file).
package unnamed

import com.google.android.datatransport.Priority
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.fenlania.relax.R
import com.fenlania.relax.domain.model.GoalThemeColor
import com.fenlania.relax.domain.model.Task
import com.fenlania.relax.domain.model.TaskLoopInfo
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasks
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Arrays
import java.util.Base64
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.UUID
import kotlin.math.abs

/**
 * Holds four unrelated helpers. provideValue reads one configuration flag chosen by kind.
 * fetchApdidResult sends a device-id report on a new thread and polls the static
 * LogPrinter.lastResult slot for the answer, then copies that answer into an ApdidResult. get
 * builds the scheduler's EngineConfig from a per-priority map. markActed sets the has_acted
 * preference through the application's settings holder.
 */
object WidgetHelper2Uncalled {
    /**
     * Kinds 20 to 28 each read their own flag, and any other kind falls through to the retry-count
     * flag. Kind 20 yields a Boolean and kind 22 a String. Kinds 23, 25 and the fallback narrow
     * the stored Long to Int, while 21, 24, 26, 27 and 28 return the Long as read.
     */
    override fun provideValue(): Any? = when (kind) {
        20 -> run {
            val enabled = ConfigStore.flag.get() as Boolean
            java.lang.Boolean.valueOf(enabled)
        }
        21 -> run {
            ConfigFlags.loader.get()
            val p = FlagFactory.instance.longFlag(1, 3600000L, "measurement.app_uninstalled_additional_ad_id_cache_time")
            p.get() as Long
        }
        22 -> run {
            StringFlags.flag.get() as String
        }
        23 -> run {
            ConfigFlags.loader.get()
            val p = FlagFactory.instance.longFlag(20, 100000L, "measurement.store.max_stored_events_per_app")
            (p.get() as Long).toInt()
        }
        24 -> run {
            ConfigFlags.loader.get()
            val p = FlagFactory.instance.longFlag(51, 600000L, "measurement.sgtm.upload.retry_interval")
            p.get() as Long
        }
        25 -> run {
            ConfigFlags.loader.get()
            val p = FlagFactory.instance.longFlag(42, 10L, "measurement.sgtm.batch.retry_max_count")
            (p.get() as Long).toInt()
        }
        26 -> run {
            ConfigFlags.loader.get()
            val p = FlagFactory.instance.longFlag(48, 600000L, "measurement.sgtm.upload.min_delay_after_background")
            p.get() as Long
        }
        27 -> run {
            ConfigFlags.loader.get()
            val p = FlagFactory.instance.longFlag(65, 3600000L, "measurement.upload.interval")
            p.get() as Long
        }
        28 -> run {
            ConfigFlags.loader.get()
            val p = FlagFactory.instance.longFlag(53, 86400000L, "measurement.upload.stale_data_deletion_interval")
            p.get() as Long
        }
        else -> run {
            ConfigFlags.loader.get()
            val p = FlagFactory.instance.longFlag(76, 6L, "measurement.upload.retry_count")
            (p.get() as Long).toInt()
        }
    }

    fun fetchApdidResult(request: ApdidRequest?): ApdidResult? {
        var reportRequest: DataReportRequest? = DataReportRequest()

        // A null request leaves reportRequest null, so no report is sent and the method returns
        // null.
        if (request == null) {
            reportRequest = null
        } else {
            reportRequest!!.os = request.os
            reportRequest.rpcVersion = request.rpcVersion
            reportRequest.bizType = "1"

            // The map is attached to reportRequest before it is filled, so the later puts through
            // reportRequest.bizData land in this same map.
            val bizData = HashMap<String, String>()
            reportRequest.bizData = bizData
            bizData.put("apdid", request.apdid)
            reportRequest.bizData.put("apdidToken", request.apdidToken)
            reportRequest.bizData.put("umidToken", request.umidToken)
            reportRequest.bizData.put("dynamicKey", request.dynamicKey)
            reportRequest.deviceData = request.deviceData
        }

        val printer = reportService!!
        val result: DataReportResult?
        if (reportRequest == null) {
            result = null
        } else {
            // Without a bound service no thread starts, so result is whatever
            // LogPrinter.lastResult already holds, which may be left over from an earlier call.
            if (printer.service != null) {
                // Clearing the shared slot first lets the loop below tell the new thread's answer
                // apart from an older one.
                LogPrinter.lastResult = null
                Thread(ReportTask(printer, reportRequest, 17, false)).start()
                // Wait up to five minutes for the report thread to deliver a result
                var remaining = 300000
                // Polls every 50 ms while counting remaining down from 300000. The loop ends on
                // the first non-null result or once remaining drops below zero, after at most 6001
                // checks. A timeout leaves result null.
                while (LogPrinter.lastResult == null && remaining >= 0) {
                    Thread.sleep(50L)
                    remaining -= 50
                }
            }
            result = LogPrinter.lastResult
        }

        // These defaults only matter when a result exists, because a null result returns null
        // rather than this object.
        val f = ApdidResult()
        f.success = false
        f.resultCode = ""
        f.apseDegrade = ""

        if (result == null) return null

        f.success = result.success
        f.resultCode = result.resultCode

        val resultData = result.resultData
        if (resultData != null) {
            f.apdid = resultData["apdid"]
            f.apdidToken = resultData["apdidToken"]
            f.dynamicKey = resultData["dynamicKey"]
            f.timeInterval = resultData["timeInterval"]
            f.webrtcUrl = resultData["webrtcUrl"]
            f.extraInfo = ""

            // Only the first and third characters of drmSwitch are kept: "abc" gives
            // drmSwitchFirst "a" and drmSwitchThird "c", and a two-character value sets only the
            // first.
            val s = resultData["drmSwitch"]
            if (ProfileIo.hasText(s)) {
                if (s!!.length >= 1) {
                    f.drmSwitchFirst = "" + s.get(0)
                }
                if (s.length >= 3) {
                    f.drmSwitchThird = "" + s.get(2)
                }
            }

            // apseDegrade stays empty unless the key is present; a present key mapped to null sets
            // it to null.
            if (resultData.containsKey("apse_degrade")) {
                f.apseDegrade = resultData["apse_degrade"]
            }
        }

        return f
    }

    /**
     * Every Priority needs an entry here, or check throws IllegalStateException. Adding a
     * priority constant without a config makes get fail. VERY_LOW is the only priority restricted
     * to DEVICE_IDLE.
     */
    override fun get(): Any {
        val clock = ClockSource(12)
        val configs = HashMap<Priority, PriorityConfig>()
        val noFlags: Set<DeviceFlag> = Collections.emptySet()
        configs[Priority.DEFAULT] = PriorityConfig(30000L, 86400000L, noFlags)
        configs[Priority.HIGHEST] = PriorityConfig(1000L, 86400000L, noFlags)
        val idleOnly: Set<DeviceFlag> = Collections.unmodifiableSet(HashSet(Arrays.asList(DeviceFlag.DEVICE_IDLE)))
        configs[Priority.VERY_LOW] = PriorityConfig(86400000L, 86400000L, idleOnly)
        check(configs.keys.size >= Priority.values().size) { "Not all priorities have been configured" }
        return EngineConfig(clock, configs)
    }

        /**
         * fetchApdidResult dereferences this with !!, so it must be set before that call or a
         * NullPointerException is thrown.
         */
        @JvmField
        var reportService: LogPrinter? = null

        @JvmStatic
        fun markActed(context: Context) {
            // Works from the application context, so the context passed in does not itself need to
            // implement ForegroundEntryPoint.
            val applicationContext = context.applicationContext
            if (applicationContext is ForegroundEntryPoint) {
                val prefsEditor = applicationContext.settingsHolder().settings.preferences().edit()
                prefsEditor.editor.putBoolean("has_acted", true)
                // apply writes asynchronously, so the mark may not be on disk yet when this
                // returns.
                prefsEditor.apply()
                return
            }
            // Reached only when the application does not implement ForegroundEntryPoint; no mark
            // is written in that case.
            ErrorReporter2.fail(ErrorReporter.messageFor(applicationContext, "Application must implement ForegroundEntryPoint: "))
        }
}
