/*
 * Base class whose one payload field plays a different role depending on kind: a key cache (kind
 * 7), an AnalyticsController (kind 6), a View (kind 4), a list of values, or a change listener.
 * The companion holds the sync steps. Each step looks up the local entry by the UUID in the
 * record's name, checks the owner key, and writes through insertEntry or updateEntry. Local edits
 * go through commitEntry or stampAndStore, which stamp a timestamp, a revision and a version, then
 * call the payload as a listener. Remote records go through resolveConflict, and upload
 * confirmations go through hasNewerRemote.
 */
package unnamed

import android.content.Context
import android.view.View
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

abstract class RecordSyncer<T : RouteArgsCodec> : SyncSource, AppComponent {

    constructor(kind: Int) {
        this.kind = kind
        // Only kind 7 creates the ConcurrentHashMap that getOrCreateCached casts payload to.
        if (kind == 7) {
            payload = ConcurrentHashMap<CacheKey, Any>()
        }
    }

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    constructor(store: AnalyticsController) {
        kind = 6
        // The store is checked before it is kept, so closeAll can cast payload back to
        // AnalyticsController.
        NullCheckHelper.checkNotNull(store)
        payload = store
    }

    constructor(view: View) {
        kind = 4
        payload = view
    }

    /**
     * Fixed at construction; it decides how payload is read, and here only toString branches on
     * it.
     */
    val kind: Int
    /** For the stores (kind 2): the change listener each local write calls; the session driver's ListenerGroup sets it. */
    @JvmField var payload: Any? = null

    open fun createState(): Any = throw UnsupportedOperationException()
    /**
     * By default this loads through findByUuid and casts the result. A null result stays null:
     * pullRecord, confirmDeletion and applyLocal reject it through requireNotNull, while
     * hasNewerRemote returns false.
     */
    open suspend fun loadEntry(uuid: UUID): RouteArgsCodec? = findByUuid(uuid) as RouteArgsCodec?
    open val cache: ResetWindow get() = throw UnsupportedOperationException()
    /**
     * findByKey supplies the revision passed to create in commitEntry and stampAndStore.
     * getVersion supplies a version, and only stampAndStore uses it.
     */
    abstract suspend fun findByKey(owner: String): Int?
    abstract suspend fun getVersion(owner: String): Int?
    abstract suspend fun insertEntry(record: T)
    abstract suspend fun updateEntry(record: T)

    open suspend fun pullRecord(record: T): RouteArgsCodec = Companion.pullRecord(this, record)
    open suspend fun hasNewerRemote(confirmation: SyncUploadConfirmation): Boolean = Companion.hasNewerRemote(this, confirmation)
    open suspend fun resolveConflict(record: T, hasRemote: Boolean) = Companion.resolveConflict(this, record, hasRemote)
    open suspend fun confirmDeletion(record: T) = Companion.confirmDeletion(this, record)
    open suspend fun stampAndStore(record: T): RouteArgsCodec = Companion.stampAndStore(this, record)
    open suspend fun applyLocal(record: T): RouteArgsCodec = Companion.applyLocal(this, record)

    // The operations as the DAOs name and override them, each running one of the above in a
    // transaction: loadEntry pulls, queryEntries applies an upload confirmation, pushEntry resolves
    // a conflict, removeEntry confirms a deletion, deleteEntry stamps and stores, upsertEntry
    // applies a local edit, persist updates.
    abstract suspend fun findByUuid(uuid: UUID): Any?
    abstract suspend fun loadEntry(record: T): Any?
    abstract suspend fun queryEntries(confirmation: SyncUploadConfirmation): Any?
    abstract suspend fun pushEntry(record: T, hasRemote: Boolean)
    abstract suspend fun deleteEntry(record: T): Any?
    abstract suspend fun upsertEntry(record: T): Any?
    open suspend fun persist(record: T): Any? = updateRecord(record)
    open suspend fun removeEntry(record: T): Any? = confirmDeletion(record)

    override fun getItems(): List<*> {
        // Throws ClassCastException unless payload holds a List.
        return payload as List<*>
    }

    override fun hasNoItems(): Boolean {
        val list = payload as List<*>
        // A list whose single entry is an empty ValueEntry also counts as empty. For example, []
        // and [empty entry] give true, while two entries give false even if both are empty.
        return list.isEmpty() || (list.size == 1 && (list[0] as ValueEntry).isEmpty())
    }

    suspend fun updateRecord(record: T) {
        updateEntry(record)
    }

    // Stamps the record with a timestamp later than the reference's and the reference's version, then updates it.
    suspend fun commitEntry(record: RouteArgsCodec, entryRef: RouteArgsCodec, isDeleted: Boolean?): RouteArgsCodec {
        val current = System.currentTimeMillis()
        val entryUpdatedAt = entryRef.timestamp
        // Example: with now = 1000 and a reference timestamp of 1500, the result is 1501, so the
        // stamp always passes the reference even if the clock lags. addExact throws
        // ArithmeticException on overflow. With no reference timestamp, the current time is used.
        val newUpdatedAt = if (entryUpdatedAt != null) {
            Math.max(current, Math.addExact(entryUpdatedAt, 1L))
        } else {
            current
        }
        val revision = findByKey(record.key)
        // The reference's priority carries over as the version. isDeleted is null for edits and
        // true when called from confirmDeletion.
        val newEntry = record.create(newUpdatedAt, revision, entryRef.priority, isDeleted) as T
        updateEntry(newEntry)
        (payload as (() -> Unit)?)?.invoke()
        return newEntry
    }

