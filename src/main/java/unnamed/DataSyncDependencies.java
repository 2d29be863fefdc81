package unnamed;

/**
 * What the data-sync dialog takes from the application (ProfilingDialogFragment.getEntryPoint,
 * ComponentGraph.getDataSyncDependencies): the account session it checks (sessionRepository,
 * sessionService) and its view of the sync coordinator under the names its sites read.
 */
public final class DataSyncDependencies {
    public final SessionVisitorService sessionRepository;
    public final SessionVisitorService sessionService;
    public final DataSyncDialogService sessionUseCase;
    public final DataSyncDialogService sessionStore;
    public final DataSyncDialogService identitySource;
    public final DataSyncDialogService dialogService;

    public DataSyncDependencies(SessionVisitorService session, DataSyncDialogService service) {
        this.sessionRepository = session;
        this.sessionService = session;
        this.sessionUseCase = service;
        this.sessionStore = service;
        this.identitySource = service;
        this.dialogService = service;
    }
}
