/*
 * Builds or fetches one data-layer dependency from a shared DataGraph, chosen by an integer kind
 * fixed at construction. Each invoke call reads the graph's database, local data source and other
 * members on the spot. Cases that call getValue on a graph member return the value that member
 * holds, while cases that call new build a fresh object on every call. Many cases feed graph
 * members that other kinds produce into a constructor, so every holder field a case reads must be
 * set before that case is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.data.db.AppDataBase;
import unnamed.DependencyProviderTypes.TaskActionLogDao;

/**
 * One class serves all 28 numbered cases plus a fallback; only kind changes what invoke returns.
 */
public final class DependencyProvider implements Function0 {
    /**
     * Switch selector for invoke. Values 0 to 27 each have a case; any other value, such as 28 or
     * -1, takes the default and returns the graph's task quantity manager.
     */
    public final int kind;
    /**
     * Graph read on every invoke call; the provider keeps no other state.
     */
    public final DataGraph holder;

    public DependencyProvider(final DataGraph holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The result type is Object, so each caller must cast to the type its kind produces.
        switch (this.kind) {
            default: {
                // Returns the value held by holder.taskQuantityManager instead of building one,
                // unlike case 16, which builds a new TaskQuantityManager on each call.
                return (TaskQuantityManager)this.holder.taskQuantityManager.getValue();
            }
            case 22: {
                final DataGraph graph = this.holder;
                // database.invoke() runs once per DAO, three times here, rather than once with the
                // result reused; the data source is passed last.
                return new EditorTransactionScope(((AppDataBase)graph.database.invoke()).taskNoteDao(), ((AppDataBase)graph.database.invoke()).taskLoopInfoDao(), ((AppDataBase)graph.database.invoke()).taskQuantityInfoDao(), (LocalDataSource)graph.localDataSource.invoke());
            }
            case 21: {
                // Returned without a cast, unlike most neighbouring cases.
                return this.holder.taskQuantityPort.getValue();
            }
            case 20: {
                return new TaskTimeLogFetcher(((AppDataBase)this.holder.database.invoke()).taskTimeLogDao(), (LocalDataSource)this.holder.localDataSource.invoke());
            }
            case 19: {
                final ActivityEventHandler taskLoopInfoDao = ((AppDataBase)this.holder.database.invoke()).taskLoopInfoDao();
                final LocalDataSource localDataSource = (LocalDataSource)this.holder.localDataSource.invoke();
                // getClass acts as a null check: a null DAO or data source throws
                // NullPointerException before the helper is built.
                taskLoopInfoDao.getClass();
                localDataSource.getClass();
                return new TaskTimerWidgetHelper(9);
            }
            case 18: {
                return new TaskNoteLoader(((AppDataBase)this.holder.database.invoke()).taskNoteDao(), (LocalDataSource)this.holder.localDataSource.invoke());
            }
            case 17: {
                // A fresh instance on every call, built from the task and status DAOs and the
                // local data source.
                return new TaskQuantityPortImpl(((AppDataBase)this.holder.database.invoke()).taskDao(), ((AppDataBase)this.holder.database.invoke()).taskStatusDao(), (LocalDataSource)this.holder.localDataSource.invoke());
            }
            case 16: {
                return new TaskQuantityManager(((AppDataBase)this.holder.database.invoke()).pausedPeriodDao(), ((AppDataBase)this.holder.database.invoke()).taskActionLogDao(), ((AppDataBase)this.holder.database.invoke()).taskQuantityLogDao(), (LocalDataSource)this.holder.localDataSource.invoke());
            }
            case 15: {
                // The repository bundle is assembled first from the cached plan repository, the
                // relation lookup and the wrapped value, then passed as the form handler's second
                // argument.
                final RepositoryBundle repositoryBundle = new RepositoryBundle((TaskQuantityPort)this.holder.cachedPlanRepository.getValue(), (TaskRelationLookup)this.holder.taskRelationLookup.invoke(), (WrappedValue)this.holder.wrappedValue.invoke());
                // Eleven dependencies in all; settingsSource comes through settingsGraph.component
                // and taskRepository() is a graph method rather than a field.
                return new SaveTaskFormHandler((LocalDataSource)this.holder.localDataSource.invoke(), repositoryBundle, this.holder.settingsGraph.component.settingsSource(), this.holder.taskRepository(), (TaskSyncRepository)this.holder.syncedTaskRepository.getValue(), (EditorTransactionScope)this.holder.editorTransactionScope.getValue(), (CheckInInteractor)this.holder.cachedCheckInInteractor.getValue(), (ScheduleRepository)this.holder.activeScheduleRepository.getValue(), (TaskScheduleFinder)this.holder.taskScheduleFinder.getValue(), (SettingsProvider)this.holder.settingsProvider.getValue(), (SessionItemFilter)this.holder.sessionItemFilter.invoke());
            }
            case 14: {
                // Cases 14 and 13 take the same four dependencies in the same order and differ
                // only in the class built.
                return new WeeklyReportUseCase((LocalDataSource)this.holder.localDataSource.invoke(), (ScheduleRepository)this.holder.activeScheduleRepository.getValue(), (TaskScheduleFinder)this.holder.taskScheduleFinder.getValue(), (SettingsProvider)this.holder.settingsProvider.getValue());
            }
            case 13: {
                return new WeekEntryService((LocalDataSource)this.holder.localDataSource.invoke(), (ScheduleRepository)this.holder.activeScheduleRepository.getValue(), (TaskScheduleFinder)this.holder.taskScheduleFinder.getValue(), (SettingsProvider)this.holder.settingsProvider.getValue());
            }
            case 12: {
                // Builds a new ScheduleRepository from the task and action-log DAOs, while cases
                // 26 and 27 and several constructor arguments elsewhere read held
                // ScheduleRepository values instead.
                return new ScheduleRepository(((AppDataBase)this.holder.database.invoke()).taskDao(), ((AppDataBase)this.holder.database.invoke()).taskActionLogDao(), (LocalDataSource)this.holder.localDataSource.invoke());
            }
            case 11: {
                // A new SaveQuantityLogTransactions is built inline for each DateFormatter and is
                // not stored in any graph field.
                return new DateFormatter(new SaveQuantityLogTransactions((LocalDataSource)this.holder.localDataSource.invoke(), (SessionItemFilter)this.holder.sessionItemFilter.invoke()), this.holder.taskRepository(), (ScheduleRepository)this.holder.secondaryScheduleRepository.getValue(), (TaskQuantityManager)this.holder.sharedTaskQuantityManager.getValue(), (TaskQuantityPort)this.holder.cachedPlanRepository.getValue(), (SettingsProvider)this.holder.settingsProvider.getValue());
            }
            case 10: {
                // Cases 10 and 23 return the same holder.taskSyncRepository value.
                return (TaskSyncRepository)this.holder.taskSyncRepository.getValue();
            }
            case 9: {
                // Seven dependencies, several of them the same graph values that case 15 passes to
                // its form handler.
                return new SessionRevoker((LocalDataSource)this.holder.localDataSource.invoke(), this.holder.taskRepository(), this.holder.settingsGraph.component.settingsSource(), (CheckInInteractor)this.holder.cachedCheckInInteractor.getValue(), (TaskSyncRepository)this.holder.syncedTaskRepository.getValue(), (TaskRelationLookup)this.holder.taskRelationLookup.invoke(), (WrappedValue)this.holder.wrappedValue.invoke());
            }
            case 8: {
                // Needs only the graph's taskRepository() result.
                return new TaskScheduleFinder(this.holder.taskRepository());
            }
            case 7: {
                return new TaskSyncUseCase((LocalDataSource)this.holder.localDataSource.invoke(), (TaskSyncRepository)this.holder.syncedTaskRepository.getValue());
            }
            case 6: {
                final kotlinx.coroutines.CoroutineScope scope = this.holder.appScope;
                // A new guard is made for each coordinator, so coordinators from separate calls
                // never share one.
                final SuspendingMutexGuard errorHandler = new SuspendingMutexGuard();
                final SessionProvider sessionProvider = this.holder.sessionGraph.component.sessionProvider();
                final LazyStringHolder lazyStringHolder = (LazyStringHolder)this.holder.lazyStringHolder.getValue();
                final TaskSyncRepository taskRepository = this.holder.taskRepository();
                // Wraps the ChangeApplier value held by the graph.
                final ActionResultOptions clientFactoryPlaceholder = new ActionResultOptions((ChangeApplier)this.holder.changeApplier.getValue());
                final ActivityResultOptions activityResultOptions = new ActivityResultOptions(28, this.holder);
                final TaskActionLogDao taskActionLogDao = (TaskActionLogDao)this.holder.taskActionLogDao.getValue();
                return new TaskActionCoordinator(scope, errorHandler, sessionProvider, lazyStringHolder, taskRepository, clientFactoryPlaceholder, activityResultOptions, taskActionLogDao);
            }
            case 5: {
                // Wraps the graph's stringSource field directly, with no provider call.
                return new LazyStringHolder(this.holder.stringSource);
            }
            case 4: {
                // TaskActionPorts gathers six repository values and TaskUpdateSettings gathers the
                // settings source and relation lookup; both are built fresh for each
                // ChangeApplier.
                return new ChangeApplier((LocalDataSource)this.holder.localDataSource.invoke(), (MutationGateway)this.holder.mutationGateway.invoke(), new TaskActionPorts(this.holder.taskRepository(), (TaskSyncRepository)this.holder.syncedTaskRepository.getValue(), (CheckInInteractor)this.holder.cachedCheckInInteractor.getValue(), (ScheduleRepository)this.holder.activeScheduleRepository.getValue(), (TaskQuantityManager)this.holder.sharedTaskQuantityManager.getValue(), (TaskQuantityPort)this.holder.cachedPlanRepository.getValue()), new TaskUpdateSettings(this.holder.settingsGraph.component.settingsSource(), (TaskRelationLookup)this.holder.taskRelationLookup.invoke()));
            }
            case 3: {
                final ClockProvider clockProvider = (ClockProvider)this.holder.clockProvider.invoke();
                final Object notifier = this.holder.loopTaskNotifier.invoke();
                // The notifier is wrapped in a reference to its
                // notifyLastDayDoneNoneQuantityLoopTask method; the JVM descriptor
                // (Ljava/util/UUID;Ljava/lang/Long;)V means it takes a UUID and a Long and returns
                // void.
                return new SettingsProvider(clockProvider, new NotifyLastDayDoneReference(2, notifier, ClockProvider.class, "notifyLastDayDoneNoneQuantityLoopTask", "notifyLastDayDoneNoneQuantityLoopTask(Ljava/util/UUID;Ljava/lang/Long;)V", 0, 29), new SuspendBranchLambda(this.holder, null, 27));
            }
            case 2: {
                // Returns the held editor scope, whereas case 22 builds a new
                // EditorTransactionScope.
                return this.holder.sharedEditorScope.getValue();
            }
            case 1: {
                // A fresh CheckInInteractor per call; cases 25 and others read held interactor
                // values instead.
                return new CheckInInteractor(((AppDataBase)this.holder.database.invoke()).taskDao(), ((AppDataBase)this.holder.database.invoke()).taskStatusDao(), (LocalDataSource)this.holder.localDataSource.invoke());
            }
            case 0: {
                // A fresh TaskSyncRepository from the task and goal DAOs on each call.
                return new TaskSyncRepository(((AppDataBase)this.holder.database.invoke()).taskDao(), ((AppDataBase)this.holder.database.invoke()).goalDao(), (LocalDataSource)this.holder.localDataSource.invoke());
            }
            case 27: {
                // Cases 26 and 27 both return holder.scheduleRepository's value.
                return (ScheduleRepository)this.holder.scheduleRepository.getValue();
            }
            case 26: {
                return (ScheduleRepository)this.holder.scheduleRepository.getValue();
            }
            case 25: {
                // Returned without a cast, like case 21.
                return this.holder.checkInInteractor.getValue();
            }
            case 24: {
                // Uses holder.planRepository, not the cachedPlanRepository that cases 4, 11 and 15
                // pass along.
                return new TaskCompletionChecker((TaskQuantityPort)this.holder.planRepository.getValue());
            }
            case 23: {
                return (TaskSyncRepository)this.holder.taskSyncRepository.getValue();
            }
        }
    }
}
