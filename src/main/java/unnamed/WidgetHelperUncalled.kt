// Kept out of the build (excluded-sources.txt): members of WidgetHelper.kt, an R8-merged class, that nothing in the
// project calls by name (GMS measurement flag suppliers, the Firebase analytics connector registrar, vendor OAID
// readers, a protobuf list helper); moved here unchanged so that WidgetHelper.kt compiles without them (README names
// this file).
package unnamed

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.fenlania.relax.R
import com.fenlania.relax.domain.model.GoalThemeColor
import com.fenlania.relax.domain.model.Task
import com.fenlania.relax.domain.model.TaskLoopInfo
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasks
import java.lang.reflect.Method
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import java.time.ZoneId
import java.util.Locale
import java.util.UUID

/**
 * Each member answers by its own input: get returns a flag value by kind, getOaid an advertising
 * id by kind, create the analytics connector, and ensureMutableList a writable list stored inside
 * another object.
 */
object WidgetHelperUncalled {


        // Replaces a frozen list stored at the given offset with a writable copy.
        @JvmStatic
        fun ensureMutableList(offset: Long, target: Any): CopyableList {
            // Reads the list held in target at the raw field offset; the value there must be a
            // CopyableList that is also a FreezableList, or a cast throws.
            var list = UnsafeAccess.getObject(offset, target) as CopyableList
            if (!(list as FreezableList).isMutable) {
                val size = list.size
                // The copy doubles the capacity, with 10 for an empty list: a frozen list of 4
                // becomes a copy with room for 8, and an empty one a copy with room for 10.
                list = list.copyWithCapacity(if (size == 0) 10 else size + size)
                // Writes the copy back at the same offset so later reads of target see the
                // writable list; a list that is already mutable is returned as it is.
                UnsafeAccess.putObject(offset, target, list)
            }
            return list
        }
    override fun get(): Any {
        // Kinds 21 and 22 read a boolean and a string flag; kinds 23 to 28 and every other kind
        // read a measurement flag by name, with the given default.
        when (this.kind) {
            21 -> {
                // The cast makes the supplier's value resolve before the flag is read; its result
                // is not kept.
                BooleanFlagProvider.instance.supplier.value as BooleanFlagValues
                val booleanValue = BooleanFlagValues.flag.get() as Boolean
                return booleanValue
            }
            22 -> {
                // FlagRegistry.all and the supplier are touched first so that the flag store is
                // set up before the flag is read.
                FlagRegistry.all
                StringFlagProvider.instance.supplier.value as StringFlagValues
                return StringFlagValues.flag.get() as String
            }
            23 -> {
                FlagRegistry.all
                MeasurementFlagsProvider.supplier.get()
                // The long flag is narrowed to Int, so a value outside the Int range would wrap.
                return (MeasurementFlags.store.longFlag(74, 10L, "measurement.upload.max_realtime_events_per_day").get() as Long).toInt()
            }
            24 -> {
                FlagRegistry.all
                MeasurementFlagsProvider.supplier.get()
                // The default is a comma-separated list of HTTP status codes, returned as one
                // string.
                return MeasurementFlags.store.stringFlag("measurement.sgtm.upload.backoff_http_codes", 45, "404,429,503,504").get() as String
            }
            25 -> {
                FlagRegistry.all
                MeasurementFlagsProvider.supplier.get()
                return MeasurementFlags.store.longFlag(43, 21600000L, "measurement.sgtm.batch.retry_max_wait").get() as Long
            }
            26 -> {
                FlagRegistry.all
                MeasurementFlagsProvider.supplier.get()
                return MeasurementFlags.store.longFlag(49, 1000L, "measurement.sgtm.upload.min_delay_after_broadcast").get() as Long
            }
            27 -> {
                FlagRegistry.all
                MeasurementFlagsProvider.supplier.get()
                return MeasurementFlags.store.longFlag(79, 3600000L, "measurement.upload.window_interval").get() as Long
            }
            28 -> {
                FlagRegistry.all
                MeasurementFlagsProvider.supplier.get()
                return MeasurementFlags.store.longFlag(27, 60000L, "measurement.alarm_manager.minimum_interval").get() as Long
            }
            else -> {
                // Any kind other than 21 to 28 reads this flag.
                FlagRegistry.all
                MeasurementFlagsProvider.supplier.get()
                return MeasurementFlags.store.longFlag(77, 1800000L, "measurement.upload.retry_time").get() as Long
            }
        }
    }

    /**
     * Builds the analytics connector from the container through the registrar's static factory.
     */
    override fun create(l: DependencyContainer): Any = AnalyticsConnectorRegistrar.zza(l)

    // Reads the advertising id from the vendor content provider or through the reflected id provider.
    override fun getOaid(context: Context?): String? {
        // Stays null when the context is null, no row or provider is found, or the reflected call
        // fails.
        var s: String? = null
        when (this.kind) {
            17 -> {
                if (context != null) {
                    // Kind 17 queries a content provider and reads an id column from the first row
                    // only.
                    val uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
                    val query: Cursor? = context.contentResolver.query(uri, null, null, null, null)
                    if (query != null) {
                        if (query.moveToNext()) {
                            s = query.getString(query.getColumnIndex("device_ids_grndid"))
                        }
                        query.close()
                    }
                }
            }
            else -> {
                // Every other kind calls the reflected id method on the reflected provider with
                // the context, and only when all three reflected parts are present.
                if (context != null && IdProviderReflection.idProviderClass != null && IdProviderReflection.idProvider != null) {
                    val m8: Method? = IdProviderReflection.oaidMethod
                    val provider = IdProviderReflection.idProvider
                    // Provider and method are read into locals and checked again, so the invoke
                    // works on the same non-null values it checked.
                    if (provider != null && m8 != null) {
                        try {
                            val result = m8.invoke(provider, context)
                            if (result != null) {
                                // A result that is not a String throws ClassCastException, which
                                // the catch below logs, leaving the id null.
                                s = result as String
                            }
                        } catch (e: Exception) {
                            // Any exception from invoke, including one thrown by the target method
                            // and wrapped by reflection, is logged and the id stays null.
                            Log.e("IdentifierManager", "invoke exception!", e)
                        }
                    }
                }
            }
        }
        return s
    }

}
