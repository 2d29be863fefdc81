// Kept out of the build (excluded-sources.txt): members of WidgetActionHandler.kt, an R8-merged class, that nothing in
// the project calls by name (an event record builder of a library); moved here unchanged so that WidgetActionHandler.kt
// compiles without them (README names this file).
package unnamed

import kotlin.coroutines.CoroutineContext
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.common.util.concurrent.ListenableFuture
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

object WidgetActionHandlerUncalled {
    @JvmName(name = "build")
    fun build(): EventRecord? {
        // Names of missing required slots are appended with a leading space, e.g. "Missing
        // required properties: transportName autoMetadata". Nothing is built then, and null is
        // returned.
        var missingRequired = if (this.first == null) " transportName" else ""
        if (this.fifth == null) {
            missingRequired += " encodedPayload"
        }
        if (this.sixth == null) {
            missingRequired += " eventMillis"
        }
        if (this.seventh == null) {
            missingRequired += " uptimeMillis"
        }
        if (this.eighth == null) {
            missingRequired += " autoMetadata"
        }
        // Slot order differs from argument order. third and fourth are passed as Int?, second as
        // String?, and ninth and tenth as byte arrays.
        if (missingRequired.isEmpty()) {
            return EventRecord(
                this.first as String,
                this.third as Int?,
                this.fifth as EncodedPayload,
                this.sixth as Long,
                this.seventh as Long,
                this.eighth as HashMap<String, String>,
                this.fourth as Int?,
                this.second as String?,
                this.ninth as ByteArray?,
                this.tenth as ByteArray?
            )
        }
        ErrorReporter2.illegalState("Missing required properties:$missingRequired")
        return null
    }
}
