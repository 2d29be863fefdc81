/*
 * Integer-keyed provider. invoke switches on type and then does one of four things: fetches a
 * service from the Application or from its getDatabase() components, wraps a repository flow as
 * LiveData, assembles a composite object, or (type 17) runs sign-out side effects and returns the
 * unit value. Several composite cases construct more ServiceProviderFactory instances with other
 * types. The built object therefore receives providers for those cases, not their values, and each
 * lookup happens only when that provider is invoked. Any type outside 0 to 23, negatives included,
 * takes the default branch.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import com.fenlania.relax.Application;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.sign_in.SignInActivity;
import unnamed.ServiceProviderFactoryTypes.ExecutorB;

/**
 * Implements Function0 so that each instance can be passed wherever a no-argument provider is
 * expected. The application and type are fixed at construction.
 */
public final class ServiceProviderFactory implements Function0 {
    /**
     * Selects the switch branch. Values 0 to 23 have their own cases, and any other value returns
     * integrationService.
     */
    public final int type;
    public final Application app;

    public ServiceProviderFactory(Application application, int i) {
        this.type = i;
        this.app = application;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        // Only case 17 reads this. It is overwritten under the lock before use.
        int signedOut = 1;
        switch (i) {
            case 0: {
                Application application = this.app;
                // Builds a new AppComponents from the application and its coroutine scope on every
                // call. The other cases reach services through application.getDatabase(), which
                // returns an AppComponents.
                return new AppComponents(application, application.scope);
            }
            case 1: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                return application.getDatabase().appService();
            }
            case 2: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                return application.getDatabase().subscriptionRepository();
            }
            case 3:
                // getValue on these holders returns Object, so each result is cast to the type the
                // caller expects.
                return (SessionVisitorService) this.app.notifier.getValue();
            case 4: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                // Same tracker holder that cases 9 and 17 read.
                return (SubscriptionRepository) application.tracker.getValue();
            }
            case 5: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                // Reaches the Transformer through the session-check view model held by the
                // components.
                return (Transformer) application.getDatabase().sessionCheckViewModel().transformer.getValue();
            }
            case 6: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                // Reaches the collector holder through the notifications object of the components.
                return (CollectorHolder) application.getDatabase().notifications().collectorHolder.getValue();
            }
            case 7: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                // Assembles a widget owner from the session visitor service, the mutation gateway
                // and a callback bound to this application.
                return new WidgetOwnerContainer(application.getDatabase().sessionVisitorService(), (MutationGateway) application.getDatabase().mutationGateway.getValue(), new ApplicationCallback(application));
            }
            case 8: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                SyncRepository repository = application.getDatabase().syncRepository();
                // Adapts the repository's syncState through ExecutorB and converts it with
                // asLiveData, which collects the flow only while the LiveData has active
                // observers.
                return androidx.lifecycle.FlowLiveDataConversions.asLiveData(new ExecutorB(repository.syncState, repository, 21, false));
            }
            case 9: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                // LiveData of the current plan, taken from the tracker-held repository.
                return androidx.lifecycle.FlowLiveDataConversions.asLiveData(((SubscriptionRepository) application.tracker.getValue()).getCurrentPlanFlow());
            }
            case 10: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                kotlinx.coroutines.flow.StateFlow weekStartState = ((ConfigsRepository) application.sharedCache.getValue()).getWeekStartState();
                // distinctUntilChanged drops consecutive equal emissions of the wrapped week-start
                // flow, so the LiveData updates only when the value actually changes.
                return androidx.lifecycle.FlowLiveDataConversions.asLiveData(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new FlowWrapper(weekStartState, 0)));
            }
            case 11: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                // Unlike case 10, this reads the current week-start value once, synchronously from
                // the StateFlow, and sets up no subscription.
                return (WeekStartSnapshot) ((ConfigsRepository) application.sharedCache.getValue()).getWeekStartState().getValue();
            }
            case 12: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                return (SessionResolver) application.getDatabase().notifications().sessionResolver.getValue();
            }
            case 13: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                return (com.fenlania.relax.shared.notification.DailySummaryNotifier) application.getDatabase().notifications().dailySummaryNotifier.getValue();
            }
            case 14: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                // Builds a RebootState from session, timer, subscription and task-tree
                // collaborators. The value of timerNotificationLazy goes into two constructor
                // slots. EntityMappingFunction is a function reference to
                // SessionCheckViewModel.selectedTaskIds.
                return new RebootState(application.getDatabase().sessionProvider(), application.getDatabase().mutationGateway(), (TimerNotificationScheduler) application.getDatabase().timerNotificationLazy.getValue(), application.getDatabase().subscriptionRepository(), (TimerPersistence) application.getDatabase().timerPersistence.getValue(), application.getDatabase().appScope, (TimerNotificationScheduler) application.getDatabase().timerNotificationLazy.getValue(), (Transformer) application.getDatabase().sessionCheckViewModel().transformer.getValue(), application.getDatabase().sessionCheckViewModel().transformerConfig, new TaskTreeRepository(application.getDatabase().getDatabase().taskDao(), application.getDatabase().goalSyncRepository()), new EntityMappingFunction(3, application.getDatabase().sessionCheckViewModel(), SessionCheckViewModel.class, "selectedTaskIds", "selectedTaskIds(ILjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0), new DeviceInfoHandler(0, application.getDatabase().getRoot()));
            }
            case 15: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                // Returns the read-only state exposed by the task state holder, not the holder
                // itself.
                return ((TaskStateHolder2) application.getDatabase().tasks.taskStateHolder.getValue()).readOnlyState;
            }
            case 16: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                // Asks the session provider for the identity on every invoke, rather than
                // capturing it once.
                return application.getDatabase().sessionProvider().currentIdentity();
            }
            case 17: {
                Application application = this.app;
                EventStore eventStore = application.stateHolder;
                // The state is read under eventStore.lock. signedOut becomes 1 only when the state
                // is the very ClearedSlot instance, since == compares by reference.
                synchronized (eventStore.lock) {
                    signedOut = eventStore.state == ClearedSlot.INSTANCE ? 1 : 0;
                }
                // Only post the handler when the sign-in screen is not already the last tracked activity.
                if (signedOut != 0) {
                    ActivityTracker activityTracker = application.getLifecycleCallbacks();
                    KClass signInClass = Reflection.getOrCreateKotlinClass(SignInActivity.class);
                    // lastOrNull yields null for an empty list, and isInstance(null) is false. So
                    // when no activities are tracked, the handler is still posted.
                    if (!signInClass.isInstance(CollectionsKt.lastOrNull(activityTracker.activities))) {
                        application.getLifecycleCallbacks().post(new ApplicationEventHandler(application, 8));
                    }
                }
                // Clearing the plan and publishing the error run whether or not the handler was
                // posted.
                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) application.tracker.getValue();
                subscriptionRepository.clearCachedPlan();
                SessionIdentity identity = subscriptionRepository.identityProvider.currentIdentity();
                // Publishes a SessionError for the current identity together with a null plan,
                // after the cached plan has been cleared.
                subscriptionRepository.publishPlan(identity, null, new SessionError(identity));
                // This case exists for its side effects, so it returns only the unit value.
                return UnitValue.INSTANCE;
            }
            case 18: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                AppComponents database = application.getDatabase();
                // Function reference to AppComponents.recoverNotificationEffects, carrying its
                // name and JVM signature string.
                ConfigApiFunction configApiFunction = new ConfigApiFunction(2, database, AppComponents.class, "recoverNotificationEffects", "recoverNotificationEffects(Lcom/fenlania/relax/domain/port/session/SessionIdentity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9);
                SessionProvider sessionProvider = application.getDatabase().sessionProvider();
                FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, sessionProvider, SessionProvider.class, "currentIdentity", "currentIdentity()Lcom/fenlania/relax/domain/port/session/SessionIdentity;", 0, 11);
                TaskTreeIdentityFunction taskTreeIdentityFunction = TaskTreeIdentityFunction.instance;
                // Passes providers for cases 6 and 8 to 13 instead of their values. The collector
                // holder, the sync, plan and week-start LiveData, the week-start snapshot, the
                // session resolver and the daily-summary notifier are each fetched only when the
                // coordinator invokes that provider.
                return new NotificationEffectsCoordinator(configApiFunction, functionReferenceAdapter, new ServiceProviderFactory(application, 6), new ServiceProviderFactory(application, 8), new ServiceProviderFactory(application, 9), new ServiceProviderFactory(application, 10), new ServiceProviderFactory(application, 11), new ServiceProviderFactory(application, 12), new ServiceProviderFactory(application, 13), new ReceiverFunction(1, application, Application.class, "syncAppWidgets", "syncAppWidgets(Lcom/fenlania/relax/core/widget/refresh/WidgetRefreshReason;)V", 0, 18), new SingletonFactory(5), new SingletonFactory(6));
            }
            case 19: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                AppComponents database = application.getDatabase();
                // Provider for case 5, so the graph fetches the Transformer only when it invokes
                // the provider.
                ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(application, 5);
                SessionCheckViewModel viewModel = application.getDatabase().sessionCheckViewModel();
                EntityMappingFunction entityMappingFunction = new EntityMappingFunction(3, viewModel, SessionCheckViewModel.class, "selectedTaskIds", "selectedTaskIds(ILjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
                LaunchOptions launchOptions = new LaunchOptions(1);
                // These references point at Application navigation methods and are bundled into
                // the EventHandler below.
                FunctionReferenceAdapter functionReferenceAdapter2 = new FunctionReferenceAdapter(0, application, Application.class, "startMainActivity", "startMainActivity()V", 0, 7);
                FunctionReferenceAdapter functionReferenceAdapter3 = new FunctionReferenceAdapter(0, application, Application.class, "startAgreementActivity", "startAgreementActivity()V", 0, 8);
                FunctionReferenceAdapter functionReferenceAdapter4 = new FunctionReferenceAdapter(0, application, Application.class, "startOnboardingActivity", "startOnboardingActivity()V", 0, 9);
                FunctionReferenceAdapter functionReferenceAdapter5 = new FunctionReferenceAdapter(0, application, Application.class, "enableAppComponents", "enableAppComponents()V", 0, 10);
                PendingRouteTracker pendingRouteTracker = application.sessionManager;
                // References to the PendingRouteTracker held in sessionManager; remember here and
                // reserve below both act on that same tracker.
                ReceiverFunction receiverFunction = new ReceiverFunction(1, pendingRouteTracker, PendingRouteTracker.class, "remember", "remember-sH-lhMY(Lcom/fenlania/relax/core/navigation/RouteEnvelope;)Ljava/lang/String;", 0, 16);
                PendingRouteTracker pendingRouteTracker2 = application.sessionManager;
                // The EventHandler gathers the launch options and every navigation callback; the
                // ComponentGraph receives it along with the components, the Transformer provider
                // and the selectedTaskIds reference.
                return new ComponentGraph(database, serviceProviderFactory, entityMappingFunction, new EventHandler(launchOptions, functionReferenceAdapter2, functionReferenceAdapter3, functionReferenceAdapter4, functionReferenceAdapter5, receiverFunction, new ReceiverFunction(1, pendingRouteTracker2, PendingRouteTracker.class, "reserve", "reserve-sH-lhMY(Lcom/fenlania/relax/core/navigation/RouteEnvelope;)Ljava/lang/String;", 0, 17), new PendingRouteOwnerFunction(application, 0), new ConfigApiFunction(2, application, Application.class, "continuePendingRoute", "continuePendingRoute-1B7pXtU(Ljava/lang/String;Lcom/fenlania/relax/bootstrap/PendingRouteFallback;)V", 0, 8), new ReceiverFunction(1, application, Application.class, "completePostAuthNavigation", "completePostAuthNavigation-PhunvCg(Ljava/lang/String;)Z", 0, 15), new PendingRouteOwnerFunction(application, 1), new FunctionReferenceAdapter(0, application, Application.class, "refreshWidgetsForLanguageChange", "refreshWidgetsForLanguageChange()V", 0, 6)));
            }
            case 20: {
                Application application = this.app;
                CoroutineScope scope = application.scope;
                ApplicationEventHandler applicationEventHandler = new ApplicationEventHandler(application, 3);
                ApplicationInitCoroutine applicationInitCoroutine = new ApplicationInitCoroutine(application, 1);
                ServiceProviderFactory serviceProviderFactory2 = new ServiceProviderFactory(application, 15);
                ServiceProviderFactory serviceProviderFactory3 = new ServiceProviderFactory(application, 16);
                ApplicationEventHandler applicationEventHandler2 = new ApplicationEventHandler(application, 4);
                MultiCaseFunction2 multiCaseFunction2 = new MultiCaseFunction2(7);
                // The sign-out work of case 17 runs only when CacheSource invokes this provider.
                ServiceProviderFactory serviceProviderFactory4 = new ServiceProviderFactory(application, 17);
                ApplicationEventHandler applicationEventHandler3 = new ApplicationEventHandler(application, 5);
                ApplicationEventHandler applicationEventHandler4 = new ApplicationEventHandler(application, 6);
                // CacheSource gets the application scope plus providers for cases 15, 16 and 17,
                // alongside the event handlers and init coroutine.
                return new CacheSource(scope, applicationEventHandler, applicationInitCoroutine, serviceProviderFactory2, serviceProviderFactory3, applicationEventHandler2, multiCaseFunction2, serviceProviderFactory4, applicationEventHandler3, applicationEventHandler4);
            }
            case 21: {
                Application application = this.app;
                CoroutineScope scope = application.scope;
                ApplicationInitCoroutine applicationInitCoroutine2 = new ApplicationInitCoroutine(application, 0);
                ServiceProviderFactory serviceProviderFactory5 = new ServiceProviderFactory(application, 3);
                ServiceProviderFactory serviceProviderFactory6 = new ServiceProviderFactory(application, 4);
                ApplicationEventHandler applicationEventHandler5 = new ApplicationEventHandler(application, 0);
                // PermissionFlow receives providers for cases 3 and 4, which resolve the session
                // visitor service and the tracker repository only when invoked.
                return new PermissionFlow(scope, applicationInitCoroutine2, serviceProviderFactory5, serviceProviderFactory6, applicationEventHandler5, new ReceiverFunction(1, application, Application.class, "startTimerActivityToContinueIfNeeded", "startTimerActivityToContinueIfNeeded(Lcom/fenlania/relax/feature/base/BaseActivity;)V", 0, 19));
            }
            case 22: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                ApplicationEventHandler applicationEventHandler6 = new ApplicationEventHandler(application, 1);
                // The sessionDriver value is read here, when the tracker is built, and is not read
                // again when deactivate is called.
                return new ActivityTracker(applicationEventHandler6, new FunctionReferenceAdapter(0, (SessionDriver) application.getDatabase().sessionDriver.getValue(), SessionDriver.class, "deactivate", "deactivate()V", 0, 5), new ApplicationEventHandler(application, 2));
            }
            case 23: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                return application.getDatabase().backgroundService();
            }
            // Catch-all for every type not matched above.
            default: {
                Application application = this.app;
                int defaultState = Application.DEFAULT_STATE;
                return application.getDatabase().integrationService();
            }
        }
    }
}
