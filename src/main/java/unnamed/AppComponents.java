package unnamed;

import android.content.Context;

import com.fenlania.relax.Application;
import com.fenlania.relax.data.db.AppDataBase;
import com.fenlania.relax.data.network.NetworkProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The application's container (ServiceProviderFactory case 0). Each lazy is built on first use by
 * the provider case that makes its type: ComponentFactory2, AppServiceFactory, AppRepositoryThunk,
 * ComponentProvider, DependencyProvider2 and ProviderFactory3 all read their dependencies back from
 * here.
 */
public final class AppComponents {
    public final Context context;
    public final Context appContext;
    public final CoroutineScope scope;
    public final CoroutineScope appScope;
    public final CoroutineScope applicationScope;

    public final Lazy database;
    public final Lazy networkProviderLazy;
    public final Lazy authAdapter;
    public final Lazy syncAdapter;
    public final Lazy subscriptionNetworkAdapter;
    public final Lazy configNetworkAdapter;
    public final Lazy promotionAdapter;
    public final Lazy configsRepositoryLazy;
    public final Lazy subscriptionRepository;
    public final Lazy popupSeenStore;
    public final Lazy timerPersistence;
    public final Lazy oaidAttribution;
    /** The "attribution" preferences the OAID attribution (AppServiceFactory 1) and the stored OAID digest (0) share. */
    public final Lazy attributionPreferences;
    /** The app's timer notification scheduler (Analytics, ComponentFactory2 mode 13), every collaborator defaulted as WidgetRefreshCoroutine builds it. */
    public final Lazy timerNotificationLazy;
    public final Lazy localDataSourceLazy;
    public final Lazy connectivity;
    public final Lazy dataInitializer;
    public final Lazy repositoriesByName;
    public final Lazy repositories;
    public final Lazy syncCoordinatorLazy;
    public final Lazy couponService;
    public final Lazy sessionSync;
    public final Lazy sessionFetcher;
    public final Lazy transactionRunnerLazy;
    public final Lazy goalListRepositoryLazy;
    public final Lazy settingsRepositoryLazy;
    public final Lazy sessionStateResolverLazy;
    public final Lazy agreementRepositoryLazy;
    public final Lazy sessionStoreLazy;
    public final Lazy sessionCheckViewModelLazy;
    public final Lazy sessionSyncUseCaseLazy;
    public final Lazy promotionAdapterLazy;
    public final Lazy listenerGroupLazy;
    public final Lazy wrappedClockLazy;
    /** The session driver's state machine (one for the app). */
    public final Lazy sessionStateMachineLazy;
    public final Lazy sessionDriver;
    public final Lazy operationRequest;
    public final Lazy goalSyncRepositoryLazy;
    public final Lazy goalSyncRepositoryProvider;
    public final Lazy syncRepositoryLazy;
    public final Lazy sessionChecker;
    public final Lazy goalReviewTargetLazy;
    public final Lazy goalReviewResolverLazy;
    public final Lazy primaryGoalRepositoryLazy;
    public final Lazy secondaryGoalRepositoryLazy;
    public final Lazy taskRelationLookupLazy;
    public final Lazy mutexRunner;
    public final Lazy sessionMonitorLazy;
    /** The recent domain events store (ClockProvider): DataGraph's loop task notifier, ProviderFactory3 20, AppRepositoryThunk 15/16. */
    public final Lazy clockProviderLazy;
    public final Lazy secondaryClockProviderLazy;
    /**
     * The add-goal-review screen's view-model inputs (UiActionFunction kind 2), by ComponentFactory2
     * mode: the goal sync repository (6), review target loader (7), review status resolver (8),
     * state holder (9) and session identity (10).
     */
    public final Quintuple dependencies;
    public final GoalEditorDependencies goalEditorDependencies;
    /** The session part: SessionPublisher and the gateway and services built over it. */
    public final AppContainer container;
    /** The session publisher's swapper (ProviderFactory3 kind 3), installed by ApplicationEventHandler kind 3. */
    public final Lazy sessionSwapper;
    public final Lazy mutationGateway;
    public final Lazy sessionItemFilterLazy;
    /** The task part, built by DependencyProvider. */
    public final DataGraph tasks;
    /** The notification part (ServiceProviderFactory 6, 12, 13). */
    public final NotificationGraph notificationGraph;
    /** Held by one pending quantity notification delivery at a time (SuspendStep 0 tries it and skips when taken). */
    public final kotlinx.coroutines.sync.Mutex deliveryLock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    /** The session part as LazyProvider3 kind 8 reads it (its service: the session publisher). */
    public final AppContainer environment;
    /** LazyProvider3 kind 19's cache; nothing builds that kind yet. */
    public final Lazy tokenCache = LazyKt.lazy(TokenCache::new);
    /** LazyProvider3 kind 21's profile; nothing builds that kind yet. */
    public final ClientProfile clientProfile = new ClientProfile();
    /** The user settings ComponentFactory2 modes 0 and 1 bind. */
    public final Lazy userSettingsLazy = LazyKt.lazy(UserSettings::new);
    /** AppRepositoryThunk 3's callback slot (nothing builds that kind yet). */
    public final Lazy callbackHolderLazy = LazyKt.lazy(CallbackHolder::new);
    /** AppRepositoryThunk 4's list (nothing builds that kind yet; nothing adds to it). */
    public final Lazy itemsLazy = LazyKt.lazy(java.util.ArrayList::new);
    /** AppRepositoryThunk 25's IO dispatcher holder (nothing builds that kind yet). */
    public final Lazy dispatcherLazy = LazyKt.lazy(IoDispatcher3::new);
    /** ProviderFactory3 0's status source (nothing builds that kind yet). */
    public final Lazy statusLazy = LazyKt.lazy(StatusSource::new);
    /** ProviderFactory3 11 and 26's record splitter (nothing builds those kinds yet). */
    public final Lazy recordSplitterLazy = LazyKt.lazy(RecordSplitter::new);
    public final Lazy recordSplitterProvider = this.recordSplitterLazy;
    /** The session state resolver's clock (ComponentFactory2 mode 2). */
    public final Lazy clockLazy = LazyKt.lazyOf(ClockSource.INSTANCE);
    /** The session state resolver's quota store (ComponentFactory2 mode 2). */
    public final Lazy quotaStoreLazy = LazyKt.lazyOf(QuotaStore.INSTANCE);

