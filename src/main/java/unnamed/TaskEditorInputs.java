/*
 * Groups the eleven dependencies in public final fields, each stored exactly as passed, with no
 * null or range checks.
 */
package unnamed;

/**
 * What ComponentFactory2 mode 12 (which nothing builds yet) hands the task editor's view model.
 */
public final class TaskEditorInputs {
    /**
     * Typed Object, so the caller that reads this field must cast it to whatever it expects.
     */
    public final Object stateHolder;
    public final TaskActionCoordinator taskActionCoordinator;
    public final SessionProvider sessionProvider;
    public final LazyStringHolder lazyStringHolder;
    public final SyncRepository syncRepository;
    public final TaskSyncRepository taskRepository;
    public final DateFormatter dateFormatter;
    public final TaskQuantityManager taskQuantityManager;
    public final TaskTimeLogFetcher taskTimeLogFetcher;
    public final SubscriptionRepository subscriptionRepository;
    public final ConfigsRepository configsRepository;

    /**
     * Only stateHolder is typed Object, so any value compiles in its slot. The other ten arguments
     * are checked against their declared types.
     */
    public TaskEditorInputs(Object stateHolder, TaskActionCoordinator taskActionCoordinator, SessionProvider sessionProvider, LazyStringHolder lazyStringHolder, SyncRepository syncRepository, TaskSyncRepository taskRepository, DateFormatter dateFormatter, TaskQuantityManager taskQuantityManager, TaskTimeLogFetcher taskTimeLogFetcher, SubscriptionRepository subscriptionRepository, ConfigsRepository configsRepository) {
        this.stateHolder = stateHolder;
        this.taskActionCoordinator = taskActionCoordinator;
        this.sessionProvider = sessionProvider;
        this.lazyStringHolder = lazyStringHolder;
        this.syncRepository = syncRepository;
        this.taskRepository = taskRepository;
        this.dateFormatter = dateFormatter;
        this.taskQuantityManager = taskQuantityManager;
        this.taskTimeLogFetcher = taskTimeLogFetcher;
        this.subscriptionRepository = subscriptionRepository;
        this.configsRepository = configsRepository;
    }
}
