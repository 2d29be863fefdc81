package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import androidx.fragment.app.FragmentManager
import com.fenlania.relax.domain.editor.EditorOperationScope
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.widget_task_detail_config.WidgetTaskDetailConfigActivity
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.time.LocalDate
import java.util.Calendar
import java.util.Random
import java.util.concurrent.CancellationException

abstract class CommonUtils {

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun createInstance(type: Class<*>): Any

    companion object {
        @JvmField
        var lastSyncMillis = 0L

        @JvmField
        val lock = Any()

        /** A one-element list (kotlin's listOf), for the Java callers. */
        @JvmStatic
        fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

        /** The name of a JSON token by its number from 1, as JsonTokenReader.peekToken gives it. */
        @JvmStatic
        fun tokenName(token: Int): String =
            com.airbnb.lottie.parser.moshi.JsonReader.Token.values()[token - 1].name

        /**
         * Reads the cloud UUID from system properties or the YunOS service,
         * generating a random 16-byte id when none is usable.
         */
        @JvmStatic
        fun getDeviceUuid(): String? {
            // The secondary property key is read only when the first is empty; a non-empty first
            // value is used without reading the second.
            val property = WidgetUtils.getSystemProperty("ro.aliyun.clouduuid")
            val property2 = if (TextUtils.isEmpty(property)) WidgetUtils.getSystemProperty("ro.sys.aliyun.clouduuid") else property
            val uuid = if (TextUtils.isEmpty(property2)) {
                try {
                    // Reflection keeps this working where the class is absent; any failure becomes
                    // an empty string, which then goes to the validity check.
                    val clazz = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
                    clazz.getMethod("getCloudUUID").invoke(null) as String?
                } catch (e: Exception) {
                    ""
                }
            } else {
                property2
            }
            // Fallback id is 16 bytes: seconds since epoch, low 32 bits of nanoTime, then two
            // random ints, 4 bytes each. Nothing is stored, so every call on this path returns a
            // new id.
            return if (uuid.isNullOrEmpty()) {
                val timestamp = (System.currentTimeMillis() / 1000L).toInt()
                val nanoTime = System.nanoTime()
                val random1 = Random().nextInt()
                val random2 = Random().nextInt()
                val rgb1 = ByteBuffer.allocate(4).putInt(timestamp).array()
                val devmem2 = ByteBuffer.allocate(4).putInt(nanoTime.toInt()).array()
                val buildModel = ByteBuffer.allocate(4).putInt(random1).array()
                val finalModel = ByteBuffer.allocate(4).putInt(random2).array()
                val modelInfo = ByteArray(16)
                System.arraycopy(rgb1, 0, modelInfo, 0, 4)
                System.arraycopy(devmem2, 0, modelInfo, 4, 4)
                System.arraycopy(buildModel, 0, modelInfo, 8, 4)
                System.arraycopy(finalModel, 0, modelInfo, 12, 4)
                Base64.encodeToString(modelInfo, Base64.NO_WRAP)
            } else uuid
        }

        /** Runs [block]; any non-cancellation exception goes to [invoke] and yields null. */
        @JvmStatic
        suspend fun <T> invokeSafely(invoke: (Exception) -> Unit, block: suspend () -> T): T? {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                invoke(e)
            }
            return null
        }

        @JvmStatic
        fun checkInstantiable(c: Class<*>) {
            val modifiers = c.modifiers
            if (Modifier.isInterface(modifiers)) {
                CoroutineErrors.fail(
                    "Interface can't be instantiated! Interface name: " + c.name
                )
                // Interface modifiers also carry the abstract flag, so without this return an
                // interface would reach the abstract check as well if fail returns.
                return
            }
            if (Modifier.isAbstract(modifiers)) {
                CoroutineErrors.fail(
                    "Abstract class can't be instantiated! Class name: " + c.name
                )
            }
        }

        @JvmStatic
        fun createConfigurePendingIntent(context: Context, appWidgetId: Int): PendingIntent {
            val legacyWidgetBackupIntent =
                Intent(context, WidgetTaskDetailConfigActivity::class.java)
            // These are the standard app widget configure action and widget id extra, so the
            // configure activity receives the intent like one sent by the system.
            legacyWidgetBackupIntent.action = "android.appwidget.action.APPWIDGET_CONFIGURE"
            legacyWidgetBackupIntent.putExtra("appWidgetId", appWidgetId)
            return WidgetCalendarUtils.getWidgetActivity(
                context, legacyWidgetBackupIntent, "task_detail", "configure", appWidgetId.toString()
            )
        }

        @JvmStatic
        fun toDetailModel(goal: Goal): TaskEditorGoal {
            return TaskEditorGoal(
                goal.id,
                goal.title,
                goal.startDate,
                goal.endDate,
                goal.themeColor
            )
        }

        @JvmStatic
        fun showDatePicker(
            fragmentManager: FragmentManager, defaultDate: LocalDate, start: LocalDate?, end: LocalDate?, quickItems: Array<NamedEntity>?, requestKey: String
        ) {
            val dialog = DateRangePickerDialog()
            val bundle = Bundle()
            bundle.putString("defaultDate", defaultDate.toString())
            // Dates travel as ISO strings from LocalDate.toString. A missing bound is stored as a
            // null value under its key.
            bundle.putString("startDate", if (start != null) start.toString() else null)
            bundle.putString("endDate", if (end != null) end.toString() else null)
            bundle.putSerializable("quickItems", quickItems)
            bundle.putString("com.fenlania.relax.date_picker.REQUEST_KEY", requestKey)
            dialog.arguments = bundle
            dialog.show(fragmentManager, "DatePickerBottomSheetDialog")
        }
    }
}
