package unnamed

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.time.Clock

// The served transport-runtime classes under the short names TaskEditorDomainAdapter.uploadEvents
// uses, with its one-letter members mapped to their public getters.

typealias bm = TransportContext
typealias yu3 = SynchronizationGuard
typealias al = EventInternal
typealias ez = ClientMetrics

/** The backend name. */
val TransportContext.a: String
    get() = backendName

/** The destination extras, null for the default destination. */
val TransportContext.b: ByteArray?
    get() = extras

fun <T> SynchronizationGuard.z(section: SynchronizationGuard.CriticalSection<T>): T = runCriticalSection(section)

fun BackendRegistry.a(backendName: String): TransportBackend? = get(backendName)

val PersistedEvent.c: EventInternal
    get() = event

fun Clock.f(): Long = time

val EncodedPayload.a: Encoding
    get() = encoding

val EncodedPayload.b: ByteArray
    get() = bytes

/** The transport (log source) name. */
val EventInternal.a: String
    get() = transportName

/** A metadata value, null when absent. */
fun EventInternal.a(key: String): String? = get(key)

/** The event code, null when unset. */
val EventInternal.b: Int?
    get() = code

/** A metadata value read as an int, 0 when absent. */
fun EventInternal.b(key: String): Int = getInteger(key)

val EventInternal.c: EncodedPayload
    get() = encodedPayload

val EventInternal.d: Long
    get() = eventMillis

val EventInternal.e: Long
    get() = uptimeMillis

val EventInternal.f: Map<String, String>
    get() = metadata

// The served runtime's events carry no product id and no experiment ids, so these read as unset.

val EventInternal.g: Int?
    get() = null

val EventInternal.i: ByteArray?
    get() = null

val EventInternal.j: ByteArray?
    get() = null

fun dy0(name: String): Encoding = Encoding.of(name)

/** Transport logging: g logs a debug line with one argument, h an error. */
object y67 {
    fun g(tag: String, arg: Any?, format: String) {
        Logging.d(tag, format, arg)
    }

    fun h(tag: String, message: String, e: Throwable) {
        Logging.e(tag, message, e)
    }
}
