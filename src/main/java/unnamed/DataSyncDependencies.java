package unnamed;

/**
 * What the data-sync dialog takes from the application (ProfilingDialogFragment.getEntryPoint,
 * ComponentGraph.getDataSyncDependencies): its request and status service.
 */
public final class DataSyncDependencies {
    public final DataSyncDialogService dialogService;

    public DataSyncDependencies(DataSyncDialogService dialogService) {
        this.dialogService = dialogService;
    }
}
