// Kept out of the build (excluded-sources.txt): ViewModelLazy's member that nothing calls: the datatransport
// TransportImpl.schedule copy (Firebase sessions / log event encoding). Moved here unchanged so that ViewModelLazy.kt
// compiles without it (README names this file).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.airbnb.lottie.model.MutablePair
import com.airbnb.lottie.utils.Logger
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.FSize
import com.github.mikephil.charting.utils.MPPointF
import javax.inject.Provider
import okhttp3.internal.http.HttpMethod
import kotlin.reflect.KClass
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.model.TaskTimeLog
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.notification_permissions.NotificationPermissionsActivity
import com.fenlania.relax.shared.notification.NotificationAccessController
import java.nio.charset.Charset
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Executor

/**
 * Builds one record from an outgoing event and passes it, with the callback, to the scheduler's
 * executor; nothing is sent on the calling thread.
 */
object ViewModelLazyUncalled {
    fun schedule(event: OutgoingEvent, callback: ScheduleCallback) {
        val runtime = this.fifth as DeliveryRuntime
        val context = this.first as DeliveryContext
        val name = this.second as String
        // The transformer is nullable in type but required here: when it is null nothing is built
        // or scheduled, and the method ends in the NullPointerException at the bottom.
        val transformer = this.fourth as PayloadTransformer?
        if (transformer != null) {
            val encoding = this.third as PayloadEncoding
            val scheduler = runtime.scheduler
            // The context takes the event's own priority, so each record is scheduled at the
            // priority its event carries rather than a fixed one.
            val prioritized = context.withPriority(event.priority)
            val builder = RecordBuilder()
            builder.extras = HashMap<Any?, Any?>()
            // Both times are read now, at scheduling: the event clock gives eventTime and the
            // uptime clock gives detail.
            builder.eventTime = runtime.eventClock.time()
            builder.detail = runtime.uptimeClock.time()
            builder.name = name
            val a = event.payload
            val bytes: ByteArray
            // Transformer kind 22 treats the payload as a LogEvent; every other kind treats it as
            // a SessionEvent, so a payload of the other type fails its cast with a
            // ClassCastException before anything is scheduled.
            when (transformer.kind) {
                22 -> {
                    val logEvent = a as LogEvent
                    bytes = LogEventJson.json.encode(logEvent).toByteArray(Charset.forName("UTF-8"))
                }
                else -> {
                    val sessionEvent = a as SessionEvent
                    val s = SessionEventJson.json.encode(sessionEvent)
                    Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
                    bytes = s.toByteArray(Charsets.UTF_8)
                }
            }
            val bs = bytes
            // The encoded bytes travel together with the encoding, so the record's content carries
            // how its bytes were written.
            builder.content = EncodedBytes(encoding, bs)
            builder.code = null
            val record = builder.build()
            // schedule returns as soon as the task is queued; the record is handled later on the
            // executor's thread, and the callback handed to the task is the only way its outcome
            // comes back.
            scheduler.executor.execute(ScheduleTask(scheduler, prioritized, callback, record, 0))
            return
        }
        // Reached only when the transformer is null.
        throw NullPointerException("Null transformer")
    }
}
