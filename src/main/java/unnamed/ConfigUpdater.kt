/*
 * Holds a versioned, cached config value and coordinates reads, updates, migrations and corruption
 * recovery over it. stateHolder caches the last payload or failure; readState compares the cached
 * index with the handler's fetchSummary and fetches through the handler only when they differ,
 * offering the result back to the cache. runUpdate looks at the cached state to decide whether to
 * write directly, resync first, or fail, and always completes the request's handle. A
 * mutex-guarded counter shares one background job among active users: the first acquireJob starts
 * it and the last releaseJob cancels it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref
import androidx.datastore.core.CorruptionException

class ConfigUpdater(
    val scope: ResourceRegistry,
    list: List<Function1<Continuation4<TransactionContext?>, Object>>,
    val migrationsHolder: MultiRoleAdapter,
    val ioDispatcher: CoroutineScope,
) : ConfigSource {

    /**
     * Number of users that have acquired but not yet released; it is changed only while mutex is
     * held.
     */
    var activeCount = 0
    /**
     * The one shared job, null whenever no user is active.
     */
    var collectJob: Job? = null

    val dataFlow = DelegatingHandler(ResumableTask(this, null, 6))
    val mutex = Mutex()
    @JvmField
    val stateHolder = ObjectHolder(13)
    val storage = InitRunner().apply {
        animators = this@ConfigUpdater
        owner = Mutex()
        listeners = ParcelUtils2.newDefaultInstance()
        queue = ListUtils2.copyToList(list)
    }

    val migrationsLazy = lazy(HandlerInit(this, 1))

    val handlerLazy = lazy(HandlerInit(this, 0))

    val storageHandle = UpdateActor(
        ioDispatcher,
        CancelHandler(0, this),
        CoroutineTaskLambda<Any?>(this, 15)
    )

    /** The state cache, as the data flow's body names it. */
    val inMemoryCache: ObjectHolder
        get() = stateHolder

    /**
     * Transactions nest: the parent element in the coroutine context is released for this updater,
     * and block runs under a new element that links back to the parent.
     */
    override suspend fun runInTransaction(block: suspend (ConfigUpdater) -> Any?): Any? {
        val parent = coroutineContext[TimerReducer.typeTimerState] as TransactionElement?
        parent?.release(this)
        return CoroutineLauncher.runInContext(TransactionElement(parent, this)) {
            block(this@ConfigUpdater)
        }
    }

    fun getHandler(): GoalRepository = handlerLazy.value.coordinator

    override fun getData(): Flow<Any?> = dataFlow

    /**
     * The version is read before collecting, so a failure is cached under that version before
     * being rethrown to the caller.
     */
    suspend fun syncState() {
        val version = handlerLazy.value.fetchSummary() as Int
        try {
            storage.collectResult()
        } catch (e: Throwable) {
            stateHolder.offerStateIfNewer(FailedResult5(e, version))
            throw e
        }
    }

    suspend fun runMigrations(): Any? {
        return migrationsLazy.value.execute(MigrationStep(3, null))
    }

    /**
     * The update stores its resulting version in counter, and that value is returned.
     */
    suspend fun updateWithVersion(newData: Any?, flag: Boolean): Int {
        val counter = Counter2()
        migrationsLazy.value.executeUpdate(VersionedUpdate(counter, this, newData, flag, null))
        return counter.value
    }

    // Cancels the shared job once the last active user is gone
    suspend fun releaseJob() {
        mutex.lock()
        try {
            // Only reaching zero cancels; with three users, the first two releases just decrement.
            activeCount--
            if (activeCount == 0) {
                collectJob?.cancel(null)
                collectJob = null
            }
        } finally {
            mutex.unlock()
        }
    }

    // Starts the shared job for the first active user
    suspend fun acquireJob() {
        mutex.lock()
        try {
            // Only the step from 0 to 1 launches the job; a second user raises the count to 2 and
            // shares the same job.
            activeCount++
            if (activeCount == 1) {
                collectJob = CoroutineLauncher.startCoroutineWithDefaults(
                    ioDispatcher, null, null,
                    WorkerLoopCoroutine(this, null, 1), 3
                )
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun runUpdate(request: ConfigRequest) {
        val handle = request.completion
        // Every path ends in handle.complete, so the waiting caller receives either the new data
        // or a FailureResult wrapping the thrown error.
        val outcome: Any? = try {
            val state = stateHolder.getState()
            val newData: Any?

            if (state is DataPayload) {
                newData = handlerLazy.value.run(
                    GoalWorkflowCoroutine(this, request.callerContext, request.transform, null, 2)
                )
            } else if (state is FailedResult5 || state is UnsetSentinel) {
                // A failure other than the one the caller last saw is rethrown; if the caller
                // already saw it, the updater resyncs and then runs the write.
                if (state !== request.lastState) {
                    throw (state as FailedResult5).error
                }
                syncState()
                newData = handlerLazy.value.run(
                    GoalWorkflowCoroutine(this, request.callerContext, request.transform, null, 2)
                )
            } else if (state is CancellationMarker) {
                throw state.error
            } else {
                throw ErrorContextException(false)
            }
            newData
        } catch (e: Throwable) {
            FailureResult(e, false)
        }
        handle.complete(outcome)
    }

    suspend fun readState(write: Boolean): IndexedBase? {
        val current = stateHolder.getState()
        // An unset state is reported through Logger2.fail and the read ends with null.
        if (current is UnsetSentinel) {
            Logger2.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            return null
        }

        val version = handlerLazy.value.fetchSummary() as Int
        // The value is -1 when no payload is cached. The shortcut needs both a payload and a
        // matching version: a cached index of 4 with fetchSummary 4 returns the cache, while 5
        // forces a fetch.
        val cachedVersion = if (current is DataPayload) current.index else -1

        if (current is DataPayload && version == cachedVersion) {
            return current
        }

        val outcome: ObjectPair
        // Non-write reads go through updateGoal with the cached version, and write reads go
        // through run. In both cases the pair's second element decides whether the result replaces
        // the cache.
        if (!write) {
            outcome = handlerLazy.value
                .updateGoal(IndexUpdate(this, cachedVersion, null, 0)) as ObjectPair
        } else {
            outcome = handlerLazy.value
                .run(DispatchingSuspendLambda(this, null)) as ObjectPair
        }
        val result = outcome.first as IndexedBase?
        if (outcome.second == true) {
            stateHolder.offerStateIfNewer(result)
        }
        return result
    }

    suspend fun fetchVersion(locked: Boolean): DataPayload {
        try {
            return if (locked) {
                val data = runMigrations()
                // Null data hashes to 0 in the payload.
                val hash = data?.hashCode() ?: 0
                val version = handlerLazy.value.fetchSummary() as Int
                DataPayload(hash, version, data)
            } else {
                val version = handlerLazy.value.fetchSummary() as Int
                handlerLazy.value.updateGoal(
                    IndexUpdate(this, version, null, 1)
                ) as DataPayload
            }
        } catch (ex: CorruptionException) {
            // Recover with the value produced by the handler for this failure
            val recovered = Ref.ObjectRef<Any?>()
            recovered.value = (migrationsHolder.exceptionHandler as RecoveryFunction).invoke(ex)
            val counter = Counter2()
            // If the recovery write fails, its error is added as suppressed and the corruption
            // exception is thrown, so the corruption stays the main cause.
            try {
                val recoveryWrite = GoalWorkflowCoroutine(recovered, this, counter, null, 1)
                // In locked mode the recovery write runs directly; otherwise it is sent through
                // handler.run.
                if (locked) {
                    recoveryWrite.invoke()
                } else {
                    handlerLazy.value.run(BlockWrapper(recoveryWrite, null, 2))
                }
            } catch (e: Throwable) {
                ex.addSuppressed(e)
                throw ex
            }
            val data = recovered.value
            // The recovered payload takes its version from counter, as set by the recovery write.
            return DataPayload(data?.hashCode() ?: 0, counter.value, data)
        }
    }

    companion object {
        /** readState for the Java state machines: the state, or the suspension marker. */
        @JvmStatic
        fun readState(updater: ConfigUpdater, write: Boolean, continuation: Continuation<Any?>): Any? =
            suspend { updater.readState(write) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
