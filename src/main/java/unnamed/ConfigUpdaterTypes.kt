package unnamed

import androidx.datastore.core.CorruptionException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/*
 * The parts ConfigUpdater (a file-backed config store) is built from: its cache of the last read
 * state, the one-time init run, the file connection, the update actor and the blocks it hands to
 * the coordinator's lock.
 */

/** What ConfigUpdater offers: transactions over the stored data and the data as a flow. */
interface ConfigSource {
    suspend fun runInTransaction(block: suspend (ConfigUpdater) -> Any?): Any?

    fun getData(): Flow<Any?>
}

/** The handle an init task is given to change the data before the first read. */
interface Continuation4<T> {
    suspend fun updateData(transform: suspend (T) -> T): T
}

/** The stored data; the store keeps it untyped. */
typealias TransactionContext = Any

/** Turns a read failure into the data to write in its place. */
typealias RecoveryFunction = (CorruptionException) -> Any?

/** A version counter filled in by a write block. */
typealias Counter2 = Ref.IntRef

var Ref.IntRef.value: Int
    get() = element
    set(v) {
        element = v
    }

var Ref.IntRef.count: Int
    get() = element
    set(v) {
        element = v
    }

var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(v) {
        element = v
    }

/** The failure a state read carries. */
val FailedResult5.error: Throwable
    get() = cause

/** What the store does with a failed read; exceptionHandler maps the failure to replacement data. */
open class MultiRoleAdapter(@JvmField val exceptionHandler: Any?)

/** The serializer the store reads and writes its file with. */
interface Converter {
    /** Data read from the stream. */
    fun read(input: InputStream): Any?

    /** Data for a file that does not exist yet. */
    fun fallback(): Any?

    /** Writes data to the stream, leaving the stream open. */
    fun convert(data: Any?, output: OutputStream)
}

/** A block run under the coordinator's try-lock: it gets whether the lock was taken. */
interface TwoArgCallback : (Any?, Any?) -> Any?

/** The coordinator's update notifications, as a flow. */
val GoalRepository.samples: Flow<Any?>
    get() = flow { getFlow().collect(this) }

/** Runs the write block from a suspend function. */
suspend fun GoalWorkflowCoroutine.invoke(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(it) }

object ListUtils2 {
    @JvmStatic
    fun <T> copyToList(items: Iterable<T>): List<T> = items.toList()

    /** The items without repeats, in first-seen order (RowActionCodec's distinct action ids). */
    @JvmStatic
    fun <T> toSetList(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic
    fun <T> distinctList(items: Iterable<T>): List<T> = items.toList()
}

/**
 * The store's cache of the last state read: unset at first, then data or a failed read, and last
 * the marker that the store's scope has ended. A state replaces cached data only with a higher
 * version.
 */
class ObjectHolder(private val kind: Int) {
    val stateFlow = MutableStateFlow<IndexedBase>(UnsetSentinel.NONE)

    fun getState(): IndexedBase = stateFlow.value

    fun currentState(): IndexedBase = stateFlow.value

    fun offerStateIfNewer(newState: IndexedBase?): IndexedBase {
        if (newState == null) return stateFlow.value
        return stateFlow.updateAndGet { cached ->
            when (cached) {
                is FailedResult5, is UnsetSentinel -> newState
                is DataPayload -> if (newState.index > cached.index) newState else cached
                else -> cached
            }
        }
    }

    /** ComponentFactory2 case 3's form (nothing builds that case): the components it was made over. */
    @JvmField
    var owner: Any? = null

    constructor(kind: Int, owner: Any?) : this(kind) {
        this.owner = owner
    }
}

/** Marks the store whose update is running in this context, with the enclosing one as parent. */
class TransactionElement(private val parent: TransactionElement?, private val store: ConfigUpdater) :
    AbstractCoroutineContextElement(Key) {

    companion object Key : CoroutineContext.Key<TransactionElement>

    /** An update of a store from inside an update of the same store would wait for itself. */
    fun release(candidate: ConfigUpdater) {
        if (store === candidate) {
            throw IllegalStateException(
                "Calling updateData inside updateData on the same DataStore instance is not supported\n" +
                    "since updates made in the parent updateData call will not be visible to the nested\n" +
                    "updateData call. See https://issuetracker.google.com/issues/241760537 for details."
            )
        }
        parent?.release(candidate)
    }
}

object TimerReducer {
    @JvmField
    val typeTimerState: CoroutineContext.Key<TransactionElement> = TransactionElement.Key

