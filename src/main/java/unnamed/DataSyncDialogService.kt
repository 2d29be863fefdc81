package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * The data-sync dialog's service (ResumableUseCase case 0): a repair request goes to the sync
 * coordinator's manual sync, and the state shown afterwards is the coordinator's refreshed status.
 */
class DataSyncDialogService(private val coordinator: SyncCoordinator) {
    suspend fun submit(identity: SessionIdentity): ManualRequestResult = coordinator.requestManualSync(identity)

    /** Null when the status could not be read for this identity. */
    suspend fun loadState(identity: SessionIdentity): DataSyncState? = coordinator.refreshStatus(identity)?.let { DataSyncState.of(it) }
}
