package unnamed

import android.net.Uri
import com.google.common.util.concurrent.ListenableFuture
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.Parser
import java.io.Closeable
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executor

/*
 * The file store that WidgetActionHandler's update, read and write use: the stored file, its
 * backend, the serializer of the stored message, tracing and the sync of written data. Nothing
 * sets the handler up as a store; each type holds only what those methods use.
 */

/** The change that update hands on. */
interface DataTransform

/** The executor the store's loads run on. */
interface IoExecutor : Executor

/** Where the store's data lives, by uri. */
interface FileStorage {
    @Throws(IOException::class)
    fun resolve(uri: Uri): ResolvedUri
}

/** A resolved file: its backend, its path there, and the streams written data passes through. */
interface ResolvedUri {
    val backend: StorageBackend
    val path: Uri

    /** The output streams over the given one, the outermost first. */
    @Throws(IOException::class)
    fun wrapOutput(stream: OutputStream): List<OutputStream>
}

/** The file operations of one backend. */
interface StorageBackend {
    @Throws(IOException::class)
    fun exists(path: Uri): Boolean

    @Throws(IOException::class)
    fun openForRead(path: Uri): InputStream

    @Throws(IOException::class)
    fun openForWrite(path: Uri): OutputStream

    @Throws(IOException::class)
    fun rename(from: Uri, to: Uri)

    @Throws(IOException::class)
    fun delete(path: Uri)
}

/** Opens the store's files. */
object StreamOpener {
    @JvmStatic
    @Throws(IOException::class)
    fun openForRead(file: ResolvedUri): InputStream = file.backend.openForRead(file.path)
}

/** Marks a named stretch of work; closing the span ends it. */
interface Tracer {
    fun beginSpan(name: String): Closeable
}

/** Parses the stored message. */
typealias DefaultMessageParser = Parser<ProtoMessage>

/** The stored message's default value and the extensions its parse uses. */
interface ProtoSerializer {
    val defaultValue: ProtoMessage
    val extensions: ExtensionRegistryLite
}

/** Method 7 of a message is its parser (GET_PARSER, the seventh of the runtime's methods). */
fun ProtoMessage.invokeMethod(method: Int): Any? = when (method) {
    7 -> parserForType
    else -> throw UnsupportedOperationException("Method $method")
}

/** The store's failures, with the store's name and the uri. */
object StorageErrors {
    @JvmStatic
    fun wrap(storage: FileStorage, uri: Uri, cause: IOException, name: String): IOException =
        IOException("$name failed at $uri", cause)
}

/** An output stream over a file whose data can be synced to disk. */
interface SyncableOutput {
    val fileStream: FileOutputStream
}

/** Keeps the outermost stream written to and the one among them that can be synced. */
class SyncCapture {
    @JvmField
    var stream: Any? = null
    @JvmField
    var syncable: Any? = null

    fun capture(streams: List<OutputStream>) {
        stream = streams.firstOrNull()
        syncable = streams.firstOrNull { it is SyncableOutput }
    }
}

/** An operation the store's backend can't do. */
class UnsupportedStorageOperation(message: String) : IOException(message)

/*
 * update's steps: the load (RefreshTask kind 25) and the update after it (UpdateTask kind 22), each
 * handed to the sequencer with the trace of the thread that submits it. What the load and the update
 * do with the handler's slots is not known (update shows only the calls, and the uri slot is not
 * named), so both hand on to the StoreSteps that whoever sets the handler up as a store sets.
 */

/** Runs a step with the trace of the thread that wrapped it (as TracedFunction does for functions). */
object Propagation {
    @JvmStatic
    fun <T> wrap(callable: com.google.common.util.concurrent.AsyncCallable<T>): com.google.common.util.concurrent.AsyncCallable<T> {
        val trace = TraceContexts.current()
        return com.google.common.util.concurrent.AsyncCallable { TraceContexts.runWith(trace) { callable.call() } }
    }
}

/** The store's load and update (not written here). */
interface StoreSteps {
    fun load(store: WidgetActionHandler): ListenableFuture<Any?>

    fun update(store: WidgetActionHandler, current: ListenableFuture<*>, transform: DataTransform, executor: Executor): ListenableFuture<Any?>

    companion object {
        lateinit var current: StoreSteps
    }
}

/** The store's load (kind 25). */
class RefreshTask(@JvmField val kind: Int, @JvmField val store: WidgetActionHandler) :
    com.google.common.util.concurrent.AsyncCallable<Any?> {
    override fun call(): ListenableFuture<Any?> = StoreSteps.current.load(store)
}

/** The update after the current load (kind 22): the transform, run on [executor]. */
class UpdateTask(
    @JvmField val store: WidgetActionHandler,
    @JvmField val current: ListenableFuture<*>,
    @JvmField val transform: DataTransform,
    @JvmField val executor: Executor,
    @JvmField val kind: Int,
) : com.google.common.util.concurrent.AsyncCallable<Any?> {
    override fun call(): ListenableFuture<Any?> = StoreSteps.current.update(store, current, transform, executor)
}
