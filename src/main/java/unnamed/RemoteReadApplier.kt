package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * The download side of SyncCoordinator (its readCoordinator): plans and applies the remote changes of one read
 * through each type's SyncEntityRepository, keeps what could not be applied in pending_sync_resource_table (tried
 * again by each ordinary read and the drain before it; a full read repairs them), and stores the new read cursor after an ordinary read, all in one local transaction.
 */
class RemoteReadApplier(
    private val pending: PendingSyncResourceDao,
    private val handlers: Map<String, SyncEntityRepository<*>>,
    retention: DelegatingHandler,
    private val clock: () -> Any?,
    private val cursors: ActionExecutor,
    private val transaction: suspend (suspend () -> Any?) -> Any?,
    private val manualRepairs: SessionFetcher,
) {
    /** How long and how many of each failure kind are kept (DelegatingHandler 26). */
    @Suppress("UNCHECKED_CAST")
    private val rules = retention.stubBinding as List<RetentionRule>

    /** The owner's pending rows that only a full (maintenance) read can repair: their body was trimmed away. */
    suspend fun findById(ownerId: String): List<PendingSyncResource> =
        pending.getRecords(ownerId).filter { it.bodyMissing }

    /**
     * What one read applies, parents first (the handlers' order): on an ordinary read the stored pending rows that still
     * hold a body, then the remote resources and deletions, a newer version of a key replacing an older one.
     */
    suspend fun planApply(ownerId: String, changes: SyncDownloadResult?, purpose: BudgetType): List<RemoteItem> {
        val items = LinkedHashMap<SyncResourceKey, RemoteItem>()
        fun put(item: RemoteItem) {
            val key = SyncResourceKey(item.type, item.uuid)
            val held = items[key]
            if (held == null || held.serverVersion <= item.serverVersion) items[key] = item
        }
        // A full read names all the server holds, so only an ordinary read (or the drain) tries the stored rows again.
        val full = purpose != BudgetType.Ordinary && changes != null
        for (row in pending.getRecords(ownerId)) {
            if (!full && !row.bodyMissing) put(RemoteItem(row.type, row.uuid, row.serverVersion, row.content.takeIf { row.state != UNKNOWN_TOMBSTONE && !it.isNullOrEmpty() }))
        }
        changes?.data?.forEach { put(RemoteItem(it.type, it.uuid, it.version, it.content)) }
        changes?.deleted?.forEach { put(RemoteItem(it.type, it.uuid, it.serverVersion, null)) }
        val order = handlers.keys.toList()
        return items.values.sortedWith(compareBy<RemoteItem> { order.indexOf(it.type).let { i -> if (i < 0) Int.MAX_VALUE else i } }
            .thenBy { it.serverVersion })
    }

    /**
     * Applies the plan in one transaction. A full read (not ordinary) lists all the server holds, so it also re-applies
     * equal versions and drops stored rows it did not name; an ordinary read with changes stores their account version
     * as the new cursor; a manual repair's run is marked done with its counts.
     */
    suspend fun applyPlan(
        ownerId: String,
        plan: List<RemoteItem>,
        changes: SyncDownloadResult?,
        selection: ReadChoice,
        progress: ReadProgress?,
    ): SyncRemoteApplySummary {
        val full = selection.purpose != BudgetType.Ordinary
        var summary = SyncRemoteApplySummary(0, 0)
        transaction {
            val now = clock() as Long
            val before = pending.getRecords(ownerId).associateBy { SyncResourceKey(it.type, it.uuid) }
            val failed = HashSet<SyncResourceKey>()
            // A row's lastSeenAt moves only when the server sends its key again, so the retention ages count from then.
            val sent = (changes?.data.orEmpty().map { SyncResourceKey(it.type, it.uuid) } +
                changes?.deleted.orEmpty().map { SyncResourceKey(it.type, it.uuid) }).toSet()
            var repaired = 0
            for (item in plan) {
                progress?.checkpoint()
                val key = SyncResourceKey(item.type, item.uuid)
                val failure = applyItem(ownerId, item, full)
                if (failure == null) {
                    if (key in before) {
                        pending.delete(ownerId, item.type, item.uuid)
                        repaired++
                    }
                } else {
                    failed += key
                    val firstSeen = before[key]?.firstSeenAt ?: now
                    val lastSeen = if (key in sent) now else before[key]?.lastSeenAt ?: now
                    pending.resolveConflict(
                        PendingSyncResource(ownerId, item.type, item.uuid, item.serverVersion, item.content ?: "", firstSeen, lastSeen,
                            failure, 0, false, null, null, selection.runId)
                    )
                }
            }
            if (full && changes != null) {
                val named = plan.map { SyncResourceKey(it.type, it.uuid) }.toSet()
                for (key in before.keys - named) {
                    pending.delete(ownerId, key.type, key.uuid)
                    repaired++
                }
            }
            prune(ownerId, now)
            pending.trimContent(ownerId)
            if (!full && changes != null) {
                cursors.execute(ServerVersion(ownerId, changes.accountServerVersion))
            }
            summary = SyncRemoteApplySummary(repaired, failed.size)
            val runId = selection.runId
            val run = if (runId != null) manualRepairs.findManualRepair(ownerId) else null
            if (run != null && run.runId == runId) {
                manualRepairs.saveManualRepair(
                    ManualRepairRun(ownerId, run.runId, run.requestedAtMillis, now, now, summary.repairedCount, summary.unresolvedCount)
                )
            }
            null
        }
        return summary
    }

    /**
     * SyncCoordinator's pending drain before each read unit: the stored pending rows are applied again with nothing
     * read (a parent may have come since); the number that went through.
     */
    suspend fun drainPending(identity: SessionIdentity): Int {
        val plan = planApply(identity.userId, null, BudgetType.Ordinary)
        if (plan.isEmpty()) return 0
        return applyPlan(identity.userId, plan, null, ReadChoice(BudgetType.Ordinary, null, 0L), null).repairedCount
    }

    /** Applies one item; null when it is applied (or has nothing to do), else the failure kind to keep it under. */
    private suspend fun applyItem(ownerId: String, item: RemoteItem, full: Boolean): String? {
        val handler = handlers[item.type] ?: return if (item.content == null) UNKNOWN_TOMBSTONE else "UNKNOWN_TYPE"
        val outcome = try {
            if (item.content == null) {
                handler.reorderEntity(ownerId, item.uuid, item.serverVersion, full)
            } else {
                handler.syncWithParent(ownerId, item.content, item.serverVersion, full)
            }
        } catch (cause: SyncParseException) {
            return cause.error.name
        }
        return (outcome as? RetryableOutcome)?.reason?.name
    }

    /** Drops the rows of each retained kind not seen within its age, then all but its newest maxCount. */
    private suspend fun prune(ownerId: String, now: Long) {
        val rows = pending.getRecords(ownerId)
        for (rule in rules) {
            val kept = rows.filter { it.state == rule.type }.sortedByDescending { it.lastSeenAt }
            kept.forEachIndexed { index, row ->
                if (index >= rule.maxCount || now - row.lastSeenAt > rule.maxAgeMillis) {
                    pending.delete(ownerId, row.type, row.uuid)
                }
            }
        }
    }
}

/** One remote resource (with its content) or deletion (content null) that a read applies. */
data class RemoteItem(val type: String, val uuid: String, val serverVersion: Int, val content: String?)

/** A pending row's state is the kind of failure it is kept under. */
val PendingSyncResource.state: String get() = failureKind

/** When a pending row that needs a full read became due: when it was last seen. */
val PendingSyncResource.dueAt: Long get() = lastSeenAt

private const val UNKNOWN_TOMBSTONE = "UNKNOWN_TOMBSTONE"

/** The pending states that the sync status counts as tombstones (deletions nothing here could apply). */
internal val TRACKED_STATES = setOf(UNKNOWN_TOMBSTONE)
