/*
 * Gathers static helpers for Java callers in a companion of @JvmStatic functions and @JvmField
 * state. They cover a device id that falls back from two system properties to a reflective lookup
 * and then to 16 generated bytes, coroutine error capture, an instantiability check, widget and
 * date-picker launch plumbing, and focus-search geometry. The geometry functions share one
 * direction code set: 17 and 66 are horizontal and 33 and 130 vertical, by the edges they compare.
 * Each of them reports any other code through Logger2.illegalArgument before returning false or 0.
 * isBestFocusCandidate combines overlapsInDirection and getGapInDirection.
 */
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
        @Volatile
        var primaryClient: SharedClient? = null

        @JvmField
        @Volatile
        var secondaryClient: SharedClient? = null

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
            // The first property wins; the second is read only when the first is null or empty.
            val property = WidgetUtils.getSystemProperty("ro.aliyun.clouduuid")
            val property2 = if (TextUtils.isEmpty(property)) WidgetUtils.getSystemProperty("ro.sys.aliyun.clouduuid") else property
            val uuid = if (TextUtils.isEmpty(property2)) {
                try {
                    // Any failure of the reflective lookup (class absent, no such method, a
                    // non-String result failing the cast) becomes an empty string, which sends
                    // control to the generated fallback below; invoke(null) means the method is
                    // called as a static one.
                    val clazz = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
                    clazz.getMethod("getCloudUUID").invoke(null) as String?
                } catch (e: Exception) {
                    ""
                }
            } else {
                property2
            }
            // A null from the reflective call or an empty value falls through to generating an id,
            // so the method never returns null or empty despite its String? type.
            return if (uuid.isNullOrEmpty()) {
                // The fallback is not stored, so each call that reaches it builds a new value from
                // the clock and two fresh random ints.
                val timestamp = (System.currentTimeMillis() / 1000L).toInt()
                val nanoTime = System.nanoTime()
                val random1 = Random().nextInt()
                val random2 = Random().nextInt()
                // Each ByteBuffer writes its int big-endian, the buffer's default order, so bytes
                // 0-3 hold the seconds, 4-7 the low 32 bits of nanoTime and 8-15 the two random
                // ints.
                val rgb1 = ByteBuffer.allocate(4).putInt(timestamp).array()
                val devmem2 = ByteBuffer.allocate(4).putInt(nanoTime.toInt()).array()
                val buildModel = ByteBuffer.allocate(4).putInt(random1).array()
                val finalModel = ByteBuffer.allocate(4).putInt(random2).array()
                val modelInfo = ByteArray(16)
                System.arraycopy(rgb1, 0, modelInfo, 0, 4)
                System.arraycopy(devmem2, 0, modelInfo, 4, 4)
                System.arraycopy(buildModel, 0, modelInfo, 8, 4)
                System.arraycopy(finalModel, 0, modelInfo, 12, 4)
                // 16 bytes encode to 24 Base64 characters ending in two '=' padding characters,
                // kept on one line by NO_WRAP.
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
                // Only Exception subclasses land here; other Throwables such as Errors still
                // propagate, and the method then returns null below.
                invoke(e)
            }
            return null
        }

        @JvmStatic
        fun checkInstantiable(c: Class<*>) {
            // An interface also carries the abstract modifier bit, so it is tested first to get
            // the interface message, and the return keeps it from also reaching the abstract
            // check.
            val modifiers = c.modifiers
            if (Modifier.isInterface(modifiers)) {
                // Whether fail throws is decided in CoroutineErrors; if it returns, this method
                // returns normally.
                CoroutineErrors.fail(
                    "Interface can't be instantiated! Interface name: " + c.name
                )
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
            // The action and the appWidgetId extra are the framework's standard widget-configure
            // action and widget-id extra names.
            val legacyWidgetBackupIntent =
                Intent(context, WidgetTaskDetailConfigActivity::class.java)
            legacyWidgetBackupIntent.action = "android.appwidget.action.APPWIDGET_CONFIGURE"
            legacyWidgetBackupIntent.putExtra("appWidgetId", appWidgetId)
            // The widget id goes in again as a string alongside the two labels, and
            // WidgetCalendarUtils builds the PendingIntent from them.
            return WidgetCalendarUtils.getWidgetActivity(
                context, legacyWidgetBackupIntent, "task_detail", "configure", appWidgetId.toString()
            )
        }

        @JvmStatic
        fun toDetailModel(goal: Goal): TaskEditorGoal {
            // Positional arguments: the constructor order must stay id, title, start date, end
            // date, theme color.
            return TaskEditorGoal(
                goal.id,
                goal.title,
                goal.startDate,
                goal.endDate,
                goal.themeColor
            )
        }

        /** Whether [rect2] lies in [direction] from [rect]. */
        @JvmStatic
        fun isOnOtherSideOf(direction: Int, rect: Rect, rect2: Rect): Boolean {
            // For 17 (leftward, by the edges used), rect2 is on that side when rect reaches
            // further right than rect2 or starts at or past rect2's right edge, and rect's left
            // edge is strictly right of rect2's; e.g. rect 100..200 and rect2 0..150 give 200 >
            // 150 and 100 > 0, so true.
            if (direction == 17) {
                return (rect.right > rect2.right || rect.left >= rect2.right)
                        && rect.left > rect2.left
            }
            // 33 is the vertical form of the same test on top and bottom, so rect2 must sit above.
            if (direction == 33) {
                return (rect.bottom > rect2.bottom || rect.top >= rect2.bottom)
                        && rect.top > rect2.top
            }
            // 66 mirrors 17: rect2 must lie to the right, with rect's right edge strictly left of
            // rect2's.
            if (direction == 66) {
                return (rect.left < rect2.left || rect.right <= rect2.left)
                        && rect.right < rect2.right
            }
            // 130 mirrors 33 downward.
            if (direction == 130) {
                return (rect.top < rect2.top || rect.bottom <= rect2.top)
                        && rect.bottom < rect2.bottom
            }
            // Reached for any other code; false is returned if Logger2.illegalArgument does not
            // throw.
            Logger2.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            return false
        }

        /** Whether [rect2] overlaps the beam cast from [rect] in direction [i]. */
        @JvmStatic
        fun overlapsInDirection(i: Int, rect: Rect, rect2: Rect): Boolean {
            if (i != 17 && i != 33 && i != 66 && i != 130) {
                Logger2.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                return false
            }
            // Horizontal directions test overlap of vertical spans and vertical directions overlap
            // of horizontal spans, with strict comparisons, so rects that only touch count: rect
            // top 0 bottom 100 and rect2 top 100 overlap.
            return if (i == 17 || i == 66) {
                if (rect2.bottom < rect.top || rect2.top > rect.bottom) false else true
            } else if (rect2.right < rect.left || rect2.left > rect.right) false else true
        }

        /** Whether [rect2], being in the beam, beats [rect3], which is not. */
        @JvmStatic
        fun isBestFocusCandidate(i: Int, rect: Rect, rect2: Rect, rect3: Rect): Boolean {
            // rect2 must be in rect's beam and rect3 must not; otherwise rect2 has no beam
            // advantage and the answer is false.
            val overlapsInDirection = overlapsInDirection(i, rect, rect2)
            if (overlapsInDirection(i, rect, rect3) || !overlapsInDirection) {
                return false
            }
            // isAhead is true when rect3 does not lie wholly beyond rect's edge in that direction,
            // e.g. for 17 with rect.left 100 and rect3.right 120; then rect2 wins outright.
            val isAhead = when (i) {
                17 -> rect.left < rect3.right
                33 -> rect.top < rect3.bottom
                66 -> rect.right > rect3.left
                130 -> rect.bottom > rect3.top
                else -> {
                    Logger2.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return false
                }
            }
            if (isAhead) {
                return true
            }
            // For the horizontal directions a beam candidate wins once it has passed the checks
            // above.
            if (i == 17 || i == 66) {
                return true
            }
            // For vertical directions rect2 wins only when its gap is smaller than the distance to
            // rect3's far edge, and Math.max(1, …) keeps that bound at least 1 so a zero gap still
            // wins; e.g. 33 with rect.top 200, rect2.bottom 180 and rect3.top 100 gives 20 < 100,
            // so true.
            val gapInDirection = getGapInDirection(i, rect, rect2)
            val farEdgeDistance = when (i) {
                17 -> rect.left - rect3.left
                33 -> rect.top - rect3.top
                66 -> rect3.right - rect.right
                130 -> rect3.bottom - rect.bottom
                else -> {
                    Logger2.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return false
                }
            }
            return gapInDirection < Math.max(1, farEdgeDistance)
        }

        @JvmStatic
        fun getGapInDirection(i: Int, rect: Rect, rect2: Rect): Int {
            // Distance from rect's leading edge to rect2's near edge; overlapping rects give a
            // negative value that is clamped to 0, e.g. 17 with rect.left 100 and rect2.right 120
            // gives -20, so 0.
            return when (i) {
                17 -> rect.left - rect2.right
                33 -> rect.top - rect2.bottom
                66 -> rect2.left - rect.right
                130 -> rect2.top - rect.bottom
                else -> {
                    Logger2.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    0
                }
            }.coerceAtLeast(0)
        }

        @JvmStatic
        fun getBeamDistance(i: Int, rect: Rect, rect2: Rect): Int {
            // Measures how far the centres lie apart across the direction of travel; integer
            // halving rounds down, so top 0 height 101 gives centre 50, and centres 50 and 100
            // give a distance of 50.
            return if (i == 17 || i == 66) {
                val centerY = rect.top + rect.height() / 2
                val centerY2 = rect2.top + rect2.height() / 2
                Math.abs(centerY - centerY2)
            } else if (i == 33 || i == 130) {
                val centerX = rect.left + rect.width() / 2
                val centerX2 = rect2.left + rect2.width() / 2
                Math.abs(centerX - centerX2)
            } else {
                Logger2.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                0
            }
        }

        @JvmStatic
        fun showDatePicker(
            fragmentManager: FragmentManager, defaultDate: LocalDate, start: LocalDate?, end: LocalDate?, quickItems: Array<NamedEntity>?, requestKey: String
        ) {
            val dialog = DateRangePickerDialog()
            val bundle = Bundle()
            // Dates go in as ISO-8601 text from LocalDate.toString; a missing start or end is
            // stored as null rather than left out.
            bundle.putString("defaultDate", defaultDate.toString())
            bundle.putString("startDate", if (start != null) start.toString() else null)
            bundle.putString("endDate", if (end != null) end.toString() else null)
            bundle.putSerializable("quickItems", quickItems)
            bundle.putString("com.fenlania.relax.date_picker.REQUEST_KEY", requestKey)
            dialog.arguments = bundle
            dialog.show(fragmentManager, "DatePickerBottomSheetDialog")
        }

        /** Ends a data class's toString: the last value, then the closing character. */
        @JvmStatic
        fun appendAndClose(builder: StringBuilder, value: Int, close: Char): String =
            builder.append(value).append(close).toString()
    }
}