    public AppComponents(Application application, CoroutineScope scope) {
        this.context = application;
        this.appContext = application;
        this.scope = scope;
        this.appScope = scope;
        this.applicationScope = scope;
        this.database = LazyKt.lazy(new AppComponentProvider(application, 0));
        this.networkProviderLazy = LazyKt.lazy(new AppServiceFactory(application, this, 3));
        this.authAdapter = LazyKt.lazy(new AppServiceFactory(application, this, 2));
        this.syncAdapter = LazyKt.lazy(new ComponentProvider(this, 1));
        this.subscriptionNetworkAdapter = LazyKt.lazy(new AppRepositoryThunk(this, 26));
        this.configNetworkAdapter = LazyKt.lazy(new AppRepositoryThunk(this, 27));
        this.promotionAdapter = LazyKt.lazy(new AppRepositoryThunk(this, 28));
        this.configsRepositoryLazy = LazyKt.lazy(new AppServiceFactory(application, this, 4));
        this.subscriptionRepository = LazyKt.lazy(new AppServiceFactory(application, this, 5));
        this.popupSeenStore = LazyKt.lazy(new AppServiceFactory(application, this, 6));
        this.timerPersistence = LazyKt.lazy(new AppServiceFactory(application, this, 7));
        this.oaidAttribution = LazyKt.lazy(new AppServiceFactory(application, this, 1));
        this.attributionPreferences = LazyKt.lazy(() -> new AttributionPreferences(application));
        this.timerNotificationLazy = LazyKt.lazy(() -> new TimerNotificationScheduler(application, null, null, null, null, 62));
        this.localDataSourceLazy = LazyKt.lazy(new ComponentProvider(this, 7));
        this.connectivity = LazyKt.lazy(new ComponentProvider(this, 8));
        this.dataInitializer = LazyKt.lazy(new ComponentProvider(this, 6));
        this.repositoriesByName = LazyKt.lazy(new ComponentProvider(this, 2));
        this.repositories = LazyKt.lazy(new ComponentProvider(this, 4));
        this.syncCoordinatorLazy = LazyKt.lazy(new ComponentProvider(this, 9));
        this.couponService = LazyKt.lazy(new ComponentProvider(this, 14));
        this.sessionSync = LazyKt.lazy(new ComponentProvider(this, 15));
        this.sessionFetcher = LazyKt.lazy(new ComponentProvider(this, 22));
        this.transactionRunnerLazy = LazyKt.lazy(new ComponentProvider(this, 23));
        this.goalListRepositoryLazy = LazyKt.lazy(new ComponentFactory2(this, 0));
        this.settingsRepositoryLazy = LazyKt.lazy(new ComponentFactory2(this, 1));
        this.sessionStateResolverLazy = LazyKt.lazy(new ComponentFactory2(this, 2));
        this.agreementRepositoryLazy = LazyKt.lazy(new ComponentFactory2(this, 5));
        this.sessionStoreLazy = LazyKt.lazy(new DependencyProvider2(this, null, 0));
        this.sessionCheckViewModelLazy = LazyKt.lazy(new DependencyProvider2(this, null, 1));
        this.sessionSyncUseCaseLazy = LazyKt.lazy(new ProviderFactory3(this, 2));
        this.promotionAdapterLazy = LazyKt.lazy(new AppRepositoryThunk(this, 29));
        this.listenerGroupLazy = LazyKt.lazy(new ProviderFactory3(this, 15));
        this.wrappedClockLazy = LazyKt.lazy(new ProviderFactory3(this, 20));
        this.sessionStateMachineLazy = LazyKt.lazy(SessionStateMachine::new);
        this.sessionDriver = LazyKt.lazy(new ProviderFactory3(this, 19));
        this.operationRequest = LazyKt.lazy(new ComponentProvider(this, 29));
        this.goalSyncRepositoryLazy = LazyKt.lazy(new ComponentProvider(this, 11));
        this.goalSyncRepositoryProvider = this.goalSyncRepositoryLazy;
        this.syncRepositoryLazy = LazyKt.lazy(new ProviderFactory3(this, 6));
        this.sessionChecker = LazyKt.lazy(new ProviderFactory3(this, 1));
        // No provider kind builds the loader; kinds 10 (ProviderFactory3) and 7 (ComponentFactory2)
        // hand out this one.
        this.goalReviewTargetLazy = LazyKt.lazy(() -> new GoalReviewStatusTargetLoader(getDatabase().goalDao(), getDatabase().goalStatusDao(), localDataSource()));
        this.goalReviewResolverLazy = LazyKt.lazy(new ProviderFactory3(this, 25));
        this.primaryGoalRepositoryLazy = LazyKt.lazy(new ProviderFactory3(this, 7));
        this.secondaryGoalRepositoryLazy = LazyKt.lazy(new ProviderFactory3(this, 8));
        this.taskRelationLookupLazy = LazyKt.lazy(new ProviderFactory3(this, 9));
        this.mutexRunner = LazyKt.lazy(MutexRunner::new);
        this.sessionMonitorLazy = LazyKt.lazy(SessionMonitor::new);
        this.container = new AppContainer(application, scope, this);
        this.environment = this.container;
        this.mutationGateway = this.container.mutationGateway;
        this.clockProviderLazy = LazyKt.lazy(() -> new ClockProvider(sessionProvider(), context));
        this.secondaryClockProviderLazy = this.clockProviderLazy;
        this.sessionSwapper = LazyKt.lazy(new ProviderFactory3(this, 3));
        // No provider kind builds the filter; ProviderFactory3 (22, 23, 25, default) and
        // DependencyProvider read this one.
        this.sessionItemFilterLazy = LazyKt.lazy(() -> new SessionItemFilter(localDataSource(), mutationGateway(), (SessionSyncRepository) sessionSync.getValue()));
        this.tasks = new DataGraph(() -> getDatabase(), () -> localDataSource(), () -> mutationGateway(), new ProviderFactory3(this, 9), new ProviderFactory3(this, 20), () -> sessionItemFilterLazy.getValue(), scope, () -> dataInitializer.getValue());
        this.notificationGraph = new NotificationGraph(application, scope, () -> mutationGateway());
        this.dependencies = new Quintuple(new ComponentFactory2(this, 6), new ComponentFactory2(this, 7), new ComponentFactory2(this, 8), new ComponentFactory2(this, 9), new ComponentFactory2(this, 10));
        // Goal editor: its domain adapter's collaborators; kind 12 reads the owner's session epoch.
        this.goalEditorDependencies = new GoalEditorDependencies(() -> sessionVisitorService(), () -> goalSyncRepository(), new ProviderFactory3(this, 22), new ProviderFactory3(this, 23), new FactorySwitchFunction(application, 12), () -> subscriptionRepository());
        // The quantity-log editor's inputs, in UiActionFunction 13's order.
        this.quantityLogDependencies = new Quintuple(this.tasks.dateFormatterLazy.getValue(), sessionVisitorService(), new TaskTreeRepository(getDatabase().taskDao(), goalSyncRepository()), this.tasks.quantityManagerLazy.getValue(), sessionIdentityRepository());
    }

