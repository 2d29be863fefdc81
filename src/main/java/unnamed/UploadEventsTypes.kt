package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.SparseArray
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.time.Clock
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// The uploader steps and CCT request model of TaskEditorDomainAdapter.uploadEvents. The uploader
// instance holds: field2 backend registry, field3 event store, field4 work scheduler, field6
// guard, field7 wall clock, field8 uptime clock, field9 client health metrics store.

/** A backend answer: a status (1 ok, 2 transient error, 3 fatal, 4 invalid payload) and the wait asked for. */
class fj(@JvmField val a: Int, @JvmField val b: Long)

/** 0: has the event store pending events for the context; 1: load one batch of them. */
class ga6(
    private val uploader: TaskEditorDomainAdapter,
    private val transportContext: TransportContext,
    private val kind: Int,
) : SynchronizationGuard.CriticalSection<Any> {
    override fun execute(): Any {
        val store = uploader.field3 as EventStore
        return if (kind == 0) store.hasPendingEventsFor(transportContext) else store.loadBatch(transportContext)
    }
}

/** 0: the client health metrics collected so far. */
class ea6(private val store: SynchronizationGuard, private val kind: Int) : SynchronizationGuard.CriticalSection<Any> {
    override fun execute(): Any = (store as ClientHealthMetricsStore).loadClientMetrics()
}

/** A batch to retry: marks it failed and sets the next call time after the wait. */
class ym0(
    private val uploader: TaskEditorDomainAdapter,
    private val persistedEvents: Iterable<*>,
    private val transportContext: TransportContext,
    private val waitMillis: Long,
) : SynchronizationGuard.CriticalSection<Any?> {
    override fun execute(): Any? {
        val store = uploader.field3 as EventStore
        @Suppress("UNCHECKED_CAST")
        store.recordFailure(persistedEvents as Iterable<com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent>)
        store.recordNextCallTime(transportContext, (uploader.field7 as Clock).time + waitMillis)
        return null
    }
}

/** 8: the batch is done (removed from the store); 9: counts per log source dropped as invalid payload. */
class ln(
    private val uploader: TaskEditorDomainAdapter,
    private val kind: Int,
    private val value: Any,
) : SynchronizationGuard.CriticalSection<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        if (kind == 8) {
            (uploader.field3 as EventStore).recordSuccess(value as Iterable<com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent>)
        } else {
            val metrics = uploader.field9 as ClientHealthMetricsStore
            for ((name, count) in value as Map<String, Int>) {
                metrics.recordLogEventDropped(count.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, name)
            }
        }
        return null
    }
}

/** 2: the client health metrics were sent, so they start over. */
class du5(private val kind: Int, private val uploader: TaskEditorDomainAdapter) : SynchronizationGuard.CriticalSection<Any?> {
    override fun execute(): Any? {
        (uploader.field9 as ClientHealthMetricsStore).resetClientMetrics()
        return null
    }
}

/** After the run: the next call for the context waits the longest wait any backend asked for. */
class na0(
    private val waitMillis: Long,
    private val uploader: TaskEditorDomainAdapter,
    private val transportContext: TransportContext,
) : SynchronizationGuard.CriticalSection<Any?> {
    override fun execute(): Any? {
        (uploader.field3 as EventStore).recordNextCallTime(transportContext, (uploader.field7 as Clock).time + waitMillis)
        return null
    }
}

/** Builds one event: a transport name, times, payload and metadata. */
class zk {
    @JvmField var a: String? = null
    @JvmField var e: EncodedPayload? = null
    @JvmField var f: Long = 0L
    @JvmField var g: Long = 0L
    @JvmField var h: MutableMap<String, String>? = null

    fun c(): EventInternal {
        val builder = EventInternal.builder()
            .setTransportName(a)
            .setEventMillis(f)
            .setUptimeMillis(g)
            .setEncodedPayload(e)
        h?.forEach { (key, value) -> builder.addMetadata(key, value) }
        return builder.build()
    }
}

/** i writes a value's proto bytes to a stream; x schedules an upload of a context. */
interface b61 {
    fun i(value: Any, stream: OutputStream)

    fun x(transportContext: TransportContext, attemptNumber: Int, force: Boolean)
}

object xd3 {
    /** The proto writer of the transport runtime's messages; it schedules nothing. */
    @JvmField
    val a: b61 = object : b61 {
        override fun i(value: Any, stream: OutputStream) {
            ProtoEncoderDoNotUse.encode(value, stream)
        }

        override fun x(transportContext: TransportContext, attemptNumber: Int, force: Boolean) {
            throw UnsupportedOperationException("the proto writer schedules no uploads")
        }
    }
}

