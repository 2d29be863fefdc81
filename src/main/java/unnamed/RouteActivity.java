/*
 * Base activity for the app's screens. The constructor only builds lazy holders for the screen
 * dependencies and a DashboardViewModel, so nothing is resolved until first use in onCreate or
 * later. onCreate applies orientation and window settings. When shouldObserveEvents allows it,
 * onCreate also connects the view model's effects, a remote-state collector and four event streams
 * to this screen. Every screen also shares a key-counted loading dialog, edge-to-edge window
 * setup, a credential lookup and keyboard dismissal on outside touches.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.agreement.AgreementActivity;

import java.util.LinkedHashSet;

public abstract class RouteActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final int STABLE;
    public Dialog loadingDialog;
    public final boolean portraitOnSmallScreens;
    /**
     * Keys of the callers currently showing the loading dialog; because this is a set, showing
     * twice under one key needs only one hide.
     */
    public final LinkedHashSet loadingKeys;
    public final Lazy dependencies;
    public final Lazy extraDependencies;
    public final boolean observeEvents;
    public final ViewModelLazy viewModelLazy;

    static {
        STABLE = 0;
    }

    public RouteActivity(boolean portraitOnSmallScreens) {
        this.portraitOnSmallScreens = portraitOnSmallScreens;
        this.loadingKeys = new LinkedHashSet<>();
        LazyInitializer dependenciesInitializer = new LazyInitializer(this, 0);
        this.dependencies = LazyKt.lazy(dependenciesInitializer);
        LazyInitializer extraInitializer = new LazyInitializer(this, 2);
        this.extraDependencies = LazyKt.lazy(extraInitializer);
        this.observeEvents = true;
        LazyInitializer factoryInitializer = new LazyInitializer(this, 3);
        // ViewModelLazy takes the class, then the store producer, the factory producer and the
        // extras producer, in that order. Holder 0 supplies the store, LazyInitializer 3 the
        // factory and holder 1 the extras.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DashboardViewModel.class), new ViewModelProviderInfoHolder(this, 0), factoryInitializer, new ViewModelProviderInfoHolder(this, 1));
    }

    /**
     * Lays the content view out edge to edge with insets ignored, then pads only the inset view
     * for the system bars and the IME.
     */
    public static void applyWindowInsets(RouteActivity screen, View content, View inset) {
        screen.applyEdgeToEdge(content, true);
        CommonUtils3.applyPaddingInsets(inset, false, InsetsMode.SystemBarsAndIme, false);
    }

    /**
     * Returns credentials only when a session identity and a non-blank user id both exist; a user
     * id of "  " counts as missing and gives null.
     */
    public static final SessionCredentials currentCredentials(RouteActivity routeActivity) {
        SessionIdentity identity = ((ScreenDependencies) routeActivity.dependencies.getValue()).sessionSource.currentIdentity();
        String userId = ((ScreenDependencies) routeActivity.dependencies.getValue()).userSource.getCurrentUserId();
        if (userId == null || kotlin.text.StringsKt.isBlank(userId)) {
            userId = null;
        }
        if (identity != null && userId != null) {
            return new SessionCredentials(identity, userId);
        }
        return null;
    }

    public boolean shouldObserveEvents() {
        return observeEvents;
    }

    /**
     * Whether the screen needs a signed-in session; the gate screens before sign-in (agreement,
     * onboarding) and the widget configuration screens answer false.
     */
    public boolean requiresAuth() {
        return true;
    }

    /**
     * Cancels the dialog only when the last key is removed. After showLoading("a") and
     * showLoading("b"), hideLoading("a") leaves the dialog up and hideLoading("b") cancels it.
     * Removing an unknown key while others remain does nothing.
     */
    public final void hideLoading(String key) {
        LinkedHashSet linkedHashSet = this.loadingKeys;
        linkedHashSet.remove(key);
        if (linkedHashSet.isEmpty()) {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }

    public final void applyEdgeToEdge(View view, boolean ignoreInsets) {
        configureSystemBars();
        CommonUtils3.applyPaddingInsets(view, true, ignoreInsets ? InsetsMode.Ignore : InsetsMode.SystemBarsAndIme, true);
    }

    public final void collectEvents(androidx.lifecycle.MutableLiveData source, long delay, Function1 isCurrent, Function1 consume, Function2 handler) {
        // Launches a StateCollectCoroutine in this activity's lifecycle scope with all the
        // arguments; onCreate passes delays of 500 or 800.
        BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollectCoroutine(this, source, delay, isCurrent, handler, consume));
    }

    public boolean shouldCheckAgreement() {
        // Every screen except AgreementActivity asks for the agreement check.
        return !(this instanceof AgreementActivity);
    }

    public final void showLoading(String key) {
        this.loadingKeys.add(key);
        // An existing dialog is reused, so only the first outstanding key creates one.
        if (this.loadingDialog != null) {
            return;
        }
        Dialog dialog = new Dialog(this);
        // Feature 1 is FEATURE_NO_TITLE; with the transparent background and a 0.3 dim, only the
        // layout content shows over a dimmed screen.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.feature_base_loading_dialog_content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setDimAmount(0.3f);
        }
        // Not cancelable by the user, so back presses and outside touches do not close the dialog;
        // hideLoading cancels it.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setOnCancelListener(new LoadingCancelListener(0, this));
        this.loadingDialog = dialog;
    }

    // Hides the keyboard and clears focus when a touch lands outside the focused text field.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so the check runs once at the start of each gesture.
        if (motionEvent != null && motionEvent.getAction() == 0) {
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                View focusedView = currentFocus;
                int[] iArr = {0, 0};
                focusedView.getLocationInWindow(iArr);
                int i = iArr[0];
                int i2 = iArr[1];
                int height = focusedView.getHeight() + i2;
                int width = focusedView.getWidth() + i;
                // Strict comparisons make a touch exactly on the field's edge count as outside:
                // for a field spanning x 100 to 300, a touch at x = 100 hides the keyboard.
                if (motionEvent.getX() <= i || motionEvent.getX() >= width || motionEvent.getY() <= i2 || motionEvent.getY() >= height) {
                    IBinder iBinder = null;
                    if (currentFocus != null) {
                        iBinder = currentFocus.getWindowToken();
                    }
                    // The hide call passes flag 2, which is HIDE_NOT_ALWAYS.
                    if (iBinder != null) {
                        Object systemService = getSystemService("input_method");
                        ((InputMethodManager) systemService).hideSoftInputFromWindow(iBinder, 2);
                    }
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                }
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // screenLayout & 15 gives the size class; values below 3 (small and normal) lock the
        // screen to orientation 1, which is portrait.
        if (this.portraitOnSmallScreens && (getResources().getConfiguration().screenLayout & 15) < 3) {
            setRequestedOrientation(1);
        }
        // Window features must be requested before content is added to the window, so this call
        // has to run before setContentView.
        getWindow().requestFeature(13);
        // Subclasses that return false skip all of the view-model observation below.
        if (!shouldObserveEvents()) {
            return;
        }
        androidx.lifecycle.MutableLiveData bVar = viewModel()._effects;
        UiActionFunction uiActionFunction = new UiActionFunction(5, this);
        bVar.observe(this, new ObserverAdapter(2, uiActionFunction));
        BuildersKt.launch(CommonUtils5.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoteStateCollector(this, null, 1));
        // Each stream pairs a LiveData from the view model with is-current and consume checks on
        // DashboardViewModel and with ActionLauncher variants 0 to 3. Only the all-tasks-done
        // stream, on toast, uses 800 instead of 500.
        collectEvents(viewModel().loading, 500L,
                new ReceiverFunction(1, viewModel(), DashboardViewModel.class, "isRecentDoneQuantityTaskEventCurrent", "isRecentDoneQuantityTaskEventCurrent(Ljava/lang/String;)Z", 0, 22),
                new ReceiverFunction(1, viewModel(), DashboardViewModel.class, "consumeRecentDoneQuantityTaskEvent", "consumeRecentDoneQuantityTaskEvent(Ljava/lang/String;)Z", 0, 23),
                new ActionLauncher(this, 0));
        collectEvents(viewModel().dismissed, 500L,
                new ReceiverFunction(1, viewModel(), DashboardViewModel.class, "isRecentDoneGoalEventCurrent", "isRecentDoneGoalEventCurrent(Ljava/lang/String;)Z", 0, 24),
                new ReceiverFunction(1, viewModel(), DashboardViewModel.class, "consumeRecentDoneGoalEvent", "consumeRecentDoneGoalEvent(Ljava/lang/String;)Z", 0, 25),
                new ActionLauncher(this, 1));
        collectEvents(viewModel().toast, 800L,
                new ReceiverFunction(1, viewModel(), DashboardViewModel.class, "isRecentAllTasksDoneGoalEventCurrent", "isRecentAllTasksDoneGoalEventCurrent(Ljava/lang/String;)Z", 0, 26),
                new ReceiverFunction(1, viewModel(), DashboardViewModel.class, "consumeRecentAllTasksDoneGoalEvent", "consumeRecentAllTasksDoneGoalEvent(Ljava/lang/String;)Z", 0, 27),
                new ActionLauncher(this, 2));
        collectEvents(viewModel().error, 500L,
                new ReceiverFunction(1, viewModel(), DashboardViewModel.class, "isRecentLastDayTaskEventCurrent", "isRecentLastDayTaskEventCurrent(Ljava/lang/String;)Z", 0, 20),
                new ReceiverFunction(1, viewModel(), DashboardViewModel.class, "consumeRecentLastDayTaskEvent", "consumeRecentLastDayTaskEvent(Ljava/lang/String;)Z", 0, 21),
                new ActionLauncher(this, 3));
    }

    public final void configureSystemBars() {
        Window window = getWindow();
        // uiMode & 48 equals 32 when night mode is on; light bar icons are requested only outside
        // night mode.
        boolean z = (getResources().getConfiguration().uiMode & 48) == 32;
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // The bars become transparent and the decor no longer fits system windows; the
        // PlatformCompat contrast calls run only on API 29 and up.
        if (Build.VERSION.SDK_INT >= 29) {
            PlatformCompat.disableNavigationBarContrast(window);
            PlatformCompat.disableStatusBarContrast(window);
        }
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        boolean z2 = !z;
        controller.setAppearanceLightStatusBars(z2);
        controller.setAppearanceLightNavigationBars(z2);
    }

    private DashboardViewModel viewModel() {
        // The first call resolves the view model through the lazy, and later calls return the same
        // instance.
        return (DashboardViewModel) this.viewModelLazy.getValue();
    }

    /** The screen's DashboardViewModel (SessionDialogClickListener confirms a session dialog on it). */
    public final DashboardViewModel dashboardViewModel() {
        return viewModel();
    }
}
