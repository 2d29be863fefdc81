package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The task part of the application's container (AppComponents.tasks). Its inputs come from the
 * container as providers; each lazy holds what DependencyProvider builds for its kind, and the
 * lazies that DependencyProvider reads back (kinds 10, 21, 23, 25 to 27 and the default) hand out
 * the same instances.
 */
public final class DataGraph {
    public final Function0 database;
    public final Function0 localDataSource;
    public final Function0 mutationGateway;
    public final Function0 taskRelationLookup;
    public final Function0 wrappedValue;
    public final Function0 sessionItemFilter;
    public final CoroutineScope appScope;
    /** The application's start-up task (AppComponents.dataInitializer, ComponentProvider 6). */
    public final Function0 databaseInitializer;

    public final Lazy taskSyncRepository;
    public final Lazy syncedTaskRepository;
    public final Lazy checkInInteractor;
    public final Lazy cachedCheckInInteractor;
    public final Lazy settingsProvider;
    public final Lazy changeApplier;
    public final Lazy lazyStringHolder;
    public final Lazy taskActionCoordinator;
    public final Lazy taskScheduleFinder;
    public final Lazy dateFormatterLazy;
    public final Lazy scheduleRepository;
    public final Lazy activeScheduleRepository;
    public final Lazy secondaryScheduleRepository;
    public final Lazy weekEntryService;
    public final Lazy weeklyReportUseCase;
    public final Lazy taskQuantityManager;
    public final Lazy sharedTaskQuantityManager;
    public final Lazy taskQuantityPort;
    public final Lazy taskNoteLoader;
    public final Lazy editorTransactionScope;
    /** LazyProvider3 kind 14's snapshot (SessionCheckViewModel's controlSnapshot; it reads none). */
    public final Lazy controlSnapshot = LazyKt.lazy(ControlSnapshot2::new);
    /** The task form's save handler as LazyProvider3 kind 26 hands it out (the task editor's metadata loader, UiActionFunction 14). */
    /** ComponentFactory2 mode 12's task updates; nothing builds that mode yet. */
    public final Lazy taskUpdatesLazy = LazyKt.lazy(TaskUpdates::new);
    public final Lazy pendingSyncStore = LazyKt.lazy(new DependencyProvider(this, 15));
    /** The task action coordinator's session sink (DependencyProvider 6). */
    public final Lazy taskActionLogDao = LazyKt.lazy(DependencyProviderTypes.TaskActionLogDao::new);
    /** The quantity-task-done events the editors' stored receipts still hold (SuspendStep 0, at each account state). */
    public final Lazy<PendingQuantityNotifier> pendingQuantityNotifier;
    /**
     * The container's providers this graph is handed (AppComponents' ProviderFactory3 9 and 20),
     * through whose container DependencyProvider reads the goal repository (settingsSource(), kinds
     * 4, 9 and 15) and the session provider (kind 6).
     */
    public final ProviderFactory3 settingsGraph;
    public final ProviderFactory3 sessionGraph;
    /** The string LazyStringHolder (kind 5) resolves: AppRepositoryThunk 1, as LazyProvider3's default pairs them. */
    public final AppRepositoryThunk stringSource;
    /** The names the container's readers use for the same lazies. */
    public final Lazy taskSyncRepositoryLazy;
    public final Lazy stringHolderLazy;
    public final Lazy quantityManagerLazy;
    /** The held quantity port (kind 17, as kind 21 hands it out) that kind 24 wraps, and that wrapper, which kinds 4, 11 and 15 read. */
    public final Lazy cachedPlanRepository;
    public final Lazy planRepository;
    /** The held editor transaction scope (kind 22) that kind 2 hands out. */
    public final Lazy sharedEditorScope;
    /**
     * Runs the start-up task and holds its state (ApplicationInitCoroutine 1 runs it; the coordinator's
     * state provider, ServiceProviderFactory 15, hands its state flow to StartupActivity). A loaded
     * start carries the database's name.
     */
    public final Lazy taskStateHolder;
    /** The recent domain events store (ProviderFactory3 20's WrappedValue); kind 3's loop task notifier is the same store. */
    public final Function0 clockProvider;
    public final Function0 loopTaskNotifier;

