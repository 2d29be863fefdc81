/*
 * Runs the timer screen: it works out how it was launched, builds its views, wires controls,
 * sensors and observers, and restores or prepares a timer for the current session. onCreate and
 * onNewIntent first offer the intent to route handling and stop if it reports the intent handled.
 * Otherwise onCreate inflates the layout, onBindingReady attaches listeners and observers, and
 * both paths end in handleNewIntent. handleNewIntent chooses between widget conflict handling,
 * preparing a named task, or finishing. The helpers behind the lazy fields are built on first use,
 * and onPause only stops them once binding has been set; onResume and onPause pair the rotation
 * sensor registration, and onResume also reloads any stored timer state.
 */
package com.fenlania.relax.feature.timer;

import unnamed.InsetsMode;
import unnamed.TimerAlerts;
import unnamed.OwnerSupplier;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelLazy;
import com.fenlania.relax.utils.UiUtils;
import androidx.lifecycle.Transformations;
import kotlinx.coroutines.Job;
import unnamed.ErrorReporter2;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import unnamed.ObjectEquality;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.shared.notification.NotificationAccessController;
import com.fenlania.relax.shared.notification.NotificationAccessView;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.fenlania.relax.shared.ui.date_time_picker.number_picker.NumberPicker;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.UUID;

import unnamed.AppUtilsKt;
import unnamed.BackgroundTouchListener;
import unnamed.RouteActivity;
import unnamed.TimerActivityFunction;
import unnamed.CallbackDispatcher2;
import unnamed.ClickDispatcher2;
import unnamed.CommonUtils3;
import unnamed.CommonUtils5;
import unnamed.CoroutineBody;
import unnamed.CoroutineErrors;
import unnamed.CountUpType;
import unnamed.CrashReportManager;
import unnamed.LegacyRoute;
import unnamed.DispatchFunction;
import unnamed.DoneStatus;
import unnamed.ErrorHelper;
import unnamed.ErrorThrower;
import unnamed.ExecutorB;
import unnamed.FailureThrower;
import unnamed.ForegroundEntryPoint;
import unnamed.NotStartedStatus;
import unnamed.MiscHelpers;
import unnamed.MultiActionFunction;
import unnamed.NavigationGraph;
import unnamed.OperationRequest;
import unnamed.RepeatKind;
import unnamed.ProfileUtils;
import unnamed.QuantityLogEditorDomainAdapter;
import unnamed.RotationSensorListener;
import unnamed.RouteMissing;
import unnamed.RouteEnvelope;
import unnamed.RouteEnvelope2;
import unnamed.RouteNavigator;
import unnamed.ParseSuccess;
import unnamed.ParseResult;
import unnamed.RouteSource;
import unnamed.RouteType;
import unnamed.SessionPermissionGate;
import unnamed.SharedAlertDialog;
import unnamed.SwitchingAdapter;
import unnamed.SystemBarVisibilityController;
import unnamed.TimerStateObserver;
import unnamed.TimerActivityLambda;
import unnamed.TimerClickListener;
import unnamed.TimerConflictHandler;
import unnamed.TimerControlsBinder;
import unnamed.TimerDoneHandler;
import unnamed.TimerLazyProvider;
import unnamed.TimerScreenController;
import unnamed.TimerViewBinding;
import unnamed.TooShortDialogHost;
import unnamed.TouchDispatcher;
import unnamed.UiEventTask;
import unnamed.ViewDragCallback;
import unnamed.WidgetConflictExtras;
import unnamed.WidgetRenderUtils;
import unnamed.WidgetTimerConflictRequest;
import unnamed.WidgetUtils;