    public final AppDataBase getDatabase() {
        return (AppDataBase) this.database.getValue();
    }

    public final NetworkProvider networkProvider() {
        return (NetworkProvider) this.networkProviderLazy.getValue();
    }

    public final NetworkProvider networkApis() {
        return this.networkProvider();
    }

    public final NetworkProvider getNetworkComponent() {
        return this.networkProvider();
    }

    public final ConfigsRepository configsRepository() {
        return (ConfigsRepository) this.configsRepositoryLazy.getValue();
    }

    /** ServiceProviderFactory case 1 hands this on as the shared configs cache. */
    public final ConfigsRepository appService() {
        return this.configsRepository();
    }

    public final SubscriptionRepository subscriptionRepository() {
        return (SubscriptionRepository) this.subscriptionRepository.getValue();
    }

    public final LocalDataSource localDataSource() {
        return (LocalDataSource) this.localDataSourceLazy.getValue();
    }

    public final LocalDataSource getLocalDataSource() {
        return this.localDataSource();
    }

    /** The container's recent domain events store as ComponentProvider 17 and 25 hand it out (both read this one). */
    public final ClockProvider getClock() {
        return (ClockProvider) this.clockProviderLazy.getValue();
    }

    public final SyncCoordinator syncCoordinator() {
        return (SyncCoordinator) this.syncCoordinatorLazy.getValue();
    }

