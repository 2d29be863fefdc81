package unnamed;

/**
 * The task sync use case DependencyProvider 7 builds: the local data source its work runs on and the
 * synced task repository. Nothing builds kind 7 or reads one yet.
 */
public final class TaskSyncUseCase {
    public final LocalDataSource dataSource;
    public final TaskSyncRepository repository;

    public TaskSyncUseCase(LocalDataSource dataSource, TaskSyncRepository repository) {
        this.dataSource = dataSource;
        this.repository = repository;
    }
}
