/*
 * Supplies the timer screen's collaborators and callbacks. Each instance is a zero-argument
 * function whose switchId decides what invoke does: return a view model, binding, fragment
 * manager, lifecycle scope or size flag; build a controller or factory; or run an action such as
 * opening the notification permissions screen, finishing the activity or changing system bar
 * state. Controllers built here receive further instances as providers, so the binding and view
 * model are looked up each time those providers run, not when the controller is built. Every
 * branch that reads timerActivity.binding throws while it is unset, so such providers must run
 * only after the activity assigns it.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.feature.notification_permissions.NotificationPermissionsActivity;
import com.fenlania.relax.feature.timer.TimerActivity;
import com.fenlania.relax.feature.timer.TimerViewModel;
import com.fenlania.relax.shared.notification.NotificationAccessView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import unnamed.TimerActivityFunctionTypes.TimerActivityCallback;

/**
 * Zero-argument callback bound to one TimerActivity, where switchId picks the branch. Ids 0 to 27
 * have their own cases, and any other value, negative ones included, builds the
 * TooShortDialogHost. Several branches build controllers that capture further instances of this
 * class with other ids, so renumbering a case changes what those controllers receive.
 */
public final class TimerActivityFunction implements Function0 {
    /**
     * Fixed branch selector, read on every invoke.
     */
    public final int switchId;
    public final TimerActivity activity;

    public TimerActivityFunction(TimerActivity timerActivity, int switchId) {
        this.switchId = switchId;
        this.activity = timerActivity;
    }

