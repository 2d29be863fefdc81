package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * The sync status SyncCoordinator publishes for an owner; phase is null once no read runs.
 */
data class SyncStatusSummary(
    val identity: SessionIdentity,
    val phase: SyncActivity?,
    val budgetResetAt: Long?,
    val repair: ManualRepairSummary?,
    val pending: Int,
    val blocked: Int,
    val tombstones: Int,
    val unsynced: Int,
    val waitReason: WaitReason?,
    val retryMs: Long?,
    val cooldownMs: Long,
)