    public final TransactionRunner transactionRunner() {
        return (TransactionRunner) this.transactionRunnerLazy.getValue();
    }

    public final GoalSyncRepository goalSyncRepository() {
        return (GoalSyncRepository) this.goalSyncRepositoryLazy.getValue();
    }

    /** The goal repository as DependencyProvider 4, 9 and 15 read it (the task graph's settingsSource()). */
    public final GoalSyncRepository settingsSource() {
        return this.goalSyncRepository();
    }

    /** The session-level root: Application.getSessionState() reads its sessionState. */
    public final AppContainer getRoot() {
        return this.container;
    }

    public final IdentityStore identityStore() {
        return (IdentityStore) this.container.identityStore.getValue();
    }

    public final SessionGraph getSessionState() {
        return (SessionGraph) this.container.sessionState.getValue();
    }

    public final SyncRepository syncRepository() {
        return (SyncRepository) this.syncRepositoryLazy.getValue();
    }

    public final AgreementRepository agreementRepository() {
        return (AgreementRepository) this.agreementRepositoryLazy.getValue();
    }

    /**
     * The start check PermissionFlow runs on every activity start (ApplicationInitCoroutine 0):
     * PermissionGranted once the user has accepted the agreement, null before that, so nothing
     * that waits for consent runs.
     */
    public final Object start() {
        return agreementRepository().isAccepted() ? PermissionGranted.INSTANCE : null;
    }

    public final SessionCheckViewModel sessionCheckViewModel() {
        return (SessionCheckViewModel) this.sessionCheckViewModelLazy.getValue();
    }

    public final SessionCheckViewModel getSessionCheckViewModel() {
        return this.sessionCheckViewModel();
    }

    public final MutationGateway mutationGateway() {
        return (MutationGateway) this.mutationGateway.getValue();
    }

    /** The signed-in session: the container's SessionPublisher. */
    public final SessionProvider sessionProvider() {
        return this.container.sessionPublisher;
    }

    public final SessionProvider getSessionProvider() {
        return this.sessionProvider();
    }

    public final SessionIdentityProvider getSessionIdentity() {
        return this.sessionProvider();
    }

    /** ComponentFactory2 mode 10's identity (the review screen's). */
    public final SessionIdentityProvider sessionIdentityRepository() {
        return this.sessionProvider();
    }