public final class TimerActivity extends RouteActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Set only in onCreate, after every required view has been found; it stays null when route
     * handling takes the launch, and onPause checks for that before touching the controllers.
     */
    public TimerViewBinding binding;

    /**
     * Resolves to the SystemBarVisibilityController whose hide task and hide timer onPause stops.
     */
    public final Lazy timerStateHolder;

    /**
     * Read through timerControls(); onBindingReady hangs the button, toggler and minutes picker
     * listeners on this controller, and handleNewIntent passes it to the widget conflict handler.
     */
    public final Lazy timerPresenterHolder;

    /**
     * Resolves to the TooShortDialogHost; onBindingReady gives its hintText view a touch listener
     * and onPause releases it.
     */
    public final Lazy touchHandlerHolder;

    /**
     * Read through screenController(); its tickHandler becomes the back-press callback, and
     * onPause cancels its timerJob and stops its idleTimer.
     */
    public final Lazy timerInteractorHolder;

    /**
     * Holds the rotation sensor wiring: the constructor gives it three callbacks, onBindingReady
     * stores its SensorManager and sensor, and onResume and onPause register and unregister its
     * listener while suppressedCheck returns false.
     */
    public final QuantityLogEditorDomainAdapter shakeSensorTracker;

    /**
     * Resolves to the TimerDoneHandler that selectTask is called on, both when a stored timer is
     * restored and when a task is prepared.
     */
    public final Lazy timerRouterHolder;

    /**
     * Its scopeProvider supplies the coroutine scope for widget conflict handling, and its
     * nativeReportsDir field holds the dialog that onDestroy dismisses.
     */
    public final CrashReportManager timerCoordinator;

    public final Lazy notificationHolder;

    /**
     * Builds the TimerViewModel on the first viewModel() call, from the store owner, factory and
     * creation extras given by the three suppliers in the constructor.
     */
    public final ViewModelLazy timerViewModelDelegate;

    public TimerActivity() {
        super(true);
        // Each holder wraps a callback bound to this activity, so nothing behind it is created
        // until its getValue() is first called.
        timerStateHolder = LazyKt.lazy(new TimerActivityFunction(this, 0));
        timerPresenterHolder = LazyKt.lazy(new TimerActivityFunction(this, 27));
        touchHandlerHolder = LazyKt.lazy(new TimerActivityFunction(this, 28));
        timerInteractorHolder = LazyKt.lazy(new TimerLazyProvider(this, 1));
        TimerLazyProvider orientationAction = new TimerLazyProvider(this, 0);
        TimerActivityFunction resetAction = new TimerActivityFunction(this, 1);
        TimerActivityFunction suppressedCheck = new TimerActivityFunction(this, 2);
        QuantityLogEditorDomainAdapter tracker = new QuantityLogEditorDomainAdapter();
        tracker.orientationAction = orientationAction;
        tracker.resetAction = resetAction;
        tracker.suppressedCheck = suppressedCheck;
        // The arrays are sized 9 and 3, the sizes SensorManager uses for a 3x3 rotation matrix and
        // its three orientation angles.
        tracker.rotationMatrix = new float[9];
        tracker.orientationAngles = new float[3];
        // The sensor listener is created lazily on first registration.
        tracker.listener = LazyKt.lazy(new DispatchFunction(27, tracker));
        shakeSensorTracker = tracker;
        timerRouterHolder = LazyKt.lazy(new TimerActivityFunction(this, 3));
        timerCoordinator = new CrashReportManager(
                this,
                new TimerActivityFunction(this, 4),
                new TimerActivityFunction(this, 5),
                new TimerActivityFunction(this, 7),
                new TimerActivityFunction(this, 17),
                new TimerStateObserver(this, 3),
                7
        );
        notificationHolder = LazyKt.lazy(new TimerActivityFunction(this, 25));
        TimerActivityFunction factoryProvider = new TimerActivityFunction(this, 26);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TimerViewModel.class);
        // ViewModelLazy takes the class, then the store producer, the factory producer and the
        // extras producer, in that order.
        timerViewModelDelegate = new ViewModelLazy(viewModelClass, new OwnerSupplier(this, 0),
                factoryProvider, new OwnerSupplier(this, 1));
    }

    /**
     * Builds the route for a bare launch: an intent with no envelope extra and no extras at all
     * gets a Continue envelope from the timer route spec, marked WidgetSigned. It is returned only
     * when its route id is "timer"; every other intent gives null.
     */
    public static LegacyRoute resolveLegacyRoute(Intent intent) {
        RouteNavigator navigator = NavigationGraph.timerRoute;
        // Only an intent without any extras is treated as a legacy direct launch.
        if (!intent.hasExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE")) {
            BaseBundle extras = intent.getExtras();
            if (extras == null || extras.isEmpty()) {
                // The spec builds the envelope with RouteSource.InApp; the copy below replaces
                // that source with WidgetSigned, and the same source is also handed to
                // LegacyRoute.
                RouteEnvelope2 envelope = NavigationGraph.timerRoute.spec.buildEnvelope(
                        new RouteEnvelope(RouteType.Continue, null, null, 6), RouteSource.InApp, null);
                RouteSource source = RouteSource.WidgetSigned;
                if (ObjectEquality.equalsNullSafe(envelope.routeId, "timer")) {
                    return new LegacyRoute(RouteEnvelope2.copy(envelope, null, source, null, 23), source);
                }
                // A spec whose route id is not "timer" is reported through CoroutineErrors and
                // yields null.
                CoroutineErrors.report("Legacy direct route does not match its fixed destination");
                return null;
            }
        }
        return null;
    }

    /**
     * Reads the current identity from the session store of the application's ForegroundEntryPoint
     * component; callers treat a null result as having no stored timer to load.
     */
    public final SessionIdentity sessionIdentity() {
        Context application = getApplication();
        Context applicationContext = application.getApplicationContext();
        if (applicationContext instanceof ForegroundEntryPoint) {
            return ((ForegroundEntryPoint) applicationContext).sessionComponent().sessionStore.currentIdentity();
        }
        // An application that is not a ForegroundEntryPoint goes to
        // ErrorThrower.throwIllegalState; the null after it is reached only if that call returns.
        ErrorThrower.throwIllegalState(FailureThrower.prefixed(applicationContext, "Application must implement ForegroundEntryPoint: "));
        return null;
    }

    public final TimerControlsBinder timerControls() {
        return (TimerControlsBinder) this.timerPresenterHolder.getValue();
    }

    /** The alerts ActivityEventCollector 12 plays the timer's events through; built on first use. */
    private TimerAlerts alerts;

    /**
     * The first call creates the alerts for this activity, and later calls return that same
     * instance.
     */
    public final TimerAlerts getAlerts() {
        if (this.alerts == null) {
            this.alerts = new TimerAlerts(this);
        }
        return this.alerts;
    }

    public final TimerViewModel viewModel() {
        return (TimerViewModel) this.timerViewModelDelegate.getValue();
    }

    public final TimerScreenController screenController() {
        return (TimerScreenController) this.timerInteractorHolder.getValue();
    }

    /**
     * Turns an intent into a RouteEnvelope and launches conflict handling when the intent's widget
     * extras match that envelope. For any other route it leaves an active timer alone, prepares
     * the named task with CountUpType, or finishes the activity.
     */
    public final void handleNewIntent(final Intent intent) {
        AppUtilsKt.logDebug("TimerActivity - handleNewIntent: " + intent);
        ParseResult result = MiscHelpers.parseRoute(intent, NavigationGraph.timerRoute);
        UUID taskUuid = null;
        Object parsedTask = null;
        RouteEnvelope routeEnvelope;
        // A parsed route wins; without one, the older extras are read directly from the intent.
        if (result instanceof ParseSuccess) {
            routeEnvelope = (RouteEnvelope) ((ParseSuccess) result).payload;
        } else {
            // A ParseResult that is neither a success nor RouteMissing is reported as an unmatched
            // branch and ends the method.
            if (!(result instanceof RouteMissing)) {
                ErrorReporter2.noWhenBranchMatched();
                return;
            }
            // Example: extra_widget_timer_conflict=true gives a WidgetConflict envelope carrying
            // the extras' requestId. Otherwise, taskId "t1" gives Start with taskId t1, and no
            // taskId gives Continue with a null taskId.
            if (intent.getBooleanExtra("extra_widget_timer_conflict", false)) {
                WidgetConflictExtras extras = NavigationGraph.widgetConflictExtras(intent);
                routeEnvelope = new RouteEnvelope(RouteType.WidgetConflict, null, extras != null ? extras.requestId : null, 2);
            } else {
                routeEnvelope = new RouteEnvelope(intent.hasExtra("taskId") ? RouteType.Start : RouteType.Continue,
                        intent.getStringExtra("taskId"), null, 4);
            }
        }

        Lazy routerHolder = this.timerRouterHolder;
        TimerDoneHandler value = (TimerDoneHandler) routerHolder.getValue();
        final TimerScreenController controller = screenController();
        final TimerControlsBinder controls = timerControls();
        CrashReportManager crashReportManager = this.timerCoordinator;
        // Calling getClass() on each value throws NullPointerException when that value is null, so
        // a missing helper fails here before any work starts.
        crashReportManager.getClass();
        routeEnvelope.getClass();
        value.getClass();
        controller.getClass();
        controls.getClass();
        RouteType type = routeEnvelope.type;
        // A widget conflict is only handled when the intent extras belong to the same request.
        WidgetConflictExtras conflict;
        if (type != RouteType.WidgetConflict || (conflict = NavigationGraph.widgetConflictExtras(intent)) == null
                || !conflict.requestId.equals(routeEnvelope.requestId)) {
            // Example: an envelope parsed with requestId "r1" while the intent extras carry "r2"
            // is not treated as a conflict, so no handler is launched.
            conflict = null;
        }
        WidgetTimerConflictRequest request;
        if (conflict != null) {
            Object parsedRequest;
            // A requestId that is not a valid UUID drops the conflict without error. For example,
            // "abc" throws, becomes a Result.Failure, and leaves request null, so no coroutine
            // starts.
            try {
                parsedRequest = UUID.fromString(conflict.requestId);
            } catch (Throwable e) {
                parsedRequest = new kotlin.Result.Failure(e);
            }
            UUID requestUuid = (UUID) (parsedRequest instanceof kotlin.Result.Failure ? null : parsedRequest);
            request = requestUuid != null
                    ? new WidgetTimerConflictRequest(conflict.ownerUserId, conflict.appWidgetId, requestUuid)
                    : null;
        } else {
            request = null;
        }
        if (request != null) {
            // The handler runs in the scope returned by the coordinator's scopeProvider with the
            // controls, router and screen controller; launch returns without waiting for it.
            BuildersKt.launch((CoroutineScope) ((TimerActivityFunction) crashReportManager.scopeProvider).invoke(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerConflictHandler(crashReportManager, controls, value, controller, request, null));
        }
        // A conflict route stops here: it neither prepares a task nor finishes the activity.
        if (type != RouteType.WidgetConflict) {
            final SessionIdentity identity = sessionIdentity();
            TimerState timerState;
            // A missing identity, a missing stored state, or a stored state with NotStartedStatus status
            // all count as no active timer, and so does a done one when the route names a task.
            if (identity == null || (timerState = ProfileUtils.loadTimerState(this, identity)) == null
                    || ObjectEquality.equalsNullSafe(timerState.status, NotStartedStatus.INSTANCE)
                    || (routeEnvelope.taskId != null && timerState.status instanceof DoneStatus)) {
                timerState = null;
            }
            // A taskId that is not a valid UUID leaves parsedTask null. For example, "abc" with no
            // active timer finishes the activity.
            final String taskId = routeEnvelope.taskId;
            if (taskId != null) {
                Object parseResult;
                try {
                    parseResult = UUID.fromString(taskId);
                } catch (Throwable e) {
                    parseResult = new kotlin.Result.Failure(e);
                }
                if (!(parseResult instanceof kotlin.Result.Failure)) {
                    parsedTask = parseResult;
                }
                taskUuid = (UUID) parsedTask;
                parsedTask = taskUuid;
            }
            // An active timer is left untouched here; onResume loads and restores stored state
            // separately.
            if (timerState == null) {
                // Example: with no active timer, a taskId that is a valid UUID selects that task
                // in the router and prepares the view model for it; with no usable taskId the
                // screen closes.
                if (parsedTask != null) {
                    ((TimerDoneHandler) routerHolder.getValue()).selectTask(taskUuid);
                    viewModel().prepareTask(taskUuid, CountUpType.INSTANCE);
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * After super.onCreate, the intent is first offered to route handling with the timer route id
     * and any legacy route. If that reports the intent handled, no layout is set and binding stays
     * null.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String str = NavigationGraph.timerRoute.spec.routeId;
        Intent intent = getIntent();
        intent.getClass();
        if (ViewDragCallback.handleRouteIntent(this, str, resolveLegacyRoute(intent))) {
            return;
        }
        // The callback is added with this activity as lifecycle owner, so the dispatcher only uses
        // it while the activity is at least started and removes it on destroy.
        UiEventTask backHandler = screenController().tickHandler;
        getOnBackPressedDispatcher().addCallback(this, backHandler);
        // The layout is inflated without a parent, and its root becomes the content view only
        // after every lookup below succeeds.
        View view = getLayoutInflater().inflate(R.layout.feature_timer, null, false);
        // Each required view is looked up in turn; the first missing one is reported below.
        int missingId = R.id.backButton;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.backButton);
        if (backButton != null) {
            missingId = R.id.countDownProgressBar;
            CircularProgressBar countDownProgressBar = (CircularProgressBar) ViewBindings.findChildViewById(view, R.id.countDownProgressBar);
            if (countDownProgressBar != null) {
                missingId = R.id.countDownProgressBarAnchor;
                ImageView countDownProgressBarAnchor = (ImageView) ViewBindings.findChildViewById(view, R.id.countDownProgressBarAnchor);
                if (countDownProgressBarAnchor != null) {
                    missingId = R.id.countDownProgressBarContainer;
                    FrameLayout countDownProgressBarContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.countDownProgressBarContainer);
                    if (countDownProgressBarContainer != null) {
                        missingId = R.id.countDownTotalMinutesPicker;
                        DateTimePicker countDownTotalMinutesPicker = (DateTimePicker) ViewBindings.findChildViewById(view, R.id.countDownTotalMinutesPicker);
                        if (countDownTotalMinutesPicker != null) {
                            missingId = R.id.countDownTotalMinutesPickerSelectedArrow;
                            ImageView selectedArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.countDownTotalMinutesPickerSelectedArrow);
                            if (selectedArrow != null) {
                                missingId = R.id.countDownTotalMinutesPickerSelectedBackground;
                                ImageView selectedBackground = (ImageView) ViewBindings.findChildViewById(view,
                                        R.id.countDownTotalMinutesPickerSelectedBackground);
                                if (selectedBackground != null) {
                                    missingId = R.id.countUpProgressBar;
                                    CountUpProgressBar countUpProgressBar = (CountUpProgressBar) ViewBindings.findChildViewById(view, R.id.countUpProgressBar);
                                    if (countUpProgressBar != null) {
                                        missingId = R.id.notStartedButtonContainer;
                                        RelativeLayout notStartedButtonContainer = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                R.id.notStartedButtonContainer);
                                        if (notStartedButtonContainer != null) {
                                            missingId = R.id.notificationAccess;
                                            NotificationAccessView notificationAccess = (NotificationAccessView) ViewBindings.findChildViewById(view,
                                                    R.id.notificationAccess);
                                            if (notificationAccess != null) {
                                                missingId = R.id.pauseButton;
                                                RelativeLayout pauseButton = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.pauseButton);
                                                if (pauseButton != null) {
                                                    missingId = R.id.resumeButton;
                                                    RelativeLayout resumeButton = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.resumeButton);
                                                    if (resumeButton != null) {
                                                        missingId = R.id.startButton;
                                                        Button startButton = (Button) ViewBindings.findChildViewById(view, R.id.startButton);
                                                        if (startButton != null) {
                                                            missingId = R.id.startedButtonContainer;
                                                            FrameLayout startedButtonContainer = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.startedButtonContainer);
                                                            if (startedButtonContainer != null) {
                                                                missingId = R.id.startedButtonContent;
                                                                LinearLayout startedButtonContent = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                        R.id.startedButtonContent);
                                                                if (startedButtonContent != null) {
                                                                    missingId = R.id.stopButton;
                                                                    RelativeLayout stopButton = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                                            R.id.stopButton);
                                                                    if (stopButton != null) {
                                                                        missingId = R.id.stopButtonProgressBar;
                                                                        RoundedRectangleProgressBar stopButtonProgressBar = (RoundedRectangleProgressBar) ViewBindings.findChildViewById(view,
                                                                                R.id.stopButtonProgressBar);
                                                                        if (stopButtonProgressBar != null) {
                                                                            missingId = R.id.taskTitle;
                                                                            TextView taskTitle = (TextView) ViewBindings.findChildViewById(view, R.id.taskTitle);
                                                                            if (taskTitle != null) {
                                                                                missingId = R.id.timerText;
                                                                                TextView timerText = (TextView) ViewBindings.findChildViewById(view, R.id.timerText);
                                                                                if (timerText != null) {
                                                                                    missingId = R.id.timerTextContainer;
                                                                                    LinearLayout timerTextContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                            R.id.timerTextContainer);
                                                                                    if (timerTextContainer != null) {
                                                                                        missingId = R.id.timerTypeToggler;
                                                                                        SegmentedButtonGroup timerTypeToggler = (SegmentedButtonGroup) ViewBindings.findChildViewById(view,
                                                                                                R.id.timerTypeToggler);
                                                                                        if (timerTypeToggler != null) {
                                                                                            missingId = R.id.timerTypeTogglerContainer;
                                                                                            CardView timerTypeTogglerContainer = (CardView) ViewBindings.findChildViewById(view,
                                                                                                    R.id.timerTypeTogglerContainer);
                                                                                            if (timerTypeTogglerContainer != null) {
                                                                                                // The cast holds only if the layout's root view is a
                                                                                                // ConstraintLayout.
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                this.binding = new TimerViewBinding(root, backButton, countDownProgressBar,
                                                                                                        countDownProgressBarAnchor, countDownProgressBarContainer,
                                                                                                        countDownTotalMinutesPicker, selectedArrow, selectedBackground,
                                                                                                        countUpProgressBar, notStartedButtonContainer, notificationAccess,
                                                                                                        pauseButton, resumeButton, startButton, startedButtonContainer,
                                                                                                        startedButtonContent, stopButton, stopButtonProgressBar, taskTitle,
                                                                                                        timerText, timerTextContainer, timerTypeToggler,
                                                                                                        timerTypeTogglerContainer);
                                                                                                // onBindingReady runs after setContentView because
                                                                                                // it finds R.id.timerContent through the activity's
                                                                                                // view hierarchy.
                                                                                                setContentView(root);
                                                                                                onBindingReady();
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if stopButton is absent, missingId was last set to R.id.stopButton, so the
        // message names that resource. A view of the wrong type would instead fail at its cast
        // with a ClassCastException.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Finishes setup once binding exists. It configures the notification access view, window
     * insets and the rotation sensor, then the control listeners and the view model observers, and
     * finally processes the launch intent.
     */
    private void onBindingReady() {
        TimerViewBinding timerViewBinding = this.binding;
        // Each read of binding checks for null and throws through throwUninitialized; onCreate
        // assigns binding right before calling this method.
        if (timerViewBinding == null) {
            WidgetRenderUtils.throwUninitialized("binding");
            throw null;
        }
        ((NotificationAccessView) timerViewBinding.footerLayout).setInlineNotice(true);
        Context applicationContext = getApplicationContext();
        if (!(applicationContext instanceof ForegroundEntryPoint)) {
            ErrorThrower.throwIllegalState(FailureThrower.prefixed(applicationContext, "Application must implement ForegroundEntryPoint: "));
            return;
        }
        // The application's operationRequest supplies the permission gate that the notification
        // access controller checks.
        OperationRequest operationRequest = ((ForegroundEntryPoint) applicationContext).operationRequest();
        ExecutorB executor = new ExecutorB(this);
        TimerViewBinding accessBinding = this.binding;
        if (accessBinding == null) {
            WidgetRenderUtils.throwUninitialized("binding");
            throw null;
        }
        NotificationAccessView accessView = (NotificationAccessView) accessBinding.footerLayout;
        SessionPermissionGate permissionGate = operationRequest.request;
        // Permission state for this screen is keyed by RepeatKind.Timer. The controller is fed
        // from the view model's timerState below.
        final NotificationAccessController notificationAccessController = new NotificationAccessController(
                executor,
                accessView,
                permissionGate,
                RepeatKind.Timer,
                new TimerStateObserver(this, 0),
                new TimerActivityFunction(this, 6)
        );
        TimerViewBinding rootBinding = this.binding;
        if (rootBinding == null) {
            WidgetRenderUtils.throwUninitialized("binding");
            throw null;
        }
        // The root draws edge to edge, and the two margin inset calls below keep panelLayout and
        // cardView clear of the system bars.
        applyEdgeToEdge((ConstraintLayout) rootBinding.rootLayout, true);
        TimerViewBinding insetBinding = this.binding;
        if (insetBinding == null) {
            WidgetRenderUtils.throwUninitialized("binding");
            throw null;
        }
        CommonUtils3.applyMarginInsets((RelativeLayout) insetBinding.panelLayout, InsetsMode.SystemBars);
        TimerViewBinding topBinding = this.binding;
        if (topBinding == null) {
            WidgetRenderUtils.throwUninitialized("binding");
            throw null;
        }
        CommonUtils3.applyMarginInsets((CardView) topBinding.cardView, InsetsMode.SystemBars);
        QuantityLogEditorDomainAdapter d = this.shakeSensorTracker;
        d.getClass();
        // "sensor" is the SensorManager service name, and the getClass() call throws if the
        // service is missing.
        Object systemService = getSystemService("sensor");
        systemService.getClass();
        SensorManager sensorManager = (SensorManager) systemService;
        // Storing the manager and the sensor here is what lets onResume register and onPause
        // unregister. getDefaultSensor returns null on a device without that sensor, and onResume
        // then skips registration.
        d.sensorManager = sensorManager;
        // 11 is Sensor.TYPE_ROTATION_VECTOR.
        d.sensor = sensorManager.getDefaultSensor(11);
        if (this.binding == null) {
            WidgetRenderUtils.throwUninitialized("binding");
            throw null;
        }
        // Each listener below is built around the controller it belongs to, so clicks, toggles and
        // touches are handled by that controller rather than in this activity.
        TimerScreenController screen = screenController();
        ((TimerViewBinding) screen.bindingProvider.invoke()).closeButton.setOnClickListener(new ClickDispatcher2(7, screen));
        TimerControlsBinder controls = timerControls();
        ((SegmentedButtonGroup) ((TimerViewBinding) controls.bindingProvider.invoke()).statusText)
                .setOnPositionChangedListener(new SwitchingAdapter(0, controls));
        TimerScreenController touchScreen = screenController();
        TimerViewBinding touchBinding = (TimerViewBinding) touchScreen.bindingProvider.invoke();
        ((ConstraintLayout) touchBinding.rootLayout).setOnTouchListener(new BackgroundTouchListener(touchScreen, touchBinding));
        // The scrolling content takes the presses the root would get; they reach the same listener there.
        findViewById(R.id.timerContent).setOnTouchListener(new BackgroundTouchListener(touchScreen, touchBinding));
        TimerControlsBinder buttonControls = timerControls();
        TimerViewBinding buttonBinding = (TimerViewBinding) buttonControls.bindingProvider.invoke();
        buttonBinding.actionButton.setOnClickListener(new TimerClickListener(buttonControls, 0));
        ((RelativeLayout) buttonBinding.contentGroup).setOnClickListener(new TimerClickListener(buttonControls, 1));
        ((RelativeLayout) buttonBinding.sliderGroup).setOnClickListener(new TimerClickListener(buttonControls, 2));
        // The TooShortDialogHost handles touches on its hintText view and is released again in
        // onPause.
        TooShortDialogHost dialogHost = (TooShortDialogHost) this.touchHandlerHolder.getValue();
        ((RelativeLayout) dialogHost.binding().hintText).setOnTouchListener(new TouchDispatcher(1, dialogHost));
        TimerControlsBinder pickerControls = timerControls();
        DateTimePicker picker = (DateTimePicker) ((TimerViewBinding) pickerControls.bindingProvider.invoke()).pickerView;
        // Column 0 may be absent; only then are its wheel count of 7 and its ErrorHelper formatter
        // skipped, while the range and listener are still set.
        NumberPicker firstColumn = picker.getNumberPicker(0);
        if (firstColumn != null) {
            firstColumn.setWheelItemCount(7);
            firstColumn.setFormatter(new ErrorHelper(20));
        }
        // The minimum, maximum and default all come from the same UiUtils encoder, applied to 0,
        // 48 and 5, so they share the picker's millisecond scale.
        picker.setMinMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(0));
        picker.setMaxMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(48));
        picker.setDefaultMillisecond(UiUtils.INSTANCE.encodeIntToYearTimeStampRelativeTo2000(5));
        // Picker changes are routed back to the controls through MultiActionFunction.
        picker.setOnDateTimeChangedListener(new MultiActionFunction(7, pickerControls));
        // The timer state goes to the renderer and notificationAccessController, and timer events go to this
        // activity's handler.
        MutableLiveData notificationPrompts = (MutableLiveData) Transformations.distinctUntilChanged(viewModel().timerState);
        // distinctUntilChanged drops a value equal to the previous one, so observers only see
        // changes. Both observers are tied to this activity's lifecycle.
        notificationPrompts.observe(this, new CallbackDispatcher2(27, new CoroutineBody(this, 17, notificationAccessController)));
        MutableLiveData timerEvents = (MutableLiveData) Transformations.distinctUntilChanged(viewModel().timerEvents);
        timerEvents.observe(this, new CallbackDispatcher2(28, new TimerStateObserver(this, 1)));
        BuildersKt.launch(CommonUtils5.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerActivityLambda(this, null, 1));
        Intent currentIntent = getIntent();
        currentIntent.getClass();
        // The launch intent is applied last, after every observer exists, so whatever the view
        // model prepares for it is delivered to them.
        handleNewIntent(currentIntent);
    }

    /**
     * Dismisses the dialog held by the coordinator, if any, and clears the reference before the
     * activity is torn down, so the dialog does not stay on screen after destroy.
     */
    @Override
    public final void onDestroy() {
        CrashReportManager crashReportManager = this.timerCoordinator;
        SharedAlertDialog sharedAlertDialog = (SharedAlertDialog) crashReportManager.nativeReportsDir;
        if (sharedAlertDialog != null) {
            sharedAlertDialog.dismiss();
        }
        crashReportManager.nativeReportsDir = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        setIntent(intent);
        String str = NavigationGraph.timerRoute.spec.routeId;
        if (ViewDragCallback.handleRouteIntent(this, str, resolveLegacyRoute(intent))) {
            return;
        }
        Intent intent2 = getIntent();
        intent2.getClass();
        handleNewIntent(intent2);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Controller teardown only runs when binding was set; an activity whose launch went to
        // route handling never reached the setup that uses these controllers.
        if (this.binding != null) {
            ((TooShortDialogHost) this.touchHandlerHolder.getValue()).release();
            SystemBarVisibilityController systemBarVisibilityController = (SystemBarVisibilityController) this.timerStateHolder.getValue();
            systemBarVisibilityController.hideTask.action = null;
            systemBarVisibilityController.hideTimer.stop();
            TimerScreenController controller = screenController();
            Job countdownJob = controller.timerJob;
            // Jobs are cancelled rather than awaited, and a null job means there is nothing to
            // cancel.
            if (countdownJob != null) {
                countdownJob.cancel(null);
            }
            controller.idleTimer.stop();
            Job ticker = viewModel().pendingJob;
            if (ticker != null) {
                ticker.cancel(null);
            }
        }
        QuantityLogEditorDomainAdapter d = this.shakeSensorTracker;
        // Unregistering follows the same condition as onResume's registration: a stored manager
        // and suppressedCheck returning false.
        if (((SensorManager) d.sensorManager) != null && !((Boolean) ((TimerActivityFunction) d.suppressedCheck).invoke())) {
            SensorManager sensorManager = (SensorManager) d.sensorManager;
            if (sensorManager == null) {
                WidgetRenderUtils.throwUninitialized("sensorManager");
                throw null;
            }
            sensorManager.unregisterListener((RotationSensorListener) ((Lazy) d.listener).getValue());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        QuantityLogEditorDomainAdapter d = this.shakeSensorTracker;
        boolean suppressed = (Boolean) ((TimerActivityFunction) d.suppressedCheck).invoke();
        if (!suppressed) {
            Sensor sensor = (Sensor) d.sensor;
            if (sensor != null) {
                SensorManager sensorManager = (SensorManager) d.sensorManager;
                if (sensorManager == null) {
                    WidgetRenderUtils.throwUninitialized("sensorManager");
                    throw null;
                }
                // 2000000 microseconds is a two-second sampling period hint to the SensorManager;
                // onPause passes this same listener instance to unregisterListener.
                sensorManager.registerListener((RotationSensorListener) ((Lazy) d.listener).getValue(), sensor, 2000000);
            }
        }
        SessionIdentity identity = sessionIdentity();
        if (identity == null) {
            return;
        }
        TimerState loadedState = ProfileUtils.loadTimerState(this, identity);
        if (loadedState == null) {
            return;
        }
        // Unlike handleNewIntent, a DoneStatus state is restored here; only a missing identity, a
        // missing state or NotStartedStatus return early.
        TimerState timerState = ObjectEquality.equalsNullSafe(loadedState.status, NotStartedStatus.INSTANCE) ? null : loadedState;
        if (timerState == null) {
            return;
        }
        ((TimerDoneHandler) this.timerRouterHolder.getValue()).selectTask(timerState.taskId);
        viewModel().restore(timerState);
        screenController().onStateChanged();
    }
}
