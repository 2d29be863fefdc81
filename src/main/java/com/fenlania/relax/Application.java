/*
 * Android application object that starts the process and hands out shared dependencies. onCreate
 * runs the startup in a fixed order: it sets up logging, starts the consent-gated SDKs only when
 * agreement is recorded, forces the dependency container, starts the coordinator and a background
 * task, applies theme and language, logs a start event, and finally registers the activity
 * tracker. Most services sit in Lazy fields built on first use, and the many interface getters
 * forward to the ComponentGraph or the AppComponents container. Screen launches are handed to the
 * ActivityTracker rather than started directly. Route and update-slot state is read and written
 * only under the lock of its tracker or store.
 */
package com.fenlania.relax;

import unnamed.ObjectEquality;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Trace;

import com.fenlania.relax.bootstrap.RebootCompletedReceiver;
import com.fenlania.relax.feature.agreement.AgreementActivity;
import com.fenlania.relax.feature.onboarding.OnboardingActivity;
import com.fenlania.relax.model.PromotionsRepository;
import com.fenlania.relax.model.DatabaseRepositoryManager;
import com.fenlania.relax.model.GoalRepository;
import com.fenlania.relax.model.GoalStatusRepository;
import com.fenlania.relax.model.PausedPeriodRepository;
import com.fenlania.relax.model.TaskActionLogRepository;
import com.fenlania.relax.model.SessionRepository;
import com.fenlania.relax.model.SubscriptionRepository;
import com.fenlania.relax.model.SyncRepository;
import com.fenlania.relax.model.TaskRepository;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.ActiveSlot;
import unnamed.ActivityTracker;
import unnamed.Analytics;
import unnamed.AnalyticsUtils;
import unnamed.AgreementRepository;
import unnamed.AgreementSnapshot;
import unnamed.AppComponents;
import unnamed.AppUtilsKt;
import unnamed.AppUtils4;
import unnamed.AppStartupCoroutine;
import unnamed.ApplicationEventHandler;
import unnamed.CacheSource;
import unnamed.ClearedSlot;
import unnamed.ComponentFactory;
import unnamed.DataSyncDependencies;
import unnamed.ComponentGraph;
import unnamed.AppDependencies;
import unnamed.EntryPointComponent;
import unnamed.DebugFlags;
import unnamed.ServiceBinding;
import unnamed.GoalListRepository;
import unnamed.TimerPersistence;
import unnamed.DailyNotifierFactory;
import unnamed.DependencyBundle;
import unnamed.DependencyBundleProvider;
import unnamed.DeviceInfoHandler;
import unnamed.Dispatch;
import unnamed.EntryPoint;
import unnamed.ErrorReporter;
import unnamed.ErrorThrower;
import unnamed.EventHandler;
import unnamed.EventStore;
import unnamed.ForegroundEntryPoint;
import unnamed.GeneralUtils;
import unnamed.GoalScreenDependencies;
import unnamed.IdleSlot;
import unnamed.LogFileStore;
import unnamed.MultiCaseFunction2;
import unnamed.WidgetOwnerContainer;
import unnamed.NullCheckHelper;
import unnamed.ObjectPair;
import unnamed.OptionsHolder;
import unnamed.OperationRequest;
import unnamed.OwnedRoute;
import unnamed.PendingRoute;
import unnamed.PendingRouteTracker;
import unnamed.PendingToken;
import unnamed.PreferencesHolder;
import unnamed.ProSubscriptionDependencies;
import unnamed.BlockDispatcher;
import unnamed.RebootState;
import unnamed.ResumableTask2;
import unnamed.RouteAbsent;
import unnamed.RouteBlocked;
import unnamed.RouteEnvelope2;
import unnamed.RouteIntents;
import unnamed.ResetPasswordComponent;
import unnamed.RouteLaunchAction;
import unnamed.RouteNavigator;
import unnamed.RouteTicket;
import unnamed.ScreenDependencies;
import unnamed.ServiceProviderFactory;
import unnamed.SessionComponent;
import unnamed.SessionServicePair;
import unnamed.SessionGraph;
import unnamed.SingleValueHolder;
import unnamed.SlotState;
import unnamed.StatisticsPeriodDependencies;
import unnamed.StartDestination;
import unnamed.SyncDiagnostics;
import unnamed.TalkingDataTracker;
import unnamed.TaskActions;
import unnamed.TaskPair;
import unnamed.TimerDependencies;
import unnamed.UiActionFunction;
import unnamed.ActionContext;
import unnamed.BillingProvider;
import unnamed.ConnectivityHolder;
import unnamed.FunctionReferenceAdapter;
import unnamed.PaymentSessionManager;
import unnamed.PromotionCouponService;
import unnamed.ProviderFactory3;
import unnamed.SubscriptionCheckoutCoordinator;
import unnamed.UserHolder;
import unnamed.WaitThenInvokeSuspend;
import unnamed.WeekStartProvider;
import unnamed.WidgetRenderUtils;
import unnamed.WidgetUtils;

