/*
 * Zero-argument provider that returns one dependency from an AppComponents graph, chosen by kind.
 * Some kinds hand back values held by the graph's lazy fields. Others construct a new object on
 * each invoke from parts fetched through the component, often wiring it from those same lazy
 * fields. Kind 17 feeds ActionContext with LazyProvider3 instances over the same component.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.content.Context;

import com.fenlania.relax.data.network.PromotionActivityConfigurationNetworkAdapter;

import java.util.List;
import java.util.Objects;

/**
 * Supplier that builds one AppComponents dependency, picked by kind. Each kind maps to one fixed
 * product, so the numbers must stay in step with the code that creates these with a given index.
 */
public final class ProviderFactory3 implements Function0 {
    /**
     * Any value without a case, including negatives and numbers above 28, falls to the default and
     * yields a SaveTimerLogUseCase.
     */
    public final int kind;
    /**
     * Shared graph read by every case; invoke itself keeps nothing between calls.
     */
    public final AppComponents component;

    public ProviderFactory3(AppComponents screenComponent, int i) {
        this.kind = i;
        this.component = screenComponent;
    }

    @Override
    public final Object invoke() {
        AppComponents component = this.component;
        switch (this.kind) {
            case 0:
                // Reaches statusLazy through statusComponent(), so the status sub-component is
                // fetched on every call.
                return (StatusSource) component.statusComponent().statusLazy.getValue();
            case 1:
                return new SessionChecker(new ScreenComponentTask(component, null, 0));
            case 2: {
                CachedSourceHolder ownerEpochDao = component.getDatabase().syncOwnerEpochDao2();
                ActionExecutor actionExecutor = component.getDatabase().serverVersionDao2();
                TransactionRunner transactionRunner = component.transactionRunner();
                // Wraps the runner's withTransaction method as a callable reference, so the use
                // case receives the method itself rather than a value computed now.
                ConfigApiFunction withTransaction = new ConfigApiFunction(2, transactionRunner, TransactionRunner.class, "withTransaction", "withTransaction(Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7);
                return new SessionSyncUseCase(ownerEpochDao, actionExecutor, withTransaction);
            }
            case 3:
                return (SessionSwapper) component.container.sessionSwapperLazy.getValue();
            case 4:
                // Kinds 4, 7 and 8 all return the value of goalSyncRepositoryProvider.
                return (GoalSyncRepository) component.goalSyncRepositoryProvider.getValue();
            case 5:
                // requireNonNull makes a null context fail with NullPointerException here rather
                // than inside ContextProvider; kinds 16, 17 and 24 check the context the same way.
                return new ContextProvider(Objects.requireNonNull(component.context));
            case 6: {
                GoalSyncRepository goalSyncRepository = component.goalSyncRepository();
                CoroutineScope appScope = component.appScope;
                SyncRepository syncRepository = new SyncRepository(goalSyncRepository, appScope);
                // follow is called before the repository is returned, so callers receive it
                // already linked to the session identity flow.
                syncRepository.follow(component.container.sessionPublisher.identityFlow);
                return syncRepository;
            }
            case 7:
                return (GoalSyncRepository) component.goalSyncRepositoryProvider.getValue();
            case 8:
                return (GoalSyncRepository) component.goalSyncRepositoryProvider.getValue();
            case 9:
                return new TaskRelationLookup(component.goalSyncRepository());
            case 10:
                return (GoalReviewStatusTargetLoader) component.goalReviewTargetLazy.getValue();
            case 11:
                return (RecordSplitter) component.recordSplitterProvider.getValue();
            case 12:
                return (SessionSyncUseCase) component.sessionSyncUseCaseLazy.getValue();
            case 13:
                return (PromotionCouponService) component.couponService.getValue();
            case 14:
                return (PromotionActivityConfigurationNetworkAdapter) component.promotionAdapterLazy.getValue();
            case 15: {
                // Builds nine method references, each binding setOnChangeListener to one DAO from
                // the database. ListenerGroup receives the references themselves, not their
                // results, so building it sets no listener.
                List list = ListFactory.listOfArgs(new FunctionReferenceImpl[]{
                        new ReceiverFunction(1, component.getDatabase().goalDao(), TaskRelationDao.class, "setOnChangeListener", "setOnChangeListener(Lkotlin/jvm/functions/Function0;)V", 0, 5),
                        new ReceiverFunction(1, component.getDatabase().taskDao(), GoalTaskRelationDao.class, "setOnChangeListener", "setOnChangeListener(Lkotlin/jvm/functions/Function0;)V", 0, 6),
                        new ReceiverFunction(1, component.getDatabase().taskNoteDao(), RemoteTaskService.class, "setOnChangeListener", "setOnChangeListener(Lkotlin/jvm/functions/Function0;)V", 0, 7),
                        new ReceiverFunction(1, component.getDatabase().pausedPeriodDao(), PausedPeriodSyncDao.class, "setOnChangeListener", "setOnChangeListener(Lkotlin/jvm/functions/Function0;)V", 0, 8),
                        new ReceiverFunction(1, component.getDatabase().taskActionLogDao(), SessionStoreImpl.class, "setOnChangeListener", "setOnChangeListener(Lkotlin/jvm/functions/Function0;)V", 0, 9),
                        new ReceiverFunction(1, component.getDatabase().taskLoopInfoDao(), ActivityEventHandler.class, "setOnChangeListener", "setOnChangeListener(Lkotlin/jvm/functions/Function0;)V", 0, 10),
                        new ReceiverFunction(1, component.getDatabase().taskQuantityInfoDao(), TaskQuantityInfoSyncDao.class, "setOnChangeListener", "setOnChangeListener(Lkotlin/jvm/functions/Function0;)V", 0, 11),
                        new ReceiverFunction(1, component.getDatabase().taskQuantityLogDao(), TaskActionLogDao.class, "setOnChangeListener", "setOnChangeListener(Lkotlin/jvm/functions/Function0;)V", 0, 12),
                        new ReceiverFunction(1, component.getDatabase().taskTimeLogDao(), TaskTimeLogSyncDao.class, "setOnChangeListener", "setOnChangeListener(Lkotlin/jvm/functions/Function0;)V", 0, 13)});
                // This holder comes from the graph's connectivity field, while kind 24 constructs
                // a separate ConnectivityHolder from the context.
                ConnectivityHolder connectivityHolder = (ConnectivityHolder) component.connectivity.getValue();
                ReceiverFunction listen = new ReceiverFunction(1, connectivityHolder, ConnectivityHolder.class, "listen", "listen(Lkotlin/jvm/functions/Function0;)V", 0, 4);
                return new ListenerGroup(list, listen);
            }
            case 16:
                return new ContextHolder2(Objects.requireNonNull(component.context));
            case 17: {
                Context context = component.context;
                Objects.requireNonNull(context);
                CoroutineScope appScope = component.appScope;
                // The index passed to each LazyProvider3 selects what that
                // factory yields. Renumbering a factory changes what ActionContext receives.
                return new ActionContext(context, appScope, new LazyProvider3(component, 15), new LazyProvider3(component, 0), new LazyProvider3(component, 1), new LazyProvider3(component, 2));
            }
            case 18:
                return (SessionMonitor) component.sessionMonitorLazy.getValue();
            case 19:
                // Combines the app scope with five collaborators. All but sessionContext() come
                // from lazy fields, and sessionMonitorLazy is the same field kind 18 returns.
                return new SessionDriver(component.appScope, (SessionStateMachine) component.sessionStateMachineLazy.getValue(), (ListenerGroup) component.listenerGroupLazy.getValue(), (SyncCoordinator) component.syncCoordinatorLazy.getValue(), component.sessionContext(), (SessionMonitor) component.sessionMonitorLazy.getValue());
            case 20:
                return new WrappedValue((ClockProvider) component.clockProviderLazy.getValue());
            case 21:
                return (TimerPersistence) component.timerPersistence.getValue();
            case 22:
                // Goal repositories arrive from two sources, the goalSyncRepository() call and the
                // goalSyncRepositoryLazy field, as separate arguments; kinds 23 and 27 follow the
                // same pattern.
                return new GoalEditUseCase(component.transactionRunner(), component.goalSyncRepository(), (GoalSyncRepository) component.goalSyncRepositoryLazy.getValue(), component.goalEditSupport());
            case 23:
                return new GoalTaskEditor(component.transactionRunner(), component.goalSyncRepository(), (GoalSyncRepository) component.goalSyncRepositoryLazy.getValue(), (TaskSyncRepository) component.taskComponent().taskSyncRepositoryLazy.getValue(), (SessionItemFilter) component.sessionItemFilterLazy.getValue());
            case 24:
                return new ConnectivityHolder(Objects.requireNonNull(component.context));
            case 25:
                return new GoalReviewStatusResolver((GoalReviewStatusTargetLoader) component.goalReviewTargetLazy.getValue(), (SessionItemFilter) component.sessionItemFilterLazy.getValue());
            case 26:
                return new GoalOverviewUseCase(component.transactionRunner(), (GoalReviewStatusTargetLoader) component.goalReviewTargetLazy.getValue(), (RecordSplitter) component.recordSplitterLazy.getValue(), (WrappedValue) component.wrappedClockLazy.getValue());
            case 27:
                return new RecordFetcher(component.transactionRunner(), (GoalReviewStatusTargetLoader) component.goalReviewTargetLazy.getValue(), component.goalSyncRepository(), (GoalSyncRepository) component.goalSyncRepositoryLazy.getValue());
            case 28:
                // Kind 28 and the default both take the transaction runner, task sync repository
                // and task store.
                return new TaskTreeBuilder(component.transactionRunner(), component.taskSyncRepository(), component.taskStore());
            default:
                return new SaveTimerLogUseCase(component.transactionRunner(), component.sessionContext(), component.taskSyncRepository(), component.taskStore(), (SessionItemFilter) component.sessionItemFilterLazy.getValue());
        }
    }
}