    @Override
    public final Object invoke() {
        // Action branches return Unit.INSTANCE. result stays null unless a branch assigns it, and
        // branch 14 returns it when there is no timer state.
        Unit unitValue = Unit.INSTANCE;
        Object result = null;
        TimerActivity timerActivity = this.activity;
        switch (this.switchId) {
            case 0: {
                // SystemBarVisibilityController gets the binding (id 22), the dispatcher (id 23), and a
                // callback that shows the controls and restarts auto-hide (id 24).
                return new SystemBarVisibilityController(new TimerActivityFunction(timerActivity, 22), Objects.requireNonNull(timerActivity.getWindow()),
                        new TimerActivityFunction(timerActivity, 23), new TimerActivityFunction(timerActivity, 24));
            }
            // Ids 1, 4, 9, 18 and 21 all return the view model from a fresh viewModel() call; of
            // these, 9, 18 and 21 are handed to controllers in this class.
            case 1: {
                return timerActivity.viewModel();
            }
            // Example: a normal-size screen masks to SCREENLAYOUT_SIZE_NORMAL, which is below
            // SCREENLAYOUT_SIZE_LARGE, so the result is false.
            case 2: {
                // true on large and extra-large screens
                return (timerActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
            }
            case 3: {
                // TimerDoneHandler gets the binding (id 16), the activity in two argument
                // positions, the view model (id 18) and a finish callback (id 19).
                return new TimerDoneHandler(new TimerActivityFunction(timerActivity, 16), timerActivity, timerActivity,
                        new TimerActivityFunction(timerActivity, 18), new TimerActivityFunction(timerActivity, 19));
            }
            case 4: {
                return timerActivity.viewModel();
            }
            case 5: {
                // This is the same lifecycle scope that is passed directly to TimerControlsBinder
                // and TooShortDialogHost.
                return CommonUtils5.getLifecycleScope(timerActivity);
            }
            case 6: {
                // Forwards the footer's timing-guidance flag as the showNotificationTimingHelp
                // boolean extra on the permissions screen's intent.
                TimerViewBinding binding = timerActivity.binding;
                if (binding == null) {
                    // Either throwUninitialized throws or the throw null after it does, so an
                    // unset binding never reaches a caller; the same pattern guards every binding
                    // read below.
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                boolean showsTimingGuidance = ((NotificationAccessView) binding.footerLayout).getShowsTimingGuidance();
                timerActivity.startActivity(new Intent(timerActivity, NotificationPermissionsActivity.class)
                        .putExtra("showNotificationTimingHelp", showsTimingGuidance), null);
                return unitValue;
            }
            case 7: {
                return (NotificationHolder) timerActivity.notificationHolder.getValue();
            }
            case 8: {
                // Ids 8, 13, 16, 20 and 22 all return the binding; 8, 16, 20 and 22 are the ones
                // handed to controllers in this class.
                TimerViewBinding binding = timerActivity.binding;
                if (binding == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                return binding;
            }
            case 9: {
                return timerActivity.viewModel();
            }
            case 10: {
                // getClass() only null-checks the fragment manager before returning it; ids 10 and
                // 23 behave the same.
                androidx.fragment.app.FragmentManager dispatcher = timerActivity.getSupportFragmentManager();
                dispatcher.getClass();
                return dispatcher;
            }
            case 11: {
                // timerStateHolder's value is used as the SystemBarVisibilityController. The
                // debouncer's primary slot is set to Unit only while the root layout has window
                // focus; otherwise nothing changes.
                SystemBarVisibilityController controller = (SystemBarVisibilityController) timerActivity.timerStateHolder.getValue();
                if (((ConstraintLayout) controller.getBinding().rootLayout).hasWindowFocus()) {
                    controller.debouncer.primary = unitValue;
                }
                return unitValue;
            }
            case 12: {
                SystemBarVisibilityController controller = (SystemBarVisibilityController) timerActivity.timerStateHolder.getValue();
                // Clears the slot that case 11 sets, then has the system bars refresh.
                controller.debouncer.primary = null;
                controller.systemBars.refresh();
                return unitValue;
            }
            case 13: {
                TimerViewBinding binding = timerActivity.binding;
                if (binding == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                return binding;
            }
            case 14: {
                // A null timer state returns null instead of a status.
                TimerState state = (TimerState) timerActivity.viewModel().timerState.getValue();
                return state != null ? state.status : result;
            }
            case 15: {
                ActivityActions.run(timerActivity);
                return unitValue;
            }
            case 16: {
                TimerViewBinding binding = timerActivity.binding;
                if (binding == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                return binding;
            }
            case 17: {
                return timerActivity.screenController();
            }
            case 18: {
                return timerActivity.viewModel();
            }
            case 19: {
                // Serves as TimerDoneHandler's finish callback through case 3.
                timerActivity.finish();
                return unitValue;
            }
            case 20: {
                TimerViewBinding binding = timerActivity.binding;
                if (binding == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                return binding;
            }
            case 21: {
                return timerActivity.viewModel();
            }
            case 22: {
                TimerViewBinding binding = timerActivity.binding;
                if (binding == null) {
                    ObjectEquality.throwUninitialized("binding");
                    throw null;
                }
                return binding;
            }
            case 23: {
                androidx.fragment.app.FragmentManager dispatcher = timerActivity.getSupportFragmentManager();
                dispatcher.getClass();
                return dispatcher;
            }
            case 24: {
                // Shows detailsLayout through the transition helper, taking the binding from the
                // controller's own provider rather than the activity, then starts the controller's
                // timer job again.
                TimerScreenController autoHideController = timerActivity.screenController();
                autoHideController.transitionHelper.setVisible(((TimerViewBinding) autoHideController.bindingProvider.invoke()).detailsLayout, true, false);
                autoHideController.startTimerJob();
                return unitValue;
            }
            case 25: {
                // Needs an application context that implements ForegroundEntryPoint; any other
                // context goes to throwIllegalState with a message naming it.
                Context application = timerActivity.getApplication();
                application.getClass();
                Context applicationContext = application.getApplicationContext();
                if (applicationContext instanceof ForegroundEntryPoint) {
                    SessionPermissionGate listener = ((ForegroundEntryPoint) applicationContext).operationRequest().request;
                    // The NotificationHolder gets the application, two null arguments, a reference
                    // to the gate's countdownScheduled, and scheduling callbacks that pair
                    // schedulingCompleted with TimerActivityCallback id 2.
                    result = new NotificationHolder(Objects.requireNonNull(timerActivity.getApplication()), null, null,
                            new EntityMappingFunction(3, listener, SessionPermissionGate.class, "countdownScheduled",
                                    "countdownScheduled(Lcom/fenlania/relax/domain/port/session/SessionIdentity;JZ)V",
                                    0, 23),
                            new SchedulingCallbacks(new ReceiverDispatch(1, listener, SessionPermissionGate.class, "schedulingCompleted",
                                    "schedulingCompleted(Lcom/fenlania/relax/core/notification/permission/NotificationSchedulingReport;)V",
                                    0, 28), new TimerActivityCallback(timerActivity, 2)), 14);
                } else {
                    CoroutineErrors.throwIllegalState(ErrorReporter.withPrefix(applicationContext, "Application must implement ForegroundEntryPoint: "));
                }
                return result;
            }
            case 26: {
                Context application = timerActivity.getApplication();
                application.getClass();
                Context applicationContext = application.getApplicationContext();
                if (applicationContext instanceof ForegroundEntryPoint) {
                    // Builds a view model factory whose only initializer makes TimerViewModel from
                    // the timer dependencies and an event sink around the NotificationHolder.
                    // notificationHolder is read now, when the factory is built, not when the view
                    // model is created.
                    TimerDependencies dependencies = ((ForegroundEntryPoint) applicationContext).timerDependencies();
                    NotificationHolder holder = (NotificationHolder) timerActivity.notificationHolder.getValue();
                    TimerEventSink holderFunction = new TimerEventSink(holder);
                    // getClass() null-checks the dependencies before CoroutineBody captures them.
                    dependencies.getClass();
                    ArrayList<androidx.lifecycle.viewmodel.ViewModelInitializer> list = new ArrayList<>();
                    CoroutineBody factory = new CoroutineBody(dependencies, 22, holderFunction);
                    // Registers a single initializer keyed by TimerViewModel's class. The factory receives
                    // a copy of the array.
                    KClass classReference = Reflection.getOrCreateKotlinClass(TimerViewModel.class);
                    list.add(new androidx.lifecycle.viewmodel.ViewModelInitializer(kotlin.jvm.JvmClassMappingKt.getJavaClass(classReference), factory));
                    // toArray with an empty array sizes the result to the list, here one element.
                    androidx.lifecycle.viewmodel.ViewModelInitializer[] initializers = list.toArray(new androidx.lifecycle.viewmodel.ViewModelInitializer[0]);
                    result = new androidx.lifecycle.viewmodel.InitializerViewModelFactory(Arrays.copyOf(initializers, initializers.length));
                } else {
                    CoroutineErrors.throwIllegalState(ErrorReporter.withPrefix(applicationContext, "Application must implement ForegroundEntryPoint: "));
                }
                return result;
            }
            case 27: {
                // TimerControlsBinder gets the binding (id 8), the view model (id 9), the dispatcher
                // (id 10), and the focus set and clear callbacks (ids 11 and 12).
                return new TimerControlsBinder(new TimerActivityFunction(timerActivity, 8), timerActivity, new TimerActivityFunction(timerActivity, 9),
                        CommonUtils5.getLifecycleScope(timerActivity), new TimerActivityFunction(timerActivity, 10), new TimerActivityFunction(timerActivity, 11),
                        new TimerActivityFunction(timerActivity, 12));
            }
            // Ids 20 and 21 supply the binding and view model. Unlike those providers,
            // screenController() and timerControls() run now, when this host is built.
            default: {
                // Resets auto-hide and reports failures by method reference on the activity's
                // current TimerScreenController and TimerControlsBinder.
                return new TooShortDialogHost(new TimerActivityFunction(timerActivity, 20), timerActivity, new TimerActivityFunction(timerActivity, 21),
                        CommonUtils5.getLifecycleScope(timerActivity),
                        new BoundMethodReference(0, timerActivity.screenController(), TimerScreenController.class, "startTimerJob", "startTimerJob()V", 0, 7),
                        new ReceiverDispatch(1, timerActivity.timerControls(), TimerControlsBinder.class, "showFailure",
                                "showFailure(Lcom/fenlania/relax/core/timer/transition/TimerEffectFailure;)V", 0, 29));
            }
        }
    }
}
