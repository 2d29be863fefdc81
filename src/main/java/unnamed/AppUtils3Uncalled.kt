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
        @JvmField
        val MEASUREMENT_FEATURE = AppUtils3(21)

        @JvmField
        val CAMPAIGN_PARAMS_UPDATE = AppUtils3(22)

        @JvmField
        val MAX_ERROR_EVENTS_PER_DAY = AppUtils3(23)

        @JvmField
        val UPLOAD_URL = AppUtils3(24)

        @JvmField
        val MONITORING_SAMPLE_PERIOD = AppUtils3(25)

        @JvmField
        val MAX_QUEUED_BATCHES = AppUtils3(26)

        @JvmField
        val LONG_QUEUING_THRESHOLD = AppUtils3(27)

        @JvmField
        val REALTIME_UPLOAD_INTERVAL = AppUtils3(28)

        @JvmField
        val REFRESH_BLACKLISTED_CONFIG_INTERVAL = AppUtils3(29)

        @JvmStatic
        fun parseLenient(reader: JsonTokenReader): JsonValue {
            // Leniency is restored in finally, so the caller's setting survives a failure.
            val wasLenient = reader.lenient
            reader.lenient = true
            try {
                return JsonStreams.parse(reader)
            } catch (e: StackOverflowError) {
                throw JsonParseFailure("Failed parsing JSON source: $reader to Json", e)
            } catch (e: OutOfMemoryError) {
                throw JsonParseFailure("Failed parsing JSON source: $reader to Json", e)
            } finally {
                reader.lenient = wasLenient
            }
        }

        @JvmStatic
        fun parseJson(json: String): JsonValue {
            val source = StringReader(json)
            try {
                val reader = JsonTokenReader(source)
                val value = parseLenient(reader)
                // 10 means no tokens are left
                if (value !is JsonNullValue && reader.peek() != 10) {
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

        @JvmStatic
        fun openInApp(context: Context, url: String): Boolean {
            val handler = DeepLinks.HANDLER
            val link = DeepLink(url)
            val router = handler.router
            val target = LinkTarget.InApp
            // An unavailable link returns false. A handled link counts as opened without starting
            // an activity.
            return when (val result = LinkLauncher.resolve(context, router.route(link, target, null), target, null, false)) {
                is LaunchUnavailable -> false
                is LaunchIntent -> {
                    context.startActivity(result.intent)
                    true
                }
                LaunchHandled -> true
            }
        }

        @JvmStatic
        fun openExternally(context: Context, url: String) {
            val options = ProSubscriptionActivity.OPTIONS
            val intent = LinkLauncher.intentFor(context, DeepLinks.HANDLER, DeepLink(url))
            // When no intent resolves, nothing happens and no error is raised.
            if (intent != null) {
                context.startActivity(intent, null)
            }
        }

        @JvmStatic
        fun mergeMaps(target: Any?, source: Any?): MergeableMap<Any?, Any?> {
            @Suppress("UNCHECKED_CAST")
            var merged = target as MergeableMap<Any?, Any?>
            @Suppress("UNCHECKED_CAST")
            val other = source as MergeableMap<Any?, Any?>
            // An empty source returns the target unchanged, even if it is immutable.
            if (!other.isEmpty()) {
                // An immutable target is replaced by its mutableCopy before any entries are added.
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
}
