package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The data-sync dialog's view of the sync coordinator and the signed-in identity
 * (DataSyncDependencies' dialogService, sessionUseCase, sessionStore and identitySource): a repair
 * request goes to the coordinator's manual sync, the shown state is the coordinator's status, and
 * the identity comes from the session publisher.
 */
class DataSyncDialogService(private val coordinator: SyncCoordinator, private val publisher: SessionPublisher) {
    /** The coordinator's published status as the dialog renders it (SessionPoller 0). */
    val sessionGate: Flow<DataSyncState?> = coordinator.statusSink.map { it?.let { summary -> DataSyncState.of(summary) } }

    /** The signed-in identity as it changes (SessionPoller 1). */
    @JvmField
    val changes = FlowHandle(publisher.identityFlow)

    /** The signed-in identity now, or null (SessionPoller 2). */
    fun getUserId(): SessionIdentity? = publisher.identityFlow.value

    suspend fun pickNextRead(identity: SessionIdentity): ReadSelection = coordinator.pickNextRead(identity)

    /** Publishes a fresh status for a new identity (SessionStateCollector 1). */
    suspend fun execute(identity: SessionIdentity): SyncStatusSummary? = coordinator.refreshStatus(identity)

    suspend fun submit(identity: SessionIdentity): ManualRequestResult = coordinator.requestManualSync(identity)

    /** Null when the status could not be read for this identity. */
    suspend fun loadState(identity: SessionIdentity): DataSyncState? = coordinator.refreshStatus(identity)?.let { DataSyncState.of(it) }
}