/**
 * Meets ForegroundEntryPoint and DependencyBundleProvider by forwarding. Getters returning a
 * shared object read a Lazy field. Getters that construct a bundle build a new object on each
 * call.
 */
public final class Application
extends android.app.Application
implements ForegroundEntryPoint, DependencyBundleProvider
{
    public static final int DEFAULT_STATE;
    /**
     * The process-wide scope. The OAID startup coroutine, the IO startup task, the payment manager
     * and the timer dependencies all launch in or receive this one scope.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(WidgetUtils.newEmptyValue());
    /**
     * Holds the AppComponents container returned by getDatabase(), not a bare database. onCreate
     * forces it inside the container trace section, and almost every other getter reaches it from
     * there.
     */
    public final Lazy database = LazyKt.lazy(new ServiceProviderFactory(this, 0));
    /**
     * Each Lazy built with ServiceProviderFactory runs that factory's selector on the first
     * getValue(). Kotlin's default lazy mode is synchronized, so concurrent first reads still
     * build a single value.
     */
    public final Lazy preferencesHolder = LazyKt.lazy(new ServiceProviderFactory(this, 18));
    public final Lazy component = LazyKt.lazy(new ServiceProviderFactory(this, 19));
    /**
     * Records which owner holds a pending route. tryOpenRoute reads it twice, each time under its
     * lock, to decide whether a route may open.
     */
    public final PendingRouteTracker sessionManager = new PendingRouteTracker(ErrorReporter.getInstance());
    /**
     * The update slot that clearPending and tryClearPending move out of its active state, only
     * when the caller's token matches.
     */
    public final EventStore stateHolder = new EventStore(1);
    public final Lazy coordinator = LazyKt.lazy(new ServiceProviderFactory(this, 20));
    public final Lazy reporter = LazyKt.lazy(new ServiceProviderFactory(this, 21));
    public final Lazy lifecycleCallbacks = LazyKt.lazy(new ServiceProviderFactory(this, 22));
    public final Lazy featureFlags = LazyKt.lazy(new ServiceProviderFactory(this, 23));
    public final Lazy notifier = LazyKt.lazy(new ServiceProviderFactory(this, 24));
    public final Lazy sharedCache = LazyKt.lazy(new ServiceProviderFactory(this, 1));
    public final Lazy tracker = LazyKt.lazy(new ServiceProviderFactory(this, 2));
    public final Lazy networkClient = LazyKt.lazy(new ServiceProviderFactory(this, 7));
    public final Lazy configProvider = LazyKt.lazy(new ServiceProviderFactory(this, 14));
    /** One checkout for the process: every checkout screen registers with the same coordinator. */
    public final Lazy billingProvider = LazyKt.lazy(() -> {
        // Reading the container here forces it if no earlier startup step has already done so.
        AppComponents components = this.getDatabase();
        // The payment manager's recovery flag is the connectivity check SyncCoordinator reads (FunctionReferenceAdapter 4).
        FunctionReferenceAdapter isNetworkAvailable = new FunctionReferenceAdapter(0, components.connectivity.getValue(), ConnectivityHolder.class, "isAvailable", "isAvailable()Z", 0, 4);
        // The manager shares the application scope with the coordinator built around it just
        // below.
        PaymentSessionManager manager = new PaymentSessionManager(this.scope, components.subscriptionRepository(), (PromotionCouponService) components.couponService.getValue(), isNetworkAvailable, components.sessionProvider(), components.mutationGateway());
        // Checkout effects for the whole app (the "subscribe" analytics) go to UiActionFunction 7 on the container's ActionContext.
        return new BillingProvider(new SubscriptionCheckoutCoordinator(manager, this.scope, new UiActionFunction(7, (ActionContext) new ProviderFactory3(components, 17).invoke())));
    });

    /** The other version's repositories (BaseActivity, its dialogs, the goal review screen) over the program's database. */
    public final Lazy repositories = LazyKt.lazy(() -> new DatabaseRepositoryManager(this, this.getDatabase().getDatabase()));

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * startScreen uses this for the first destination. FLAG_ACTIVITY_NEW_TASK is required when the
     * context is not an Activity, and FLAG_ACTIVITY_CLEAR_TASK only works together with it.
     * FLAG_ACTIVITY_TASK_ON_HOME makes Back from the new root return to the launcher.
     */
    public static Intent createHomeIntent(Context context) {
        RouteNavigator routeNavigator = RouteIntents.MAIN_ROUTE;
        Intent intent = RouteIntents.createMainIntent(context);
        // Any task already open is cleared first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        return intent;
    }

    /**
     * The branch depends on the enum's declaration order, not its names: ordinal 0 opens home, 1
     * the agreement screen, 2 onboarding. Reordering StartDestination constants changes which
     * screen opens. Any further ordinal goes to ErrorThrower.throwDefault().
     */
    public static void startScreen(Context context, StartDestination startDestination) {
        switch (startDestination.ordinal()) {
            case 0: {
                context.startActivity(createHomeIntent(context));
                return;
            }
            case 1: {
                int defaultState = AgreementActivity.DEFAULT_STATE;
                context.startActivity(new Intent(context, AgreementActivity.class), null);
                return;
            }
            case 2: {
                List list = OnboardingActivity.STEP_NAMES;
                context.startActivity(new Intent(context, OnboardingActivity.class), null);
                return;
            }
            default: {
                ErrorThrower.throwDefault();
                return;
            }
        }
    }

    @Override
    public final ComponentFactory getComponentFactory() {
        // Like the other overrides that call getComponent(), this forces the component Lazy on
        // first use and returns whatever that graph holds.
        return this.getComponent().getComponentFactory();
    }

    @Override
    public final DataSyncDependencies getDataSyncDependencies() {
        return this.getComponent().getDataSyncDependencies();
    }

    /**
     * The state is read and written under the store's lock so a concurrent tryClearPending cannot
     * interleave. The comparison is null-safe: a non-active state compares as a null token. So
     * clearPending(null) on an Idle slot writes Idle again. With an active slot holding token A,
     * passing B leaves it untouched.
     */
    public final void clearPending(PendingToken updateToken) {
        EventStore eventStore = this.stateHolder;
        eventStore.getClass();
        synchronized (eventStore.lock) {
            SlotState state = (SlotState) eventStore.state;
            ActiveSlot activeSlot = state instanceof ActiveSlot ? (ActiveSlot) state : null;
            if (ObjectEquality.equalsNullSafe(activeSlot != null ? activeSlot.token : null, updateToken)) {
                eventStore.state = IdleSlot.INSTANCE;
                return;
            }
        }
    }

    /**
     * Same match rule as clearPending, but a match leaves the slot Cleared rather than Idle and
     * returns true. For example, with the slot Idle and a null token, both sides compare as null,
     * so the slot becomes Cleared and the call returns true. An active slot with a different token
     * returns false and is unchanged.
     */
    public final boolean tryClearPending(PendingToken updateToken) {
        EventStore eventStore = this.stateHolder;
        eventStore.getClass();
        synchronized (eventStore.lock) {
            SlotState state = (SlotState) eventStore.state;
            ActiveSlot activeSlot = state instanceof ActiveSlot ? (ActiveSlot) state : null;
            if (ObjectEquality.equalsNullSafe(activeSlot != null ? activeSlot.token : null, updateToken)) {
                eventStore.state = ClearedSlot.INSTANCE;
                return true;
            }
        }
        return false;
    }

    /**
     * The account screen's sign-out, once the session is revoked: with no update pending the null token
     * clears the slot, and the publisher's listener (CacheSource) is handed the cleared token, so provider
     * 17 opens sign-in.
     */
    public final void onSignedOut() {
        // The boolean result is not used. The listener call below runs whether or not the slot
        // changed.
        this.tryClearPending(null);
        // The listener is read without any lock and may be null when nothing has attached to the
        // publisher; then only the slot is updated.
        unnamed.ResultMapper listener = this.getDatabase().container.sessionPublisher.listener;
        if (listener != null) {
            listener.invoke(null);
        }
    }

    /**
     * Each SDK start is wrapped in its own Trace section. The finally blocks end each section even
     * if a start throws, keeping begin and end calls paired on this thread. The method can run
     * both from onCreate and from enableAppComponents, and each call repeats all three starts.
     */
    public final void initSdks() {
        Trace.beginSection("Relax.startup.analytics");
        try {
            boolean analyticsInitialized = AnalyticsUtils.initialized;
            AnalyticsUtils.initialize(this);
        } finally {
            Trace.endSection();
        }
        Trace.beginSection("Relax.startup.crashlytics");
        try {
            DebugFlags.initialize(this);
        } finally {
            Trace.endSection();
        }
        Trace.beginSection("Relax.startup.talking-data");
        try {
            boolean talkingDataInitialized = TalkingDataTracker.initialized;
            TalkingDataTracker.init(this);
        } finally {
            Trace.endSection();
        }
        // The OAID coroutine is launched only when GeneralUtils allows collection. Otherwise
        // nothing is started for it.
        if (GeneralUtils.isOaidCollectionAllowed(this)) {
            AppStartupCoroutine appStartupCoroutine = new AppStartupCoroutine(this, null, 1);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, appStartupCoroutine);
        }
        // Make sure the boot receiver is enabled so work can be restored after a reboot.
        ComponentName componentName = new ComponentName(this, RebootCompletedReceiver.class);
        // A value of 1 is COMPONENT_ENABLED_STATE_ENABLED, so an already-enabled receiver needs no
        // write. Otherwise it is enabled with flag 1, DONT_KILL_APP, so the running process is not
        // stopped by the change.
        if (this.getPackageManager().getComponentEnabledSetting(componentName) == 1) return;
        this.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
    }

    /**
     * Opens home on the current activity once one is tracked.
     */
    public final void startMainActivity() {
        this.getLifecycleCallbacks().register(new ApplicationEventHandler(this, 7));
    }

    public final void startAgreementActivity() {
        // Queued on the tracker in the same way as startMainActivity, with a MultiCaseFunction2
        // action in place of the event handler.
        this.getLifecycleCallbacks().register(new MultiCaseFunction2(9));
    }

    public final void startOnboardingActivity() {
        this.getLifecycleCallbacks().register(new MultiCaseFunction2(8));
    }

    /**
     * Called once the user has agreed: starts the SDKs that wait for consent.
     */
    public final void enableAppComponents() {
        // This is the same call onCreate makes when the stored agreement is already true, so
        // consent given during a session starts the SDKs without a restart.
        this.initSdks();
    }

    /**
     * Returns true only when a launch action was handed to the tracker. Phase one, under the lock,
     * classifies the request. If the pending route's owner equals routeOwner, the result is
     * OwnedRoute. If another owner holds a pending route, or isCurrentNonce(routeOwner) is true,
     * it is Blocked. Otherwise it is Absent. For example, with a pending route owned by "a", a
     * call for "a" is owned and a call for "b" returns false.
     */
    public final boolean tryOpenRoute(String routeOwner, StartDestination startDestination, boolean launchFlag) {
        PendingRouteTracker pendingRouteTracker = this.sessionManager;
        pendingRouteTracker.getClass();
        RouteTicket ticket;
        Object result;
        synchronized (pendingRouteTracker.lock) {
            PendingRoute pendingRoute = pendingRouteTracker.pendingRoute;
            ticket = null;
            String currentOwner;
            if (pendingRoute != null) {
                currentOwner = pendingRoute.owner;
            } else {
                currentOwner = null;
            }
            if (currentOwner == null ? false : currentOwner.equals(routeOwner)) {
                RouteEnvelope2 route = pendingRoute.route;
                result = new OwnedRoute(route);
            } else if (pendingRoute != null) {
                result = RouteBlocked.INSTANCE;
            } else if (pendingRouteTracker.isCurrentNonce(routeOwner)) {
                result = RouteBlocked.INSTANCE;
            } else {
                result = RouteAbsent.INSTANCE;
            }
        }
        // With no pending route, the destination is opened through UiActionFunction on the tracked
        // activities and no ticket is issued.
        if (result.equals(RouteAbsent.INSTANCE)) {
            this.getLifecycleCallbacks().dispatchToActivities(new UiActionFunction(this, startDestination));
            return true;
        }
        if (!result.equals(RouteBlocked.INSTANCE)) {
            if (!(result instanceof OwnedRoute)) {
                ErrorThrower.throwDefault();
                return false;
            }
            PendingRouteTracker routeTracker = this.sessionManager;
            routeTracker.getClass();
            // The lock was released after phase one, so the pending route may have changed or
            // gone. Ownership is checked again before a nonce and ticket are made from the
            // tracker's current counter. If the check fails, ticket stays null and the method
            // returns false.
            synchronized (routeTracker.lock) {
                PendingRoute pendingRoute = routeTracker.pendingRoute;
                if (pendingRoute != null && pendingRoute.owner.equals(routeOwner)) {
                    String nonce = routeTracker.generateNonce();
                    long counter = routeTracker.routeCounter;
                    ticket = new RouteTicket(counter, routeOwner, nonce);
                }
            }
            if (ticket != null) {
                ActivityTracker activityTracker = this.getLifecycleCallbacks();
                OwnedRoute ownedRoute = (OwnedRoute) result;
                activityTracker.dispatchToActivities(new RouteLaunchAction(ownedRoute, ticket, launchFlag, this, routeOwner, startDestination));
                return true;
            }
        }
        return false;
    }

    public final ActivityTracker getLifecycleCallbacks() {
        return (ActivityTracker)this.lifecycleCallbacks.getValue();
    }

    public final AppComponents getDatabase() {
        return (AppComponents)this.database.getValue();
    }

    public final ComponentGraph getComponent() {
        return (ComponentGraph)this.component.getValue();
    }

    public final CacheSource getCoordinator() {
        return (CacheSource)this.coordinator.getValue();
    }

    public final WidgetOwnerContainer getNetworkClient() {
        return (WidgetOwnerContainer)this.networkClient.getValue();
    }

    public final RebootState getConfigProvider() {
        return (RebootState)this.configProvider.getValue();
    }

    public final SessionGraph getSessionState() {
        // The session graph is not held by this class; it comes from the container root's own
        // Lazy.
        return (SessionGraph)this.getDatabase().getRoot().sessionState.getValue();
    }

    @Override
    public final SingleValueHolder getValueHolder() {
        return this.getComponent().getValueHolder();
    }

    @Override
    public final EntryPoint getEntryPoint() {
        return this.getComponent().getEntryPoint();
    }

    @Override
    public final Analytics getAnalytics() {
        return this.getComponent().getAnalytics();
    }

    @Override
    public final TaskPair getHintPair() {
        return this.getComponent().getHintPair();
    }

    @Override
    public final OperationRequest operationRequest() {
        // Unlike the other component getters, this reads a Lazy on the graph's database field
        // directly and casts its value.
        return (OperationRequest)this.getComponent().database.operationRequest.getValue();
    }

    @Override
    public final DependencyBundle getDependencies() {
        return this.getComponent().getDependencies();
    }

    /** FreeProActivity's url submission and BaseActivity's promotion coupons. */
    public final PromotionsRepository getPromotionsRepository() {
        return this.getRepositories().getPromotionsRepository();
    }

    public final DatabaseRepositoryManager getRepositories() {
        return (DatabaseRepositoryManager) this.repositories.getValue();
    }

    public final SessionRepository getSessionRepository() {
        return this.getRepositories().getSessionRepository();
    }

    public final SyncRepository getSyncRepository() {
        return this.getRepositories().getSyncRepository();
    }

    public final TaskRepository getTaskRepository() {
        return this.getRepositories().getTaskRepository();
    }

    public final GoalRepository getGoalRepository() {
        return this.getRepositories().getGoalRepository();
    }

    public final SubscriptionRepository getSubscriptionRepository() {
        return this.getRepositories().getSubscriptionRepository();
    }

    public final GoalStatusRepository getGoalStatusRepository() {
        return this.getRepositories().getGoalStatusRepository();
    }

    /** The goal to-do tab's sort order sheet (TaskSortOrderDialog) builds GoalDetailsViewModel over these two. */
    public final TaskActionLogRepository getTaskActionLogRepository() {
        return this.getRepositories().getTaskActionLogRepository();
    }

    public final PausedPeriodRepository getPausedPeriodRepository() {
        return this.getRepositories().getPausedPeriodRepository();
    }

    @Override
    public final AgreementRepository agreementRepository() {
        // Answered by the container rather than the component graph, unlike the getters around it.
        return this.getDatabase().agreementRepository();
    }

    @Override
    public final AppComponents foregroundComponent() {
        return this.getDatabase();
    }

    /** The time-log editor's and goal creator's dependencies, built over the container on each call. */
    @Override
    public final EntryPointComponent entryPointComponent() {
        return new EntryPointComponent(new AppDependencies(this.getDatabase()));
    }

    @Override
    public final AppComponents getForegroundComponent() {
        return this.getDatabase();
    }

    /**
     * Application.onCreate runs before any activity is created. Logging is set up first so that
     * every later startup step can write through XLog.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        Trace.beginSection("Relax.startup.logging");
        try {
            LogConfiguration configuration = new LogConfiguration.Builder().build();
            Printer consoleSink = new AndroidPrinter(4000);
            File filesDir = getFilesDir();
            Printer fileSink;
            try {
                // The log store writes into two subdirectories of the app's private files
                // directory. Only a store that was created is handed to TaskActions for cleanup.
                LogFileStore logFileStore = new LogFileStore(new File(filesDir, "logs"), new File(filesDir, "compressed_logs"), SyncDiagnostics.processId);
                fileSink = logFileStore;
                TaskActions.Companion.setCleanupRef(logFileStore);
            } catch (Throwable e) {
                // Keep logging without files if the log store cannot be created.
                fileSink = (level, tag, message) -> { };
            }
            XLog.init(configuration, consoleSink, fileSink);
            AppUtilsKt.setLoggerInitialized(true);
        }
        finally {
            Trace.endSection();
        }
        // The in-memory AgreementSnapshot takes precedence over storage. The preferences file is
        // consulted only when no snapshot is held. A fresh install has no "agreed" key, so the
        // default false applies and the consent-gated SDKs wait. Mode 0 is MODE_PRIVATE.
        OptionsHolder agreementState = GeneralUtils.sharedLock;
        SharedPreferences sharedPreferences = getSharedPreferences("agreement", 0);
        boolean agreed;
        synchronized (agreementState) {
            AgreementSnapshot record = (AgreementSnapshot) agreementState.payload;
            agreed = record != null ? record.agreed.value : sharedPreferences.getBoolean("agreed", false);
        }
        if (agreed) {
            this.initSdks();
        }
        Trace.beginSection("Relax.startup.container");
        try {
            // The container is forced here only for its side effect, so that its construction cost
            // is measured inside this trace section.
            this.getDatabase();
        }
        finally {
            Trace.endSection();
        }
        CacheSource cacheSource = this.getCoordinator();
        // The coordinator's callback is invoked first, and only then is its waiting coroutine
        // launched.
        cacheSource.callback.invoke(new BlockDispatcher(22, cacheSource));
        // CoroutineStart.UNDISPATCHED runs the coroutine on this thread until its first
        // suspension, so its opening steps finish before onCreate moves on.
        BuildersKt.launch(cacheSource.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (kotlin.jvm.functions.Function2) new WaitThenInvokeSuspend(cacheSource, null, 1));
        // The ResumableTask2 startup task runs on the IO dispatcher, so it does not block the main
        // thread during onCreate.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResumableTask2(this, null, 1));
        Trace.beginSection("Relax.startup.theme");
        try {
            Dispatch.applySavedNightMode(this);
        }
        finally {
            Trace.endSection();
        }
        Trace.beginSection("Relax.startup.language");
        try {
            AppUtils4.applyAppLanguage(this);
        }
        finally {
            Trace.endSection();
        }
        ThreadLocal localContext = SyncDiagnostics.currentContext;
        // The array length must match the eight pairs filled below, so adding a field means
        // enlarging it. The locale is recorded as a BCP 47 tag and the time zone by its ID.
        ObjectPair[] fields = new ObjectPair[8];
        fields[0] = new ObjectPair("version", "3.2.7");
        Integer versionCode = 248;
        fields[1] = new ObjectPair("versionCode", versionCode);
        fields[2] = new ObjectPair("flavor", "tencentMyApp");
        fields[3] = new ObjectPair("buildType", "release");
        Integer sdk = Build.VERSION.SDK_INT;
        fields[4] = new ObjectPair("sdk", sdk);
        String locale = Locale.getDefault().toLanguageTag();
        fields[5] = new ObjectPair("locale", locale);
        String timezone = TimeZone.getDefault().getID();
        fields[6] = new ObjectPair("timezone", timezone);
        fields[7] = new ObjectPair("ownerDigest", "sha256_bounded_v1");
        SyncDiagnostics.logEvent("process.started", fields);
        ActivityTracker activityTracker = this.getLifecycleCallbacks();
        // The tracker is registered last but still before any activity starts. The actions that
        // startMainActivity and tryOpenRoute queue rely on it seeing activities.
        this.registerActivityLifecycleCallbacks(activityTracker);
    }

    @Override
    public final ScreenDependencies getScreenDependencies() {
        return this.getComponent().getScreenDependencies();
    }

    @Override
    public final EventHandler getEventHandler() {
        return this.getComponent().eventHandler;
    }

    @Override
    public final StatisticsPeriodDependencies getStatisticsPeriodDependencies() {
        return this.getComponent().getStatisticsPeriodDependencies();
    }

    @Override
    public final ResetPasswordComponent getResetPasswordComponent() {
        return this.getComponent().getResetPasswordComponent();
    }

    @Override
    public final WeekStartProvider weekStartProvider() {
        return this.getComponent().weekStartProvider();
    }

    @Override
    public final SessionComponent sessionComponent() {
        // A new SessionComponent is built on each call over the container's session provider.
        return new SessionComponent(this.getDatabase().sessionProvider());
    }

    @Override
    public final SessionServicePair sessionServices() {
        // Each call builds a new pair and asks the container for the session visitor service and
        // the integration service at that time.
        return new SessionServicePair(this.getDatabase().sessionVisitorService(), this.getDatabase().integrationService());
    }

    /** The delete-account screen's two session services (ActionDispatcher's factory); the same pair as sessionServices(). */
    @Override
    public final SessionServicePair serviceContainer() {
        return this.sessionServices();
    }

    /** The subscription screen's view model inputs: the container's subscription repository and session visitor service. */
    @Override
    public final ProSubscriptionDependencies proSubscriptionDependencies() {
        // Built over the container on each call, so later changes to the container's services are
        // picked up.
        return new ProSubscriptionDependencies(this.getDatabase().subscriptionRepository(), this.getDatabase().sessionVisitorService());
    }

    @Override
    public final BillingProvider getBillingProvider() {
        // Returns the single coordinator-backed provider from the billingProvider Lazy, building
        // it on the first call.
        return (BillingProvider) this.billingProvider.getValue();
    }

    @Override
    public final TimerDependencies timerDependencies() {
        // A fresh HashMap goes into each TimerDependencies, so map state is not shared between
        // calls. The same timer notification value fills two constructor slots, and the process
        // scope is passed along.
        AppComponents components = this.getDatabase();
        Object notifications = components.timerNotificationLazy.getValue();
        return new TimerDependencies(new java.util.HashMap<>(), components.taskSyncRepository(), new DeviceInfoHandler(0, components.getRoot()), notifications, components.wrappedClockLazy.getValue(), notifications, this.scope,
                components.sessionProvider(), new PreferencesHolder(components.subscriptionRepository()));
    }

    @Override
    public final DailyNotifierFactory getDailyNotifierComponent() {
        AppComponents components = this.getDatabase();
        // The calendar's timer repository is the persisted timer store; its goals are the session user's open goals, as on the goals tab.
        return new DailyNotifierFactory(components.getDatabase(), components.taskSyncRepository(), (TimerPersistence) components.timerPersistence.getValue(),
                new GoalListRepository(components.goalSyncRepository(), components.sessionVisitorService().getIdentity()), (ServiceBinding) components.settingsRepositoryLazy.getValue(),
                components.sessionVisitorService(), new PreferencesHolder(components.subscriptionRepository()));
    }

    @Override
    public final UserHolder getUserHolder() {
        return this.getComponent().getUserHolder();
    }

    @Override
    public final GoalScreenDependencies getGoalScreenDependencies() {
        // Forwarded to the component graph, like the other screen dependency getters.
        return this.getComponent().getGoalScreenDependencies();
    }

    /**
     * The tab selection's view model inputs (EntryPointFactory 8), built over the container on each call: the
     * session driver, a store of its own, the session visitor service, the mutation gateway, the user settings,
     * the recent domain events store and the quota store.
     */
    @Override
    public final unnamed.DriverBundle getDefaultFactory() {
        AppComponents components = this.getDatabase();
        return new unnamed.DriverBundle(components.sessionDriver.getValue(), new unnamed.KeyedStore(), components.sessionVisitorService(), components.mutationGateway(),
                components.preferenceStore(), components.getClock(), components.quotaStoreLazy.getValue());
    }
}
