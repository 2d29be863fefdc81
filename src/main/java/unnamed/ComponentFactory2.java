/*
 * Builds or looks up one dependency per call. invoke switches on the mode number given at
 * construction and takes its collaborators from the shared AppComponents owner. Most branches
 * build a new object on every call from AppComponents accessors, lazily held values and thunks
 * that capture the same owner. A few branches return something AppComponents already holds, and
 * one reads the current value of a config state. Any mode outside 0 to 15, negative ones included,
 * goes to the default branch, which builds a ConfigCoordinator.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import unnamed.ComponentFactory2Types.StateHolder;

public final class ComponentFactory2 implements Function0 {
    /**
     * Picks the branch in invoke and never changes, so each instance always yields the same kind
     * of dependency.
     */
    public final int mode;
    public final AppComponents owner;

    public ComponentFactory2(AppComponents appComponents, int i) {
        this.mode = i;
        this.owner = appComponents;
    }

    @Override
    public final Object invoke() {
        UserSettings userSettings;
        SessionStateResolver sessionStateResolver;
        GoalReviewStatusResolver goalReviewStatusResolver;
        GoalReviewStatusTargetLoader goalReviewStatusTargetLoader;
        AppComponents appComponents = this.owner;
        switch (this.mode) {
            case 0:
                // The settings come from userSettingsLazy, which starts up on its first getValue
                // call and is reused after that.
                LocalDataSource localDataSource = appComponents.localDataSource();
                GoalSyncRepository goalSyncRepository = appComponents.goalSyncRepository();
                userSettings = (UserSettings) appComponents.userSettingsLazy.getValue();
                return new GoalListRepository(localDataSource, goalSyncRepository, userSettings);
            case 1:
                LocalDataSource localDataSource2 = appComponents.localDataSource();
                userSettings = (UserSettings) appComponents.userSettingsLazy.getValue();
                return new ServiceBinding(localDataSource2, userSettings);
            case 2:
                // Case 2 gathers nine collaborators in the order SessionStateResolver's
                // constructor takes them. Three GoalSyncRepository values come from different
                // sources, the accessor and two lazies, and swapping them would wire the wrong
                // repository.
                MutationGateway mutationGateway = appComponents.mutationGateway();
                LocalDataSource localDataSource3 = appComponents.localDataSource();
                GoalSyncRepository goalSyncRepository2 = appComponents.goalSyncRepository();
                GoalSyncRepository goalSyncRepository3 = (GoalSyncRepository) appComponents.primaryGoalRepositoryLazy.getValue();
                GoalSyncRepository goalSyncRepository4 = (GoalSyncRepository) appComponents.secondaryGoalRepositoryLazy.getValue();
                GoalListRepository goalListRepository = (GoalListRepository) appComponents.goalListRepositoryLazy.getValue();
                ServiceBinding settingsRepository = (ServiceBinding) appComponents.settingsRepositoryLazy.getValue();
                ClockSource clockSource = (ClockSource) appComponents.clockLazy.getValue();
                QuotaStore quotaStore = (QuotaStore) appComponents.quotaStoreLazy.getValue();
                sessionStateResolver = new SessionStateResolver(mutationGateway, localDataSource3, goalSyncRepository2, goalSyncRepository3, goalSyncRepository4, goalListRepository, settingsRepository, clockSource, quotaStore);
                return sessionStateResolver;
            case 3:
                // Case 3 hands ObjectHolder the int 4 together with the owner.
                return new ObjectHolder(4, appComponents);
            case 4:
                // Case 4 makes seven LazyProvider3 objects numbered 22 through 28 and one
                // AppRepositoryThunk numbered 0, all over the same owner. DependencyGraphHolder
                // takes them by position, so reordering them changes which one fills each slot.
                LazyProvider3 lazyProvider3 = new LazyProvider3(appComponents, 22);
                LazyProvider3 lazyProvider32 = new LazyProvider3(appComponents, 23);
                LazyProvider3 lazyProvider33 = new LazyProvider3(appComponents, 24);
                LazyProvider3 lazyProvider34 = new LazyProvider3(appComponents, 25);
                LazyProvider3 lazyProvider35 = new LazyProvider3(appComponents, 26);
                LazyProvider3 lazyProvider36 = new LazyProvider3(appComponents, 27);
                LazyProvider3 lazyProvider37 = new LazyProvider3(appComponents, 28);
                AppRepositoryThunk appRepositoryThunk = new AppRepositoryThunk(appComponents, 0);
                DependencyGraphHolder dependencyGraphHolder = new DependencyGraphHolder(lazyProvider3, lazyProvider32, lazyProvider33, lazyProvider34, lazyProvider35, lazyProvider36, lazyProvider37, appRepositoryThunk);
                return new ServiceGraph(dependencyGraphHolder);
            case 5:
                // Case 5 gives AgreementRepository two AppRepositoryThunk objects, numbered 9 and
                // 10, over the same owner.
                AppRepositoryThunk appRepositoryThunk2 = new AppRepositoryThunk(appComponents, 9);
                AppRepositoryThunk appRepositoryThunk3 = new AppRepositoryThunk(appComponents, 10);
                return new AgreementRepository(appRepositoryThunk2, appRepositoryThunk3);
            case 6:
                // Cases 6, 7, 8, 10 and 15 build nothing in this class; they return the result of
                // an AppComponents accessor or lazy value directly.
                return appComponents.goalSyncRepository();
            case 7:
                goalReviewStatusTargetLoader = (GoalReviewStatusTargetLoader) appComponents.goalReviewTargetLazy.getValue();
                return goalReviewStatusTargetLoader;
            case 8:
                goalReviewStatusResolver = (GoalReviewStatusResolver) appComponents.goalReviewResolverLazy.getValue();
                return goalReviewStatusResolver;
            case 9:
                LocalDataSource localDataSource4 = appComponents.localDataSource();
                GoalSyncRepository goalSyncRepository5 = appComponents.goalSyncRepository();
                goalReviewStatusTargetLoader = (GoalReviewStatusTargetLoader) appComponents.goalReviewTargetLazy.getValue();
                // Case 9 reads goalReviewTargetLazy, so SharedSlots gets the same loader that case
                // 7 returns.
                return new SharedSlots(localDataSource4, goalSyncRepository5, goalReviewStatusTargetLoader);
            case 10:
                return appComponents.sessionProvider();
            case 11:
                SyncRepository syncRepository = appComponents.syncRepository();
                sessionStateResolver = (SessionStateResolver) appComponents.sessionStateResolverLazy.getValue();
                SessionProvider sessionProvider = appComponents.sessionProvider();
                // Case 11 wraps a CompletedGoalsRepository in a SingleValueHolder. The repository
                // is built from the sync repository, the lazily held session state resolver and
                // the session provider.
                CompletedGoalsRepository emojiRepository = new CompletedGoalsRepository(syncRepository, sessionStateResolver, sessionProvider);
                return new SingleValueHolder(emojiRepository);
            case 12:
                // Case 12 first builds a StateHolder, then passes it along with ten more
                // collaborators in TaskEditorInputs' positional order. taskActionCoordinator() is
                // called twice, once for the StateHolder and once for the inputs.
                StateHolder stateHolder = new StateHolder(appComponents.taskActionCoordinator(), (TaskUpdates) appComponents.taskComponents().taskUpdatesLazy.getValue(), appComponents.mutationGateway());
                TaskActionCoordinator taskActionCoordinator = appComponents.taskActionCoordinator();
                SessionProvider sessionProvider2 = appComponents.sessionProvider();
                LazyStringHolder lazyStringHolder = (LazyStringHolder) appComponents.taskComponents().stringHolderLazy.getValue();
                SyncRepository syncRepository2 = appComponents.syncRepository();
                TaskSyncRepository taskRepository = appComponents.taskRepository();
                DateFormatter dateFormatter = (DateFormatter) appComponents.taskComponents().dateFormatterLazy.getValue();
                TaskQuantityManager taskQuantityManager = (TaskQuantityManager) appComponents.taskComponents().quantityManagerLazy.getValue();
                TaskTimeLogFetcher taskTimeLogFetcher = appComponents.taskTimeLogFetcher();
                SubscriptionRepository subscriptionRepository = appComponents.subscriptionRepository();
                return new TaskEditorViewModel(new TaskEditorInputs(stateHolder, taskActionCoordinator, sessionProvider2, lazyStringHolder, syncRepository2, taskRepository, dateFormatter, taskQuantityManager, taskTimeLogFetcher, subscriptionRepository, appComponents.configsRepository()));
            case 13:
                return new Analytics((TimerNotificationScheduler) appComponents.timerComponents().timerNotificationLazy.getValue());
            case 14:
                // Case 14 returns the value the week-start state holds when invoke runs, not the
                // state object itself.
                return (WeekStartSnapshot) appComponents.configsRepository().getWeekStartState().getValue();
            case 15:
                return appComponents.subscriptionRepository();
            default:
                // The default branch builds a ConfigCoordinator from an AppRepositoryThunk
                // numbered 2 and a MultiCaseFunction numbered 0.
                AppRepositoryThunk appRepositoryThunk4 = new AppRepositoryThunk(appComponents, 2);
                MultiCaseFunction multiCaseFunction = new MultiCaseFunction(0, appComponents);
                return new ConfigCoordinator(appRepositoryThunk4, multiCaseFunction);
        }
    }
}