    /** SubscriptionRepository's identity provider (AppServiceFactory 5). */
    public final SessionProvider subscriptionStore() {
        return this.sessionProvider();
    }

    /** SubscriptionRepository's publisher: it runs its writes through the mutation gateway. */
    public final MutationGateway appEvents() {
        return this.mutationGateway();
    }

    /** The goal editor's owner admission (ProviderFactory3 22, GoalEditUseCase.goalSyncAdmission): the mutation gateway. */
    public final MutationGateway goalEditSupport() {
        return this.mutationGateway();
    }

    public final SessionVisitorService sessionVisitorService() {
        return (SessionVisitorService) this.container.sessionVisitorService.getValue();
    }

    /** ServiceProviderFactory's default case; case 3 reads it back as the SessionVisitorService. */
    public final SessionVisitorService integrationService() {
        return this.sessionVisitorService();
    }

    /** The session as SessionDriver and SaveTimerLogUseCase take it. */
    public final SessionProvider sessionContext() {
        return this.sessionProvider();
    }

    public final DataGraph taskComponents() {
        return this.tasks;
    }

    public final DataGraph taskComponent() {
        return this.tasks;
    }

    public final DataGraph mainComponent() {
        return this.tasks;
    }

    public final NotificationGraph notifications() {
        return this.notificationGraph;
    }

    /** The notification part as ComponentProvider 23 hands it to the TransactionRunner. */
    public final NotificationGraph getNotifications() {
        return this.notificationGraph;
    }

    /** The status part of the container (its statusLazy; ProviderFactory3 0). */
    public final AppComponents statusComponent() {
        return this;
    }

    /** The timer part of the container (its timerNotificationLazy). */
    public final AppComponents timerComponents() {
        return this;
    }

    public final TaskSyncRepository taskSyncRepository() {
        return (TaskSyncRepository) this.tasks.taskSyncRepository.getValue();
    }

    public final TaskActionCoordinator taskActionCoordinator() {
        return (TaskActionCoordinator) this.tasks.taskActionCoordinator.getValue();
    }

    /** A new fetcher on each call (DependencyProvider kind 20). */
    public final TaskTimeLogFetcher taskTimeLogFetcher() {
        return (TaskTimeLogFetcher) new DependencyProvider(this.tasks, 20).invoke();
    }

    /** The task time-log store the save use case reads (ProviderFactory3 28 and default). */
    public final TaskTimeLogFetcher taskStore() {
        return this.taskTimeLogFetcher();
    }

    // The providers LazyProvider3 hands out (SessionCheckViewModel, ActionContext and ServiceGraph
    // hold them); none of their holders invokes one yet.

    /** LazyProvider3 kinds 1, 11 and 27: the session identity (the task editor reads kind 27 so, UiActionFunction 14). */
    public final SessionIdentityProvider provideRepository() {
        return this.sessionIdentityRepository();
    }

    /** LazyProvider3 kinds 2 and 12. */
    public final AppDataBase provideDao() {
        return this.getDatabase();
    }

    /** LazyProvider3 kinds 3 and 22: the session visitor service (kind 22 as UiActionFunction 14 reads it). */
    public final SessionVisitorService provideService() {
        return this.sessionVisitorService();
    }

    /** LazyProvider3 kind 6. */
    public final Object provideStore() {
        return this.sessionStoreLazy.getValue();
    }

    /** ComponentProvider's default (the operation request): the session store, whose permission gate it hands out. */
    public final SessionStore2 getIdentityGate() {
        return (SessionStore2) this.sessionStoreLazy.getValue();
    }

    /** LazyProvider3 kinds 7 and 25: the goal repository (kind 25 as UiActionFunction 14 reads it). */
    public final GoalSyncRepository provideDispatcher() {
        return this.goalSyncRepository();
    }

    /** LazyProvider3 kinds 13 and 23: the task repository (kind 23 as UiActionFunction 14 reads it). */
    public final TaskSyncRepository provideClock() {
        return this.taskRepository();
    }

    /** The task graph's held task repository (ComponentFactory2 12, UiActionFunction 14). */
    public final TaskSyncRepository taskRepository() {
        return this.tasks.taskRepository();
    }