    /** The goal to-do list's "hold the new list" transition (DragReorderSession.reduce). */
    @JvmField
    val typeCounter: TaskListTransition = DragReorderSession.HOLD
}

object CoroutineLauncher {
    /** launch with its defaults: bit 1 of mask drops context, bit 2 drops start. */
    @JvmStatic
    fun startCoroutineWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend (Any?) -> Any?,
        mask: Int,
    ): Job {
        val useContext = if (mask and 1 != 0) EmptyCoroutineContext else context!!
        val useStart = if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!
        return scope.launch(useContext, useStart) { block(this) }
    }

    suspend fun runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        withContext(context, block)
}

/** What the connection's read scope runs: a plain read of the file. */
class MigrationStep(val kind: Int, completion: Continuation<*>?)

/**
 * One write: takes the next version, writes the data and, when asked, caches it as the newest
 * state. The version goes into the counter.
 */
class VersionedUpdate(
    private val version: Ref.IntRef,
    private val store: ConfigUpdater,
    private val newData: Any?,
    private val updateCache: Boolean,
    completion: Continuation<*>?,
) {
    suspend fun writeTo(connection: StoreConnection) {
        version.element = connection.nextVersion()
        connection.writeData(newData)
        if (updateCache) {
            store.stateHolder.offerStateIfNewer(DataPayload(newData?.hashCode() ?: 0, version.element, newData))
        }
    }
}

/**
 * The blocks run under the coordinator's try-lock. Kind 0 reads and answers the state with whether
 * the lock was held (a failure becomes a failed state, at the coordinator's version when locked,
 * else at the cached one); kind 1 reads the data, versioned with the version read before the lock
 * when the lock was held, else with the current one.
 */