/** A destination read from the context extras: a the end point, b the API key. */
class sr(@JvmField val a: String?, @JvmField val b: String?) {
    companion object {
        /** Throws IllegalArgumentException for extras that are no destination. */
        fun a(extras: ByteArray): sr {
            val destination = CCTDestination.fromByteArray(extras)
            return sr(destination.endPoint, destination.apiKey)
        }
    }
}

/** The CCT backend: d the end point, e the uptime clock, f the wall clock; a decorates an event with device details. */
class iv(
    private val context: Context,
    @JvmField val d: URL,
    @JvmField val f: Clock,
    @JvmField val e: Clock,
) {
    fun a(event: EventInternal): EventInternal {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivity.activeNetworkInfo
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val versionCode = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (ex: Exception) {
            -1
        }
        val timeZone = TimeZone.getDefault()
        val tzOffsetSeconds = timeZone.getOffset(Calendar.getInstance().timeInMillis) / 1000
        return event.toBuilder()
            .addMetadata("sdk-version", Build.VERSION.SDK_INT)
            .addMetadata("model", Build.MODEL)
            .addMetadata("hardware", Build.HARDWARE)
            .addMetadata("device", Build.DEVICE)
            .addMetadata("product", Build.PRODUCT)
            .addMetadata("os-uild", Build.ID)
            .addMetadata("manufacturer", Build.MANUFACTURER)
            .addMetadata("fingerprint", Build.FINGERPRINT)
            .addMetadata("tz-offset", tzOffsetSeconds.toLong())
            .addMetadata("net-type", networkInfo?.type ?: NetworkConnectionInfo.NetworkType.NONE.value)
            .addMetadata("mobile-subtype", networkInfo?.subtype ?: NetworkConnectionInfo.MobileSubtype.UNKNOWN_MOBILE_SUBTYPE.value)
            .addMetadata("country", Locale.getDefault().country)
            .addMetadata("locale", Locale.getDefault().language)
            .addMetadata("mcc_mnc", telephony?.simOperator ?: "")
            .addMetadata("application_build", versionCode.toString())
            .build()
    }

    companion object {
        fun b(url: String): URL = try {
            URL(url)
        } catch (ex: MalformedURLException) {
            throw IllegalArgumentException("Invalid url: $url", ex)
        }
    }
}

/** A log request to send: a the URL, c the body (gj), d the API key. */
class vd(@JvmField val a: URL, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int)

/** A backend answer over HTTP: c the status code, d the redirect URL, b the wait asked for. */
class hv(@JvmField val c: Int, @JvmField val d: URL?, @JvmField val b: Long)

/** 1: posts a request to its URL as gzipped JSON and reads the answer. */
class c4(private val kind: Int, private val backend: iv) {
    fun i(request: vd): hv {
        y67.g("CctTransportBackend", request.a, "Making request to: %s")
        val connection = request.a.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = 40000
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.d as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        GZIPOutputStream(connection.outputStream).use { out ->
            out.write((request.c as gj).toJson().toString().toByteArray(Charsets.UTF_8))
        }
        val code = connection.responseCode
        if (code == 302 || code == 301 || code == 307) {
            return hv(code, URL(connection.getHeaderField("Location")), 0L)
        }
        if (code != 200) {
            return hv(code, null, 0L)
        }
        var input: InputStream = connection.inputStream
        if ("gzip" == connection.getHeaderField("Content-Encoding")) {
            input = GZIPInputStream(input)
        }
        val body = BufferedReader(InputStreamReader(input, Charsets.UTF_8)).use { it.readText() }
        val wait = if (body.isBlank()) 0L else JSONObject(body).optLong("nextRequestWaitMillis", 0L)
        return hv(code, null, wait)
    }
}

/** Android device details of a request (the first event's metadata). */
class ej(
    @JvmField val sdkVersion: Int?,
    @JvmField val model: String?,
    @JvmField val hardware: String?,
    @JvmField val device: String?,
    @JvmField val product: String?,
    @JvmField val osBuild: String?,
    @JvmField val manufacturer: String?,
    @JvmField val fingerprint: String?,
    @JvmField val locale: String?,
    @JvmField val country: String?,
    @JvmField val mccMnc: String?,
    @JvmField val applicationBuild: String?,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("sdkVersion", sdkVersion)
        .put("model", model)
        .put("hardware", hardware)
        .put("device", device)
        .put("product", product)
        .put("osBuild", osBuild)
        .put("manufacturer", manufacturer)
        .put("fingerprint", fingerprint)
        .put("locale", locale)
        .put("country", country)
        .put("mccMnc", mccMnc)
        .put("applicationBuild", applicationBuild)
}