    /**
     * Returns the cached value when one is present. On a miss, createState builds a value and
     * putIfAbsent settles any race: a losing thread's value is dropped and the stored one is
     * returned, so every caller gets one instance per key.
     */
    fun getOrCreateCached(key: CacheKey, scope: AppUtils): Any {
        @Suppress("UNCHECKED_CAST")
        val cache = payload as ConcurrentHashMap<CacheKey, Any>
        cache[key]?.let { return it }
        val newValue = createState()
        val prev = cache.putIfAbsent(key, newValue)
        if (prev == null) {
            // Only the thread whose value was inserted walks the scope and reads each value whose
            // descriptor equals CacheFlags.MARKER.
            repeat(scope.size) { index ->
                if (CacheFlags.MARKER == scope.getDescriptor(index)) {
                    scope.getValueAt(index)
                }
            }
        }
        return prev ?: newValue
    }

    fun closeAll() {
        // Needs the kind 6 constructor. The scheduler is passed to AnalyticsController.release
        // before it is closed.
        val payloadController = payload as AnalyticsController
        val cacheManager = payloadController.workScheduler
        AnalyticsController.release(cacheManager)
        cacheManager.close()
    }

    /**
     * These throw for any subclass that does not override them.
     */
    override fun getUserPrefs(): DiagnosticsLog = throw NullPointerException()
    override fun getClock(): AnalyticsLoggers = throw NullPointerException()
    override fun getWorkScheduler(): WorkerScheduler = throw NullPointerException()
    override fun getAppContext(): Context = throw NullPointerException()
    override fun getDispatchers(): TimeSource = throw NullPointerException()

    override fun toString(): String {
        // Kind 1 renders its list as values=[a, b], or as an empty string when the list is empty.
        // Every other kind uses the default toString.
        if (kind == 1) {
            val sb = StringBuilder()
            @Suppress("UNCHECKED_CAST")
            val list = payload as List<Any?>
            if (list.isNotEmpty()) {
                sb.append("values=")
                sb.append(list.toTypedArray().contentToString())
            }
            return sb.toString()
        }
        return super.toString()
    }

    // Only the memory accessor kinds (UnsafeMemoryAccessor2/3) implement these; the DAOs do not.
    open fun putByte(target: Any?, offset: Long, value: Byte): Unit = throw UnsupportedOperationException()
    open fun getBoolean(offset: Long, target: Any?): Boolean = throw UnsupportedOperationException()
    open fun putBoolean(target: Any?, offset: Long, value: Boolean): Unit = throw UnsupportedOperationException()
    open fun getFloat(offset: Long, target: Any?): Float = throw UnsupportedOperationException()
    open fun putFloat(target: Any?, offset: Long, value: Float): Unit = throw UnsupportedOperationException()
    open fun getDouble(offset: Long, target: Any?): Double = throw UnsupportedOperationException()
    open fun putDouble(target: Any?, offset: Long, value: Double): Unit = throw UnsupportedOperationException()

