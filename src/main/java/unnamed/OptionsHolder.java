/*
 * A multi-role adapter: payload holds the one object a role works on, and each method casts it to
 * the type it expects, while kind picks a branch where a method switches on it. Roles include
 * completing a Retrofit call into a CancellableFuture (kind 9) or a coroutine continuation,
 * guarding a MutableStateFlow of indexed states, toolbar menu and cascading-popup hover handling,
 * action-mode inset margins, RecyclerView measurements, crash-report and breadcrumb sending, and
 * saving consent and onboarding preferences. Calls must match the held object, or the cast throws
 * ClassCastException. deliver, saveConsent and saveOnboarding replace payload for later calls.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CancellableContinuation;
import android.content.Context;
import javax.inject.Provider;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.ActionMenuViewAccess;
import androidx.appcompat.widget.ToolbarAccess;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.android.material.sidesheet.SideSheetBehaviorAccess;
import com.google.android.material.behavior.SwipeDismissBehaviorAccess;
import androidx.recyclerview.widget.RecyclerViewAccess;
import com.fenlania.relax.R;
import com.vanniktech.emoji.Emoji;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Invocation;
import unnamed.OptionsHolderTypes.ActivityCallback;
import unnamed.OptionsHolderTypes.CascadingPopup;
import unnamed.OptionsHolderTypes.EmojiRepository;
import unnamed.OptionsHolderTypes.HoverSubmenuTask;
import unnamed.OptionsHolderTypes.ReportSendCallback;
import unnamed.OptionsHolderTypes.TokenIssuer;
import unnamed.OptionsHolderTypes.ViewUtilsApi29;
import unnamed.OptionsHolderTypes.WindowFitReflection;

public class OptionsHolder implements ActionListener, InsetsListener, ScrollListener, ResultConsumer2, MenuItemHoverListener, StateCallback, ValueProvider, PlanFetcher, Closeable2, EventSource, Provider, ChildViewAccess, Lifecycle {

    /**
     * Shared static slot for one holder; volatile so a reference written on one thread is seen by
     * readers on other threads.
     */
    public static volatile OptionsHolder instance = null;

    public final int kind;
    public Object payload;

    public OptionsHolder(int kind) {
        this.kind = kind;
        // Kind 13 starts payload as MiscUtils.wrapNullable(UnsetSentinel.NONE), kind 14 as an
        // empty ConcurrentHashMap with initial capacity 16, and every other kind as an empty
        // CopyOnWriteArrayList.
        switch (kind) {
            case 13:
                payload = MiscUtils.wrapNullable(UnsetSentinel.NONE);
                break;
            case 14:
                payload = new ConcurrentHashMap<>(16);
                break;
            default:
                payload = new CopyOnWriteArrayList<>();
                break;
        }
    }

    /**
     * Fixes kind to 11 and holds the report callback that fetchPlan reads; the string argument is
     * not stored.
     */
    public OptionsHolder(ReportSendCallback impl, String param) {
        kind = 11;
        payload = impl;
    }

    /**
     * Leaves payload null until deliver, saveConsent or saveOnboarding assigns it; only logEvent
     * and requestFocusAndShow check for a null payload.
     */
    public OptionsHolder(int kind, boolean ignored) {
        this.kind = kind;
    }

    public OptionsHolder(int kind, Object backed) {
        this.kind = kind;
        payload = backed;
    }

    public void startAuth() {
        ((AuthTask) payload).a();
    }

    /**
     * SessionSwitcher's token issuer step (DependencyFactory 6 hands it this holder): the payload revokes
     * the tokens still pending; false when that failed.
     */
    public boolean revokePending() {
        return ((TokenIssuer) payload).revokePending();
    }

    public static OptionsHolder wrapNonNull(Object obj) {
        // Null fails through ErrorHelper.throwNullPointer with the message shown, and the null
        // return is reached only if that helper returns; any non-null object is held under kind
        // 18.
        if (obj != null) {
            return new OptionsHolder(18, obj);
        } else {
            ErrorHelper.throwNullPointer("instance cannot be null");
            return null;
        }
    }

    // Replaces the current state with the element unless the current state already holds an equal or higher index.
    public void offerStateIfNewer(IndexedBase element) {
        // getClass serves as a null check: a null element throws NullPointerException before the
        // flow is touched.
        element.getClass();
        MutableStateFlow stateFlowHolder = (MutableStateFlow) payload;
        Object readState;
        IndexedBase state;
        IndexedBase newValue;
        // Compare-and-set retry loop: if another thread changes the flow between getValue and
        // compareAndSet, the choice is recomputed from the fresh value, so a concurrent update is
        // never overwritten blindly. A failed result or the unset sentinel is always replaced. A
        // DataPayload gives way only to a strictly higher index: a held index of 3 loses to 5 but
        // survives another 3. A CancellationMarker is never replaced.
        do {
            readState = stateFlowHolder.getValue();
            state = (IndexedBase) readState;
            if (state instanceof FailedResult5) {
                newValue = element;
            } else if (ObjectEquality.equalsNullSafe(state, UnsetSentinel.NONE)) {
                newValue = element;
            } else if (state instanceof DataPayload) {
                if (element.index > state.index) {
                    newValue = element;
                } else {
                    newValue = state;
                }
            } else if (state instanceof CancellationMarker) {
                newValue = state;
            } else {
                ErrorThrower.throwDefault();
                return;
            }
        } while (!stateFlowHolder.compareAndSet(readState, newValue));
    }

    public boolean dismissView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) payload;
        // Nothing moves unless the behavior allows dismissing this view, and then the result is
        // true.
        boolean applied = swipeDismissBehavior.canSwipeDismissView(view);
        if (applied) {
            // Layout direction 1 is right-to-left. The view is pushed one full width left when
            // swipe direction 0 meets RTL or direction 1 meets LTR, and one width right otherwise.
            // For example, a 300-pixel view with direction 1 in LTR is offset by -300. Alpha 0
            // then hides it.
            boolean rtl = view.getLayoutDirection() == 1;
            int swipeDirection = SwipeDismissBehaviorAccess.swipeDirection(swipeDismissBehavior);
            boolean dismissedToEnd = (swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl);
            view.offsetLeftAndRight(dismissedToEnd ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    /**
     * Builds a JSON object with a name string and a parameters object that holds every bundle
     * entry under its own key. JSONObject.put throws JSONException for values it cannot hold, such
     * as non-finite doubles, and logEvent catches that.
     */
    public static String serializeEvent(Bundle bundle, String string) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String string2 : bundle.keySet()) {
            jSONObject2.put(string2, bundle.get(string2));
        }
        jSONObject.put("name", string);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    @Override
    public void onFailure(retrofit2.Call coroutineContext2, Throwable th) {
        // Kind 9 fails the held CancellableFuture with the throwable. Any other kind resumes the
        // held continuation with a Result.Failure, so the suspended caller gets the throwable at
        // its suspension point. The call argument is unused.
        switch (kind) {
            case 9:
                ((CancellableFuture) OptionsHolder.this.payload).completeExceptionally(th);
                break;
            default:
                ((CancellableContinuation) payload).resumeWith(new kotlin.Result.Failure(th));
                break;
        }
    }

    @Override
    public void recordEmoji(Emoji emoji) {
        // A null emoji throws NullPointerException before it reaches the palette view, which gets
        // false as the second insertEmoji argument.
        emoji.getClass();
        ((EmojiPaletteView) payload).insertEmoji(emoji, false);
    }

    /**
     * True at the first provider whose handleSelection returns true, and the rest are not asked;
     * false when the callback is null; otherwise the callback's result.
     */
    public boolean hasEnabledItem(MenuBuilder actionMenuPresenter, MenuItem menuItem) {
        // Selection goes through the parent Toolbar's menu host helper before the ActionMenuView's
        // click listener, so the parent must be a Toolbar or the cast throws ClassCastException.
        ActionMenuView.OnMenuItemClickListener callback = ActionMenuViewAccess.onMenuItemClickListener((ActionMenuView) payload);
        if (callback != null) {
            if (ToolbarAccess.menuHostHelper((Toolbar) ((ActionMenuView) payload).getParent()).onMenuItemSelected(menuItem)) {
                return true;
            }
            return callback.onMenuItemClick(menuItem);
        }
        return false;
    }

    public void deliver(BreadcrumbHandler receiver) {
        // Stores the receiver that logEvent forwards to, replacing any earlier one. The
        // registration is logged only when the tag is loggable at DEBUG (3).
        this.payload = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * The height minus the bottom padding, e.g. 1000 − 24 = 976.
     */
    @Override
    public int getItemCount() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager bVar = (androidx.recyclerview.widget.RecyclerView.LayoutManager) payload;
        int height = bVar.getHeight();
        int paddingBottom = bVar.getPaddingBottom();
        return height - paddingBottom;
    }

    /**
     * The menu is the same token that onItemHoverEnter posts with, so this cancels only that
     * menu's pending submenu task.
     */
    @Override
    public void onItemHoverExit(MenuBuilder actionMenuPresenter, MenuItem menuItem) {
        ((CascadingPopup) payload).handler.removeCallbacksAndMessages(actionMenuPresenter);
    }

    @Override
    public Object get() {
        OptionsHolder anonymousT = OptionsHolder.this;
        // Kind 12 builds a fresh EmojiRepository on every call from the Context held in a
        // MultiHolder payload's delegate. Every other kind returns payload itself, so repeated
        // calls give the same object.
        switch (kind) {
            case 12:
                EmojiRepository emojiRepository = new EmojiRepository(
                        (Context) ((MultiHolder) anonymousT.payload).delegate,
                        new AppUtils3(12),
                        new WidgetHelper(11)
                );
                return emojiRepository;

            default:
                return anonymousT.payload;
        }
    }

    /**
     * The decorated top minus the top margin, e.g. 120 − 8 = 112.
     */
    @Override
    public int getPositionOf(View view) {
        RecyclerView.LayoutParams pVar = (RecyclerView.LayoutParams) view.getLayoutParams();
        int decoratedTop = ((androidx.recyclerview.widget.RecyclerView.LayoutManager) payload).getDecoratedTop(view);
        int i = pVar.topMargin;
        return decoratedTop - i;
    }

    public void logEvent(Bundle bundle, String str) {
        // Without a receiver registered through deliver, the event is dropped silently. The
        // breadcrumb is the text $A$: followed by serializeEvent's JSON for the bundle and name. A
        // serialization failure logs a warning and sends nothing.
        BreadcrumbHandler receiver = (BreadcrumbHandler) payload;
        if (receiver != null) {
            try {
                String string = OptionsHolder.serializeEvent(bundle, str);
                String str2 = "$A$:" + string;
                receiver.handleBreadcrumb(str2);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void onItemHoverEnter(MenuBuilder actionMenuPresenter, MenuItem menuItemEntry) {
        CascadingPopup popup = (CascadingPopup) payload;
        Handler handler = popup.handler;
        // A null token clears every pending callback on the popup handler, so only the latest
        // hover can open a submenu.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.showingMenus;
        int size = arrayList.size();
        int i = -1;
        // Finds the hovered menu among the showing menus by identity; a menu that is not showing
        // ends the call with nothing posted.
        for (int i2 = 0; i2 < size; i2++) {
            if (actionMenuPresenter == ((TaskPlacement) arrayList.get(i2)).presenter) {
                i = i2;
                break;
            }
        }
        if (i == -1) {
            return;
        }
        // The task gets the menu after the hovered one, or null when the hovered menu is last:
        // with three menus, hovering index 1 passes index 2, and hovering index 2 passes null. It
        // runs 200 ms later and carries the menu as its token, which lets onItemHoverExit cancel
        // it.
        int i3 = i + 1;
        handler.postAtTime(new HoverSubmenuTask(OptionsHolder.this,
                        i3 < arrayList.size() ? (TaskPlacement) arrayList.get(i3) : null,
                        menuItemEntry,
                        actionMenuPresenter,
                        0),
                actionMenuPresenter, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Keeps the action-mode view's margins in line with the system window insets and manages a
     * status guard view that fills the space above it. d holds the original top inset and d2 the
     * top inset passed on, which is cleared when the guard absorbs it.
     */
    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat2) {
        int d = windowInsetsCompat2.getSystemWindowInsetTop();
        ActivityCallback activityCallback = (ActivityCallback) payload;
        Context context = activityCallback.context;
        int d2 = windowInsetsCompat2.getSystemWindowInsetTop();
        View view2 = activityCallback.actionModeView;
        boolean applyInset;
        // Without an action-mode view that uses margin layout params, the guard is hidden and no
        // margins change.
        if (view2 == null || !(view2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            applyInset = false;
        } else {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) activityCallback.actionModeView.getLayoutParams();
            boolean shown = activityCallback.actionModeView.isShown();
            boolean marginsChanged;
            if (shown) {
                // The two rects are allocated once and reused by later inset passes.
                if (activityCallback.tempRect1 == null) {
                    activityCallback.tempRect1 = new Rect();
                    activityCallback.tempRect2 = new Rect();
                }
                Rect rect = activityCallback.tempRect1;
                Rect rect2 = activityCallback.tempRect2;
                rect.set(
                        windowInsetsCompat2.getSystemWindowInsetLeft(),
                        windowInsetsCompat2.getSystemWindowInsetTop(),
                        windowInsetsCompat2.getSystemWindowInsetRight(),
                        windowInsetsCompat2.getSystemWindowInsetBottom());
                ViewGroup viewGroup = activityCallback.subDecor;
                // API 29 and up compute the insets through ViewUtilsApi29. Older releases look up
                // View.computeFitSystemWindows by reflection only once, tracked by
                // reflectionChecked. If the method is missing, rect keeps the raw insets; a failed
                // invoke is only logged.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtilsApi29.computeRectInsets(viewGroup, rect, rect2);
                } else {
                    if (!WindowFitReflection.reflectionChecked) {
                        WindowFitReflection.reflectionChecked = true;
                        try {
                            Method declaredMethod = View.class.getDeclaredMethod(
                                    "computeFitSystemWindows", Rect.class, Rect.class);
                            WindowFitReflection.computeMethod = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                WindowFitReflection.computeMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException unused) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = WindowFitReflection.computeMethod;
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, rect, rect2);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int i = rect.top;
                int i2 = rect.left;
                int i3 = rect.right;
                ViewGroup viewGroup2 = activityCallback.subDecor;
                androidx.core.view.WindowInsetsCompat b = androidx.core.view.ViewCompat.getRootWindowInsets(viewGroup2);
                // Root insets supply the guard's side margins, falling back to 0 when
                // getRootWindowInsets returns null.
                int b2 = b == null ? 0 : b.getSystemWindowInsetLeft();
                int c = b == null ? 0 : b.getSystemWindowInsetRight();
                // marginsChanged records whether the top, left or right margin moved, so
                // setLayoutParams is called only on a real change.
                if (marginLayoutParams.topMargin != i ||
                        marginLayoutParams.leftMargin != i2 || marginLayoutParams.rightMargin != i3) {
                    marginLayoutParams.topMargin = i;
                    marginLayoutParams.leftMargin = i2;
                    marginLayoutParams.rightMargin = i3;
                    marginsChanged = true;
                } else {
                    marginsChanged = false;
                }
                // The guard is created once, the first time the top margin is positive. It starts
                // hidden and full width, as tall as the top margin, pinned top-left with
                // root-inset side margins, and is added as the sub-decor's last child. Later
                // passes resize it only when its height or side margins differ.
                if (i > 0 && activityCallback.statusGuard == null) {
                    activityCallback.statusGuard = new View(context);
                    activityCallback.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams fVar =
                            new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    fVar.leftMargin = b2;
                    fVar.rightMargin = c;
                    activityCallback.subDecor.addView(
                            activityCallback.statusGuard, -1, fVar);
                } else {
                    View view3 = activityCallback.statusGuard;
                    if (view3 != null) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 =
                                (ViewGroup.MarginLayoutParams) view3.getLayoutParams();
                        int i4 = marginLayoutParams2.height;
                        int i5 = marginLayoutParams.topMargin;
                        if (i4 != i5 ||
                                marginLayoutParams2.leftMargin != b2 || marginLayoutParams2.rightMargin != c) {
                            marginLayoutParams2.height = i5;
                            marginLayoutParams2.leftMargin = b2;
                            marginLayoutParams2.rightMargin = c;
                            activityCallback.statusGuard.setLayoutParams(marginLayoutParams2);
                        }
                    }
                }
                View view4 = activityCallback.statusGuard;
                // Once a guard exists, it is shown whenever the action-mode view is shown, even
                // when the top inset has dropped to 0.
                applyInset = view4 != null;
                // The colour is refreshed only while the guard is not visible. It uses the light
                // variant when the window's system UI flags have the light-status-bar bit 8192
                // set, and the standard one otherwise.
                if (view4 != null && view4.getVisibility() != View.VISIBLE) {
                    View view5 = activityCallback.statusGuard;
                    view5.setBackgroundColor((view5.getWindowSystemUiVisibility() & 8192) != 0
                            ? androidx.core.content.ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                            : androidx.core.content.ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
                }
                // Outside overlay mode the guard absorbs the status bar, so the top inset passed
                // on drops to 0. In overlay mode it passes on unchanged.
                if (!activityCallback.overlayActionMode && applyInset) {
                    d2 = 0;
                }
            } else {
                // A hidden action-mode view gets its top margin reset to 0 and never shows the
                // guard.
                applyInset = false;
                marginsChanged = false;
                if (marginLayoutParams.topMargin != 0) {
                    marginLayoutParams.topMargin = 0;
                    marginsChanged = true;
                }
            }
            if (marginsChanged) {
                activityCallback.actionModeView.setLayoutParams(marginLayoutParams);
            }
        }
        View view6 = activityCallback.statusGuard;
        if (view6 != null) {
            view6.setVisibility(applyInset ? View.VISIBLE : View.GONE);
        }
        // When d2 differs from d, the insets are copied with only the top replaced: a 63-pixel top
        // becomes 0 while left, right and bottom stay. Otherwise the same object goes on to
        // ViewCompat.onApplyWindowInsets.
        androidx.core.view.WindowInsetsCompat g = d != d2 ? windowInsetsCompat2.replaceSystemWindowInsets(windowInsetsCompat2.getSystemWindowInsetLeft(), d2, windowInsetsCompat2.getSystemWindowInsetRight(), windowInsetsCompat2.getSystemWindowInsetBottom()) : windowInsetsCompat2;
        return androidx.core.view.ViewCompat.onApplyWindowInsets(view, g);
    }

    @Override
    public View getChildAt(int index) {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) payload).getChildAt(index);
    }

    public void removeMenuItem(MenuBuilder actionMenuPresenter) {
        // Forwards the menu mode change to the ActionMenuView's menu builder callback and does
        // nothing when none is set.
        MenuBuilder.Callback actionMenuPresenter2 = ActionMenuViewAccess.menuBuilderCallback((ActionMenuView) payload);
        if (actionMenuPresenter2 != null) {
            actionMenuPresenter2.onMenuModeChange(actionMenuPresenter);
        }
    }

    @Override
    public int getFirstVisiblePosition() {
        // Returns the layout manager's top padding. Together with getItemCount's height minus
        // bottom padding, it bounds the area inside the vertical padding.
        androidx.recyclerview.widget.RecyclerView.LayoutManager bVar = (androidx.recyclerview.widget.RecyclerView.LayoutManager) payload;
        return bVar.getPaddingTop();
    }

    @Override
    public void onStateChanged(retrofit2.Call coroutineContext2, retrofit2.Response response) {
        // Kind 9 completes the future with the whole response, whatever its HTTP status. Other
        // kinds resume the continuation: a successful status with a body resumes with the body,
        // and any unsuccessful status fails with an HttpStatusException wrapping the response.
        switch (kind) {
            case 9:
                ((CancellableFuture) payload).complete(response);
                break;
            default:
                CancellableContinuation cancellableContinuation =
                        (CancellableContinuation) OptionsHolder.this.payload;
                boolean isSuccessful = response.raw().isSuccessful();
                Object obj = response.body();
                if (isSuccessful) {
                    // A successful response with a null body fails with a NullValueException
                    // naming the interface method from the request's Invocation tag, for example
                    // Response from Api.load was null. If the request has no Invocation tag, the
                    // exception is thrown to the caller instead of resuming the continuation, with
                    // its stack trace trimmed by WidgetRenderUtils.
                    if (obj == null) {
                        Object parent = Invocation.class.cast(coroutineContext2.request().tag(Invocation.class));
                        if (parent == null) {
                            NullValueException e = new NullValueException();
                            WidgetRenderUtils.trimStackTrace(e, WidgetRenderUtils.class.getName());
                            throw e;
                        }
                        Invocation invocation = (Invocation) parent;
                        Method method = invocation.method();
                        String declaringClassName = method.getDeclaringClass().getName();
                        StringBuilder sb = new StringBuilder();
                        sb.append("Response from ");
                        sb.append(declaringClassName);
                        sb.append('.');
                        sb.append(method.getName());
                        sb.append(" was null but response body type was declared as non-null");
                        NullValueException exception = new NullValueException(sb.toString());
                        cancellableContinuation.resumeWith(new kotlin.Result.Failure(exception));
                    } else {
                        cancellableContinuation.resumeWith(obj);
                    }
                } else {
                    HttpStatusException httpStatusException = new HttpStatusException(response);
                    cancellableContinuation.resumeWith(
                        new kotlin.Result.Failure(httpStatusException));
                }
                break;
        }
    }

    /**
     * The decorated bottom plus the bottom margin, e.g. 300 + 8 = 308.
     */
    @Override
    public int getIndexOf(View view) {
        RecyclerView.LayoutParams pVar = (RecyclerView.LayoutParams) view.getLayoutParams();
        int decoratedBottom = ((androidx.recyclerview.widget.RecyclerView.LayoutManager) payload).getDecoratedBottom(view);
        int i = pVar.bottomMargin;
        return decoratedBottom + i;
    }

    @Override
    public Object provide() {
        // Creates an instance through the held no-argument constructor. An InstantiationException
        // becomes a RuntimeException naming the constructor. An exception thrown inside the
        // constructor goes to ErrorHelper.throwRuntime as the cause, and the null return after it
        // is reached only if that helper returns. IllegalAccessException is turned into Gson's
        // reflection-helper exception.
        Constructor<?> constructor = (Constructor<?>) OptionsHolder.this.payload;
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            String str = "Failed to invoke " + constructor + " with no args";
            ErrorHelper.throwRuntime(str, e.getTargetException());
            return null;
        } catch (IllegalAccessException e) {
            throw com.google.gson.internal.reflect.ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
        }
    }

    @Override
    public com.google.android.gms.tasks.Task fetchPlan(Object appSettings) {
        // With settings present, returns a task that joins two jobs through CommonUtils5.whenAll:
        // submitting pending reports, and sending reports on the controller worker's
        // SerialExecutor2. Null settings only log a warning and give an already completed task
        // with a null result, so this call sends nothing.
        Settings settings = (Settings) appSettings;
        CrashReportController controller = ((ReportSendCallback) this.payload).controller;
        if (settings != null) {
            return CommonUtils5.whenAll(Arrays.asList(
                    CrashReportController.submitPendingReports(controller),
                    controller.reportManager.sendReports(null, ((SerialExecutor2) controller.worker.executor)))
            );
        }
        Log.w("FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.", null);
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    public IndexedBase getState() {
        // Reads the current value of the same MutableStateFlow that offerStateIfNewer updates,
        // cast to IndexedBase.
        return (IndexedBase) ((MutableStateFlow) payload).getValue();
    }

    /**
     * Clamped at zero: parent width 200 and child width 260 give 0; 300 and 260 give 40.
     */
    public int getExtraSpace() {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) payload;
        return Math.max(0, SideSheetBehaviorAccess.getParentWidth(sideSheetBehavior) - SideSheetBehaviorAccess.getChildWidth(sideSheetBehavior));
    }

    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) payload;
        // A child found at the index is reported as detached and has its animation cleared before
        // removal. removeViewAt is called even when getChildAt returned null.
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            RecyclerViewAccess.dispatchChildDetached(recyclerView, childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    public void saveConsent(SharedPrefsStore prefsHolder, AgreementSnapshot consentState) {
        // payload takes the new state before the write, so the held value changes even when the
        // write fails. Each flag that is set is stored; an unset flag removes its key instead of
        // keeping an old value. For example, agreed set to true with OAID unset stores agreed=true
        // and deletes oaid_collection_enabled. commit writes synchronously, and any exception is
        // swallowed.
        payload = consentState;
        try {
            PrefsEditor a = prefsHolder.edit();
            boolean agreedSet = consentState.agreed.isSet;
            SharedPreferences.Editor editor = a.editor;
            if (agreedSet)
                editor.putBoolean("agreed", consentState.agreed.value);
            else
                editor.remove("agreed");
            if (consentState.oaidCollection.isSet)
                editor.putBoolean("oaid_collection_enabled", consentState.oaidCollection.value);
            else
                editor.remove("oaid_collection_enabled");
            a.editor.commit();
        } catch (Exception e) {
        }
    }

    public void saveOnboarding(SharedPrefsStore prefsHolder, OnboardingSnapshot onboardingState) {
        // Follows the same pattern as saveConsent. payload updates first, and the booleans are
        // stored when set and removed when unset. Role, reasons and source each write themselves
        // through writeTo on the same PrefsEditor under their keys before the one commit.
        // Exceptions are swallowed.
        payload = onboardingState;
        try {
            PrefsEditor preferences = prefsHolder.edit();
            SharedPreferences.Editor edit = preferences.editor;
            boolean isSet = onboardingState.completed.isSet;
            if (isSet)
                edit.putBoolean("onboarding_completed", onboardingState.completed.value);
            else
                edit.remove("onboarding_completed");

            onboardingState.role.writeTo(preferences, "onboarding_role");
            onboardingState.reasons.writeTo(preferences, "onboarding_reasons");
            onboardingState.source.writeTo(preferences, "onboarding_source");

            isSet = onboardingState.optionsUploaded.isSet;
            if (isSet)
                edit.putBoolean("onboarding_options_uploaded", onboardingState.optionsUploaded.value);
            else
                edit.remove("onboarding_options_uploaded");
            edit.commit();
        } catch (Exception e) {
        }
    }

    public void requestFocusAndShow() {
        // An editable or edit-mode view takes focus itself; otherwise the focused view in its
        // window is used, falling back to the root's content view. The ViewTask is posted only
        // when that view's window has focus. A null payload, or no view found, does nothing.
        View view = (View) payload;
        if (view != null) {
            View findFocus;
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                findFocus = view;
            } else {
                findFocus = view.getRootView().findFocus();
            }
            findFocus = findFocus != null ? findFocus : view.getRootView().findViewById(android.R.id.content);
            if (findFocus != null) {
                if (findFocus.hasWindowFocus()) {
                    findFocus.post(new ViewTask(findFocus, 1));
                }
            }
        }
    }

    /** The value held (the task tree view model's current TaskDetailsState; TaskActionClickListener's name). */
    public final Object getValue() {
        return payload;
    }
}