class IndexUpdate(
    private val store: ConfigUpdater,
    private val version: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : TwoArgCallback {
    override fun invoke(locked: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { run(locked as Boolean) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun run(locked: Boolean): Any? {
        if (kind == 0) {
            val state: IndexedBase = try {
                store.fetchVersion(locked)
            } catch (e: Throwable) {
                FailedResult5(e, if (locked) store.getHandler().fetchSummary() as Int else version)
            }
            return ObjectPair(state, locked)
        }
        val data = store.runMigrations()
        val current = if (locked) version else store.getHandler().fetchSummary() as Int
        return DataPayload(data?.hashCode() ?: 0, current, data)
    }
}

/** A block for the coordinator's lock that runs another block. */
class BlockWrapper(
    private val block: Function1<Any?, Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? = block.invoke(continuation)
}

/**
 * The open store file: reads and writes through the serializer, writes one at a time through a
 * scratch file that replaces the file, and hands the coordinator's lock and version on.
 */
class StoreConnection(
    private val file: File,
    private val serializer: Converter,
    @JvmField val coordinator: GoalRepository,
    private val onClose: Function0<*>,
) {
    private val closed = AtomicBoolean(false)
    private val writeMutex = Mutex()

    suspend fun execute(step: MigrationStep): Any? = readData()

    suspend fun executeUpdate(update: VersionedUpdate) {
        writeMutex.withLock { update.writeTo(this) }
    }

    fun readData(): Any? {
        check(!closed.get()) { "StorageConnection has already been disposed." }
        return try {
            FileInputStream(file).use { serializer.read(it) }
        } catch (e: FileNotFoundException) {
            if (file.exists()) FileInputStream(file).use { serializer.read(it) } else serializer.fallback()
        }
    }

    fun writeData(data: Any?) {
        check(!closed.get()) { "StorageConnection has already been disposed." }
        file.parentFile?.mkdirs()
        val scratch = File(file.absolutePath + ".tmp")
        FileOutputStream(scratch).use { stream ->
            serializer.convert(data, stream)
            stream.fd.sync()
        }
        if (!scratch.renameTo(file)) {
            throw IOException("Unable to rename $scratch to $file. This likely means that there are multiple instances of DataStore for this file.")
        }
    }

    /** The version a write takes: the coordinator raises its version and answers the new one. */
    suspend fun nextVersion(): Int = coordinator.fetchDetail() as Int

    suspend fun fetchSummary(): Any? = coordinator.fetchSummary()

    /** Runs the block under the coordinator's try-lock. */
    suspend fun updateGoal(block: TwoArgCallback): Any? = coordinator.updateGoal(block)

    /** Runs the block under the coordinator's lock. */
    suspend fun run(block: Function1<Any?, Any?>): Any? =
        coordinator.fetchGoals(object : ResultMapper {
            override fun invoke(result: Any?): Any? = block.invoke(result)
        })

    @Suppress("UNCHECKED_CAST")
    @JvmName("runSuspending")
    suspend fun run(block: suspend () -> Any?): Any? = run(block as Function1<Any?, Any?>)

    fun close() {
        if (closed.compareAndSet(false, true)) onClose.invoke()
    }
}

/**
 * Kind 1 opens the store's file (one open store a file, tracked in ResourceRegistry); kind 0 is
 * that same connection, through which the coordinator is reached.
 */
class HandlerInit(private val store: ConfigUpdater, private val kind: Int) : () -> StoreConnection {
    override fun invoke(): StoreConnection {
        if (kind == 0) return store.migrationsLazy.value
        val registry = store.scope
        val file = (registry.factory.invoke() as File).canonicalFile
        val path = file.absolutePath
        synchronized(ResourceRegistry.lock) {
            check(!ResourceRegistry.registry.contains(path)) {
                "There are multiple DataStores active for the same file: $path. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
            }
            ResourceRegistry.registry.add(path)
        }
        return StoreConnection(file, registry.scope, registry.handler.invoke(file) as GoalRepository, DispatchingLambda(9, file))
    }
}

/**
 * Kind 0: what the store does when its scope ends: the cause becomes the final state and the open
 * file connection is closed.
 */
class CancelHandler(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    override fun invoke(cause: Any?): Any? {
        val store = target as ConfigUpdater
        if (cause is Throwable) {
            store.stateHolder.offerStateIfNewer(CancellationMarker(cause))
        }
        if (store.migrationsLazy.isInitialized()) {
            store.migrationsLazy.value.close()
        }
        return Unit
    }
}

/**
 * Runs the store's updates one at a time, in the order offered, in the store's scope; when the
 * scope ends, onComplete gets the cause and the queue closes.
 */
class UpdateActor(
    val scope: CoroutineScope,
    onComplete: (Any?) -> Any?,
    private val consume: suspend (Any?) -> Any?,
) {
    val messageQueue = Channel<Any?>(Channel.UNLIMITED)
    val remainingMessages = AtomicInteger(0)

    init {
        scope.coroutineContext[Job]?.invokeOnCompletion { cause ->
            onComplete(cause)
            messageQueue.close(cause)
        }
    }

    fun offer(message: Any?) {
        val sent = messageQueue.trySend(message)
        sent.exceptionOrNull()?.let { throw it }
        check(sent.isSuccess) { "Check failed." }
        if (remainingMessages.getAndIncrement() == 0) {
            scope.launch {
                check(remainingMessages.get() > 0) { "Check failed." }
                do {
                    scope.ensureActive()
                    consume(messageQueue.receive())
                } while (remainingMessages.decrementAndGet() != 0)
            }
        }
    }
}

/**
 * Runs the store's init tasks once, before the first read, under the coordinator's lock (or just
 * reads when there are none), and caches what it read; listeners completes when it has run.
 */
class InitRunner {
    lateinit var animators: ConfigUpdater
    lateinit var owner: Mutex
    lateinit var listeners: FlagValueHolder
    var queue: List<Function1<Continuation4<TransactionContext?>, Any>>? = null

    suspend fun collectResult() {
        if (listeners.isCompleted) return
        owner.withLock {
            if (listeners.isCompleted) return
            val store = animators
            val tasks = queue
            val state = if (tasks.isNullOrEmpty()) {
                store.fetchVersion(false)
            } else {
                store.handlerLazy.value.run(suspend {
                    val api = object : Continuation4<TransactionContext?> {
                        override suspend fun updateData(transform: suspend (TransactionContext?) -> TransactionContext?): TransactionContext? {
                            val current = store.runMigrations()
                            val next = transform(current)
                            if (next != current) store.updateWithVersion(next, false)
                            return next
                        }
                    }
                    tasks.forEach { it.invoke(api) }
                    queue = null
                    store.fetchVersion(true)
                }) as DataPayload
            }
            store.stateHolder.offerStateIfNewer(state)
            listeners.complete()
        }
    }
}