    companion object {

        /** The local entry's sync state, as resolveConflict compares it with an incoming record. */
        private class SyncSnapshot(val owner: String?, val version: Int, val pendingRevision: Int?, val updatedAt: Long?)

        // The outcomes resolveConflict can choose. Each one maps below to an insert, an update, no
        // write, or an error.
        private enum class ConflictResolution { InsertRemote, ReplaceRemote, AdvanceBase, KeepLocal, OwnerMismatch }

        @JvmStatic
        suspend fun <T : RouteArgsCodec> pullRecord(dao: RecordSyncer<T>, record: RouteArgsCodec): RouteArgsCodec {
            // UUID.fromString throws on a malformed name, and a missing local entry fails
            // requireNotNull.
            val existingEntry = requireNotNull(dao.loadEntry(UUID.fromString(record.name)))
            if (existingEntry.key != record.key) {
                error("Sync owner mismatch")
            }
            // The incoming record is committed against the local entry, so it gets a timestamp
            // past the local one and keeps the local version.
            return dao.commitEntry(record, existingEntry, null)
        }

        // Applies a confirmed upload; returns true when no newer local revision is left pending.
        @JvmStatic
        suspend fun <T : RouteArgsCodec> hasNewerRemote(dao: RecordSyncer<T>, confirmation: SyncUploadConfirmation): Boolean {
            val existingEntry = dao.loadEntry(UUID.fromString(confirmation.uuid)) ?: return false
            val confirmedVersion = confirmation.serverVersion
            // The confirmation is ignored if the owner differs, if the local version has moved off
            // the base the upload was built on, or if the server version is not ahead. Example:
            // local 3, base 3, server 4 passes; with server 3 it returns false.
            if (existingEntry.key != confirmation.userId ||
                existingEntry.priority != confirmation.baseServerVersion ||
                confirmedVersion <= existingEntry.priority
            ) {
                return false
            }
            // If the local count still equals the captured client version, the pending revision
            // clears to null and the method returns true. For example, count 5 with captured 5
            // gives null; count 6 with captured 5 keeps 6 pending and returns false.
            val remaining = if (existingEntry.count == confirmation.capturedClientVersion) {
                null
            } else {
                existingEntry.count
            }
            // The local entry takes the confirmed server version as its version.
            dao.updateEntry(existingEntry.getValue(confirmedVersion, remaining) as T)
            return remaining == null
        }

        @JvmStatic
        suspend fun <T : RouteArgsCodec> resolveConflict(dao: RecordSyncer<T>, record: RouteArgsCodec, hasRemote: Boolean) {
            val existingEntry = dao.loadEntry(UUID.fromString(record.name))
            val local = if (existingEntry != null) {
                SyncSnapshot(existingEntry.key, existingEntry.priority, existingEntry.count, existingEntry.timestamp)
            } else {
                null
            }

            val entryOwner = record.key
            val entryVersion = record.priority
            val entryUpdatedAt = record.timestamp

            // Example with a local version of 2 and pending revision 7: incoming version 3 at
            // timestamp 100, against a local timestamp of 150, gives AdvanceBase. The same record
            // at timestamp 200 gives ReplaceRemote. Incoming version 1 gives KeepLocal. If either
            // timestamp is missing, pending local edits win with AdvanceBase.
            val resolution = if (local == null) {
                ConflictResolution.InsertRemote
            } else {
                val localUpdatedAt = local.updatedAt
                val localPending = local.pendingRevision
                if (local.owner != entryOwner) {
                    ConflictResolution.OwnerMismatch
                } else {
                    val localVersion = local.version
                    if (entryVersion >= localVersion) {
                        if (entryVersion == localVersion) {
                            // With equal versions, the local entry is replaced only when hasRemote
                            // is true and nothing is pending.
                            if (hasRemote && localPending == null) {
                                ConflictResolution.ReplaceRemote
                            } else {
                                ConflictResolution.KeepLocal
                            }
                        } else {
                            // Local edits pending and not older than the incoming record: keep them on the new version
                            if (localPending != null && (localUpdatedAt == null || entryUpdatedAt == null || entryUpdatedAt <= localUpdatedAt)) {
                                ConflictResolution.AdvanceBase
                            } else {
                                ConflictResolution.ReplaceRemote
                            }
                        }
                    } else {
                        ConflictResolution.KeepLocal
                    }
                }
            }

            when (resolution) {
                // Inserts and replacements store the incoming record at its own version with the
                // pending revision cleared to null.
                ConflictResolution.InsertRemote -> dao.insertEntry(record.getValue(record.priority, null) as T)
                ConflictResolution.ReplaceRemote -> dao.updateEntry(record.getValue(record.priority, null) as T)
                ConflictResolution.AdvanceBase -> {
                    val localRev = requireNotNull(existingEntry)
                    // The local content and pending count are kept but moved onto the incoming
                    // version. existingEntry cannot be null here, because AdvanceBase needs a
                    // local snapshot.
                    dao.updateEntry(localRev.getValue(record.priority, localRev.count) as T)
                }
                ConflictResolution.KeepLocal -> {}
                ConflictResolution.OwnerMismatch -> error("Sync owner mismatch")
            }
        }

        @JvmStatic
        suspend fun <T : RouteArgsCodec> confirmDeletion(dao: RecordSyncer<T>, record: RouteArgsCodec) {
            val existingEntry = requireNotNull(dao.loadEntry(UUID.fromString(record.name)))
            if (existingEntry.key != record.key) {
                error("Sync owner mismatch")
            }
            // The local entry is committed against itself with isDeleted true. The record supplies
            // only the UUID and the owner for the check.
            dao.commitEntry(existingEntry, existingEntry, true)
        }

        @JvmStatic
        suspend fun <T : RouteArgsCodec> stampAndStore(dao: RecordSyncer<T>, record: RouteArgsCodec): RouteArgsCodec {
            // Unlike commitEntry, there is no reference entry. The new entry gets the current
            // time, the revision from findByKey and the version from getVersion, and it is
            // inserted rather than updated.
            val createdAt: Long = System.currentTimeMillis()
            val revision = dao.findByKey(record.key)
            val currentVer = dao.getVersion(record.key)
            val newEntry = record.create(createdAt, revision, currentVer, null) as T
            dao.insertEntry(newEntry)
            (dao.payload as (() -> Unit)?)?.invoke()
            return newEntry
        }

        @JvmStatic
        suspend fun <T : RouteArgsCodec> applyLocal(dao: RecordSyncer<T>, record: RouteArgsCodec): RouteArgsCodec {
            // Like pullRecord, but without the owner check before committing.
            val existingEntry = requireNotNull(dao.loadEntry(UUID.fromString(record.name)))
            return dao.commitEntry(record, existingEntry, null)
        }
    }
}