    public DataGraph(Function0 database, Function0 localDataSource, Function0 mutationGateway, Function0 taskRelationLookup, Function0 wrappedValue, Function0 sessionItemFilter, CoroutineScope appScope, Function0 databaseInitializer) {
        this.database = database;
        this.localDataSource = localDataSource;
        this.mutationGateway = mutationGateway;
        this.taskRelationLookup = taskRelationLookup;
        this.wrappedValue = wrappedValue;
        this.sessionItemFilter = sessionItemFilter;
        this.pendingQuantityNotifier = LazyKt.lazy(() -> new PendingQuantityNotifier(((SessionItemFilter) sessionItemFilter.invoke()).getSessionSource(), (WrappedValue) wrappedValue.invoke()));
        this.appScope = appScope;
        this.databaseInitializer = databaseInitializer;
        this.taskSyncRepository = LazyKt.lazy(new DependencyProvider(this, 0));
        this.syncedTaskRepository = LazyKt.lazy(new DependencyProvider(this, 10));
        this.checkInInteractor = LazyKt.lazy(new DependencyProvider(this, 1));
        this.cachedCheckInInteractor = LazyKt.lazy(new DependencyProvider(this, 25));
        this.settingsProvider = LazyKt.lazy(new DependencyProvider(this, 3));
        this.changeApplier = LazyKt.lazy(new DependencyProvider(this, 4));
        this.lazyStringHolder = LazyKt.lazy(new DependencyProvider(this, 5));
        this.taskActionCoordinator = LazyKt.lazy(new DependencyProvider(this, 6));
        this.taskScheduleFinder = LazyKt.lazy(new DependencyProvider(this, 8));
        this.dateFormatterLazy = LazyKt.lazy(new DependencyProvider(this, 11));
        this.scheduleRepository = LazyKt.lazy(new DependencyProvider(this, 12));
        this.activeScheduleRepository = LazyKt.lazy(new DependencyProvider(this, 26));
        this.secondaryScheduleRepository = LazyKt.lazy(new DependencyProvider(this, 27));
        this.weekEntryService = LazyKt.lazy(new DependencyProvider(this, 13));
        this.weeklyReportUseCase = LazyKt.lazy(new DependencyProvider(this, 14));
        this.clockProvider = () -> ((WrappedValue) wrappedValue.invoke()).value;
        this.loopTaskNotifier = this.clockProvider;
        this.settingsGraph = (ProviderFactory3) taskRelationLookup;
        this.sessionGraph = (ProviderFactory3) wrappedValue;
        this.stringSource = new AppRepositoryThunk(this.settingsGraph.component, 1);
        this.taskQuantityManager = LazyKt.lazy(new DependencyProvider(this, 16));
        this.sharedTaskQuantityManager = LazyKt.lazy(new DependencyProvider(this, 28));
        this.taskQuantityPort = LazyKt.lazy(new DependencyProvider(this, 17));
        this.taskNoteLoader = LazyKt.lazy(new DependencyProvider(this, 18));
        this.editorTransactionScope = LazyKt.lazy(new DependencyProvider(this, 22));
        this.taskSyncRepositoryLazy = this.taskSyncRepository;
        this.stringHolderLazy = this.lazyStringHolder;
        this.quantityManagerLazy = this.taskQuantityManager;
        this.cachedPlanRepository = LazyKt.lazy(new DependencyProvider(this, 24));
        this.planRepository = LazyKt.lazy(new DependencyProvider(this, 21));
        this.sharedEditorScope = this.editorTransactionScope;
        this.taskStateHolder = LazyKt.lazy(() -> {
            DatabaseInitializer initializer = (DatabaseInitializer) databaseInitializer.invoke();
            return new TaskStateHolder2(appScope, initializer, initializer::databaseName);
        });
    }

    /** The held task sync repository (kind 0); kinds 4, 6, 8, 9, 11 and 15 read it as their task repository. */
    public final TaskSyncRepository taskRepository() {
        return (TaskSyncRepository) this.taskSyncRepository.getValue();
    }
}
