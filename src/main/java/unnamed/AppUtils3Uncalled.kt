// Kept out of the build (excluded-sources.txt): members of AppUtils3.kt, an R8-merged set of helpers, that nothing in
// the project calls by name; moved here unchanged so that AppUtils3.kt compiles without them (README names this file).
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.os.Parcel
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity
import kotlinx.coroutines.delay
import java.io.FileOutputStream
import java.io.IOException
import java.io.StringReader
import java.nio.channels.FileLock
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object AppUtils3Uncalled {
        /**
         * Parses one JSON value with leniency forced on, then the finally block puts back the
         * reader's own lenient setting, so the caller finds it unchanged whether parsing returns
         * or throws.
         */
        @JvmStatic
        fun parseLenient(reader: JsonTokenReader): JsonValue {
            val wasLenient = reader.lenient
            reader.lenient = true
            try {
                return JsonStreams.parse(reader)
            } catch (e: StackOverflowError) {
                // StackOverflowError and OutOfMemoryError are Errors, not Exceptions, so they are
                // wrapped here in one JsonParseFailure naming the reader; exceptions pass through
                // unwrapped for parseJson to map.
                throw JsonParseFailure("Failed parsing JSON source: $reader to Json", e)
            } catch (e: OutOfMemoryError) {
                throw JsonParseFailure("Failed parsing JSON source: $reader to Json", e)
            } finally {
                reader.lenient = wasLenient
            }
        }

        /**
         * Parses a whole string and maps low-level failures: malformed JSON and bad numbers become
         * JsonSyntaxFailure, and I/O errors become JsonIoFailure.
         */
        @JvmStatic
        fun parseJson(json: String): JsonValue {
            val source = StringReader(json)
            try {
                val reader = JsonTokenReader(source)
                val value = parseLenient(reader)
                // 10 means no tokens are left
                if (value !is JsonNullValue && reader.peek() != 10) {
                    // Example: for the input 1 2, the value 1 is read and peek still finds a
                    // token, so this throws. A JsonNullValue result skips the check, so input
                    // trailing a null is not rejected.
                    throw JsonSyntaxFailure("Did not consume the entire document.")
                }
                return value
            } catch (e: MalformedJsonFailure) {
                throw JsonSyntaxFailure(e)
            } catch (e: IOException) {
                throw JsonIoFailure(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxFailure(e)
            }
        }

        /**
         * Routes the url for the in-app target and reports whether anything took it. An
         * unavailable launch gives false. A launch intent is started from context and gives true.
         * An already handled launch gives true without starting anything.
         */
        @JvmStatic
        fun openInApp(context: Context, url: String): Boolean {
            val handler = DeepLinks.HANDLER
            val link = DeepLink(url)
            val router = handler.router
            val target = LinkTarget.InApp
            return when (val result = LinkLauncher.resolve(context, router.route(link, target, null), target, null, false)) {
                is LaunchUnavailable -> false
                is LaunchIntent -> {
                    context.startActivity(result.intent)
                    true
                }
                LaunchHandled -> true
            }
        }

        /**
         * Builds an intent for the url from the shared link handler and starts it; when no intent
         * can be built, nothing happens and no error is raised.
         */
        @JvmStatic
        fun openExternally(context: Context, url: String) {
            val options = ProSubscriptionActivity.OPTIONS
            val intent = LinkLauncher.intentFor(context, DeepLinks.HANDLER, DeepLink(url))
            if (intent != null) {
                context.startActivity(intent, null)
            }
        }

        /**
         * Copies source's entries into target. An empty source returns target itself. Otherwise a
         * target that is not mutable is swapped for its mutable copy, so callers must use the
         * returned map; a mutable target is changed in place.
         */
        @JvmStatic
        fun mergeMaps(target: Any?, source: Any?): MergeableMap<Any?, Any?> {
            @Suppress("UNCHECKED_CAST")
            var merged = target as MergeableMap<Any?, Any?>
            @Suppress("UNCHECKED_CAST")
            val other = source as MergeableMap<Any?, Any?>
            if (!other.isEmpty()) {
                if (!merged.isMutable) {
                    merged = merged.mutableCopy()
                }
                merged.ensureMutable()
                if (!other.isEmpty()) {
                    merged.putAll(other)
                }
            }
            return merged
        }

        // AppUtils3's ValueSupplier/FlagSupplier get(): the measurement flags of kinds 21 to 29 (the instances above).
    override fun get(): Any {
        // Each kind reads one measurement flag after reading the loader's READY value; any kind
        // other than 21 to 28 takes the else branch.
        return when (this.kind) {
            21 -> {
                val feature = MeasurementFeatureHolder.INSTANCE.supplier.value as MeasurementFeature
                MeasurementFeature.ENABLED.get() as Boolean
            }
            22 -> {
                val flags = MeasurementFlagRegistry.FLAGS
                MeasurementFlagLoader.READY.get()
                MeasurementFlagFactory.INSTANCE.stringFlag("measurement.gbraid_campaign.campaign_params_triggering_info_update", 4, "gclid,gbraid,gad_campaignid").get() as String
            }
            23 -> {
                val flags = MeasurementFlagRegistry.FLAGS
                MeasurementFlagLoader.READY.get()
                val value = MeasurementFlagFactory.INSTANCE.longFlag(69, 1000L, "measurement.upload.max_error_events_per_day").get() as Long
                // Kinds 23 and 26 narrow their Long flag to Int; the other long-valued kinds
                // return the Long as it is.
                value.toInt()
            }
            24 -> {
                val flags = MeasurementFlagRegistry.FLAGS
                MeasurementFlagLoader.READY.get()
                MeasurementFlagFactory.INSTANCE.stringFlag("measurement.upload.url", 78, "https://app-measurement.com/a").get() as String
            }
            25 -> {
                val flags = MeasurementFlagRegistry.FLAGS
                MeasurementFlagLoader.READY.get()
                MeasurementFlagFactory.INSTANCE.longFlag(29, 86400000L, "measurement.monitoring.sample_period_millis").get() as Long
            }
            26 -> {
                val flags = MeasurementFlagRegistry.FLAGS
                MeasurementFlagLoader.READY.get()
                val value = MeasurementFlagFactory.INSTANCE.longFlag(47, 5000L, "measurement.sgtm.upload.max_queued_batches").get() as Long
                value.toInt()
            }
            27 -> {
                val flags = MeasurementFlagRegistry.FLAGS
                MeasurementFlagLoader.READY.get()
                MeasurementFlagFactory.INSTANCE.longFlag(40, 240000L, "measurement.sgtm.batch.long_queuing_threshold").get() as Long
            }
            28 -> {
                val flags = MeasurementFlagRegistry.FLAGS
                MeasurementFlagLoader.READY.get()
                MeasurementFlagFactory.INSTANCE.longFlag(33, 10000L, "measurement.upload.realtime_upload_interval").get() as Long
            }
            else -> {
                val flags = MeasurementFlagRegistry.FLAGS
                MeasurementFlagLoader.READY.get()
                MeasurementFlagFactory.INSTANCE.longFlag(34, 604800000L, "measurement.upload.refresh_blacklisted_config_interval").get() as Long
            }
        }
    }
}