/** The client of a request: an Android Firebase client. */
class hj(@JvmField val androidClientInfo: ej) {
    fun toJson(): JSONObject = JSONObject()
        .put("clientType", "ANDROID_FIREBASE")
        .put("androidClientInfo", androidClientInfo.toJson())
}

/** One log request: times, client, the log source (id or name) and its events. */
class ml(
    @JvmField val requestTimeMs: Long,
    @JvmField val requestUptimeMs: Long,
    @JvmField val clientInfo: hj,
    @JvmField val logSource: Int?,
    @JvmField val logSourceName: String?,
    @JvmField val logEvents: List<ll>,
) {
    fun toJson(): JSONObject {
        val events = JSONArray()
        for (event in logEvents) {
            events.put(event.toJson())
        }
        return JSONObject()
            .put("requestTimeMs", requestTimeMs)
            .put("requestUptimeMs", requestUptimeMs)
            .put("clientInfo", clientInfo.toJson())
            .put("logSource", logSource)
            .put("logSourceName", logSourceName)
            .put("logEvent", events)
    }
}

/** One log event: times, code, payload (proto bytes or JSON text) and its context. */
class ll(
    @JvmField val eventTimeMs: Long,
    @JvmField val eventCode: Int?,
    @JvmField val complianceData: ij?,
    @JvmField val eventUptimeMs: Long,
    @JvmField val sourceExtension: ByteArray?,
    @JvmField val sourceExtensionJsonProto3: String?,
    @JvmField val timezoneOffsetSeconds: Long,
    @JvmField val networkConnectionInfo: ol?,
    @JvmField val experimentIds: cl?,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("eventTimeMs", eventTimeMs)
        .put("eventCode", eventCode)
        .put("complianceData", complianceData?.toJson())
        .put("eventUptimeMs", eventUptimeMs)
        .put("sourceExtension", sourceExtension?.let { android.util.Base64.encodeToString(it, android.util.Base64.NO_WRAP) })
        .put("sourceExtensionJsonProto3", sourceExtensionJsonProto3)
        .put("timezoneOffsetSeconds", timezoneOffsetSeconds)
        .put("networkConnectionInfo", networkConnectionInfo?.toJson())
        .put("experimentIds", experimentIds?.toJson())
}

/** The network an event was logged on. */
class ol(@JvmField val networkType: rs2?, @JvmField val mobileSubtype: qs2?) {
    fun toJson(): JSONObject = JSONObject()
        .put("networkType", networkType?.type?.name)
        .put("mobileSubtype", mobileSubtype?.subtype?.name)
}

/** A network type; a maps the platform's type numbers to them. */
class rs2(@JvmField val type: NetworkConnectionInfo.NetworkType) {
    companion object {
        @JvmField
        val a = SparseArray<rs2>().apply {
            for (type in NetworkConnectionInfo.NetworkType.values()) {
                put(type.value, rs2(type))
            }
        }
    }
}

/** A mobile network subtype; a maps the platform's subtype numbers to them. */
class qs2(@JvmField val subtype: NetworkConnectionInfo.MobileSubtype) {
    companion object {
        @JvmField
        val a = SparseArray<qs2>().apply {
            for (subtype in NetworkConnectionInfo.MobileSubtype.values()) {
                put(subtype.value, qs2(subtype))
            }
        }
    }
}

/** The product id an event is logged for. */
class dl(@JvmField val originAssociatedProductId: Int) {
    fun toJson(): JSONObject = JSONObject().put("originAssociatedProductId", originAssociatedProductId)
}

/** The privacy context of an event: its product id request. */
class el(@JvmField val prequest: dl) {
    fun toJson(): JSONObject = JSONObject().put("prequest", prequest.toJson())
}

/** The compliance data of an event: its privacy context, with the product id set by the event. */
class ij(@JvmField val privacyContext: el) {
    fun toJson(): JSONObject = JSONObject()
        .put("privacyContext", privacyContext.toJson())
        .put("productIdOrigin", "EVENT_OVERRIDE")
}

/** The experiment ids of an event, clear and encrypted. */
class cl(@JvmField val clearBlob: ByteArray?, @JvmField val encryptedBlob: ByteArray?) {
    fun toJson(): JSONObject = JSONObject()
        .put("clearBlob", clearBlob?.let { android.util.Base64.encodeToString(it, android.util.Base64.NO_WRAP) })
        .put("encryptedBlob", encryptedBlob?.let { android.util.Base64.encodeToString(it, android.util.Base64.NO_WRAP) })
}

/** The body of one upload: its log requests. */
class gj(@JvmField val logRequests: List<ml>) {
    fun toJson(): JSONObject {
        val requests = JSONArray()
        for (request in logRequests) {
            requests.put(request.toJson())
        }
        return JSONObject().put("logRequest", requests)
    }
}