    /** LazyProvider3 kind 15 (ActionContext's scheduler). */
    public final TimerNotificationScheduler provideScheduler() {
        return (TimerNotificationScheduler) this.timerNotificationLazy.getValue();
    }

    // What AppRepositoryThunk's kinds hand out by an older container's names.

    /** AppRepositoryThunk 0 (the task editor's plan source; DispatchFunction 23 reads its owner's session): the subscription repository. */
    public final SubscriptionRepository mainRepository() {
        return this.subscriptionRepository();
    }

    /** AppRepositoryThunk 11 (whether the popup store syncs remotely): the session publisher, asked for its current session. */
    public final SessionPublisher sessionStore() {
        return this.container.sessionPublisher;
    }

    /**
     * The session check's retry (ReceiverFunction 14, SessionCheckViewModel's refresh action): the
     * container's guarded session-check retry (ReceiverDispatch 2, as DependencyFactory's checkout worker runs it).
     */
    public final Object loadComponents(kotlin.coroutines.Continuation continuation) {
        return new ReceiverDispatch(1, this.container, AppContainer.class, "retrySessionCheckRaw", "retrySessionCheckRaw(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2).invoke(continuation);
    }

    /** AppRepositoryThunk 5 and 14. */
    public final AppDataBase localDatabase() {
        return this.getDatabase();
    }

    /** AppRepositoryThunk 6 and 17: the user settings. */
    public final UserSettings preferenceStore() {
        return (UserSettings) this.userSettingsLazy.getValue();
    }

    /** AppRepositoryThunk 7 and 21: the analytics over the timer notification scheduler (ComponentFactory2 13). */
    public final Analytics analyticsTracker() {
        return (Analytics) new ComponentFactory2(this, 13).invoke();
    }

    /** AppRepositoryThunk 22: the timer notification scheduler. */
    public final TimerNotificationScheduler workScheduler() {
        return this.provideScheduler();
    }

    /** AppRepositoryThunk 23: the notification part. */
    public final NotificationGraph notificationCenter() {
        return this.notificationGraph;
    }

    /**
     * ServiceProviderFactory 18's recoverEffects: the identity's notification effects, category by category
     * ("", "Timer", "Diagnostic", SessionApplier's order), each replayed and re-dispatched by its record store
     * (RecordReplayer.finishSession) under the notification lock. Failed when a category fails; it never suspends.
     */
    public final Object recoverNotificationEffects(com.fenlania.relax.domain.port.session.SessionIdentity identity, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function2 recoverCategory = (tag, owner) -> com.fenlania.relax.shared.notification.NotificationEffectDispatcher.runSafely(() ->
                NotificationLock.INSTANCE.withLock(() -> new com.fenlania.relax.shared.notification.NotificationEffectDispatcher(this.context, (String) tag, null, null, 48)
                        .getStore().finishSession((com.fenlania.relax.domain.port.session.SessionIdentity) owner, (String) tag)));
        // SessionApplier keeps its checker without reading it.
        return new SessionApplier(recoverCategory, null).apply(identity);
    }

    /**
     * The quantity-log editor's view-model inputs (QuantityLogEditorProducer 0, UiActionFunction 13): the
     * task graph's date formatter, the session visitor service, the task tree repository, the task graph's
     * quantity manager and the session identity.
     */
    public final Quintuple quantityLogDependencies;

    /** ComponentProvider 18 to 20's core part (the session identity; the goal events bus's notifications). */
    public final CoreComponents core = new CoreComponents(() -> sessionIdentityRepository());

    /** ComponentProvider 26's plan state; nothing builds that kind yet. */
    public final Lazy planState = LazyKt.lazy(PromotionStateHolder::new);

    /**
     * The session publisher whose listener ApplicationEventHandler 3 installs; ComponentProvider 0
     * detaches it.
     */
    public final SessionPublisher getLifecycle() {
        return this.container.sessionPublisher;
    }

    /** UiActionFunction 14 (the task editor): the app state whose current plan gives the user's plan tier. */
    public final UiActionFunctionTypes.AppState appState() {
        return new UiActionFunctionTypes.AppState(subscriptionRepository());
    }

    /** ServiceProviderFactory 23 (Application.featureFlags): the container's background sync, its SyncCoordinator. */
    public final SyncCoordinator backgroundService() {
        return this.syncCoordinator();
    }
}
