/*
 * Dialog that turns its window animations on or off depending on whether it is really visible and
 * its host activity is started and alive. onStart registers a content observer for the animator
 * duration scale and attaches a lifecycle observer to the host activity's Lifecycle; onStop undoes
 * both, so the two calls must come in pairs. show applies window animations through the
 * MultiHolder, and hide disables them. dismiss keeps the exit animation only for a visible,
 * attached dialog whose controller accepts the recorded dismiss source. A dismiss requested off
 * the main thread is posted to the main thread only once.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.alert_dialog.RelaxMotionAlertDialog$hostLifecycleObserver$1;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class MotionAlertDialog extends Dialog {
    public static final int STABLE;
    public final MultiHolder transitionController;
    public final Handler mainHandler;
    /**
     * Set while a dismiss posted from a background thread is outstanding, so repeated off-thread
     * calls post only one task.
     */
    public final AtomicBoolean dismissPending;
    /**
     * Records who started the dismissal: cancel sets User, and each main-thread dismiss reads the
     * value and resets it to Programmatic.
     */
    public final AtomicReference dismissSource;
    public final SettingsContentObserver settingsObserver;
    public androidx.lifecycle.Lifecycle hostOwner;
    /**
     * Keeps the settings observer from being registered twice, and from being unregistered when it
     * was never registered.
     */
    public boolean observerRegistered;
    public final RelaxMotionAlertDialog$hostLifecycleObserver$1 lifecycleObserver;

    static {
        STABLE = 0;
    }

    {
        this.transitionController = new MultiHolder(28);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.dismissPending = new AtomicBoolean(false);
        this.dismissSource = new AtomicReference(ScrollSource.Programmatic);
        this.settingsObserver = new SettingsContentObserver(this, this.mainHandler);
        this.lifecycleObserver = new RelaxMotionAlertDialog$hostLifecycleObserver$1(this);
    }

    public MotionAlertDialog(Context context) {
        super(context, R.style.Theme_Relax_AlertDialog);
        context.getClass();
    }

    public final void unregisterSettingsObserver() {
        if (!this.observerRegistered)
            return;
        ContentResolver resolver = this.getContext().getContentResolver();
        resolver.unregisterContentObserver(this.settingsObserver);
        this.observerRegistered = false;
    }

    /**
     * Animations stay on only when the host lifecycle is at least STARTED and the dialog is
     * showing with an attached, VISIBLE and shown decor view in a live activity. A missing host
     * lifecycle, or a missing window, disables them.
     */
    public static final void updateAnimationState(MotionAlertDialog controller) {
        androidx.lifecycle.Lifecycle state;
        MultiHolder multiHolder = controller.transitionController;
        int hostStarted = 0;

        if (controller.hostOwner != null) {
            if ((state = controller.hostOwner).getCurrentState() != null) {
                androidx.lifecycle.Lifecycle.State minState = androidx.lifecycle.Lifecycle.State.STARTED;
                hostStarted = ( state.getCurrentState().compareTo(minState) >= 0 ) ? 1 : 0;
            }
        }
        multiHolder.getClass();
        Window window = controller.getWindow();
        View decorView = null;
        if (window != null) {
            decorView = window.getDecorView();
        }
        if (hostStarted != 0 && controller.isShowing() && decorView != null && decorView.isAttachedToWindow()
            && decorView.getVisibility() == 0 && decorView.isShown() && !MultiHolder.isActivityDestroyed(controller)) {
            multiHolder.applyWindowAnimations(controller);
        } else {
            MultiHolder.disableWindowAnimations(controller);
        }
    }

    @Override
    public final void cancel() {
        // Sets the source before super.cancel, so the dismiss that Dialog.cancel triggers reads
        // User.
        this.dismissSource.set(ScrollSource.User);
        super.cancel();
    }

    @Override
    public final void dismiss() {
        MultiHolder surface;
        Looper looper = Looper.myLooper();
        boolean mainThread = ObjectEquality.equalsNullSafe(looper, Looper.getMainLooper());
        AtomicBoolean atomicBoolean = this.dismissPending;
        // Off the main thread, only the caller that flips dismissPending from false to true posts
        // a task; every later caller returns at once.
        if (!mainThread) {
            if (atomicBoolean.compareAndSet(false, true)) {
                DialogRunnable dismissTask = new DialogRunnable(this, 0);
                // If the main looper refuses the post, the flag is cleared and super.dismiss runs
                // on the calling thread.
                if (!this.mainHandler.post(dismissTask)) {
                    atomicBoolean.set(false);
                    super.dismiss();
                }
            }
            return;
        }
        atomicBoolean.set(false);
        // getAndSet reads the source of this dismissal and resets it for the next one in a single
        // step.
        Object oldValue = this.dismissSource.getAndSet(ScrollSource.Programmatic);
        oldValue.getClass();
        ScrollSource source = (ScrollSource) oldValue;
        surface = this.transitionController;
        surface.getClass();
        Window window = this.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.getClass();
            // Setting window animations to zero drops the exit animation whenever any visibility
            // check fails or the controller has no exit for this source.
            if (!this.isShowing() || !decorView.isAttachedToWindow() || decorView.getVisibility() != 0 || !decorView.isShown() || MultiHolder.isActivityDestroyed(this) || !surface.hasSurfaceExit(source)) {
                window.setWindowAnimations(0);
            }
        }
        super.dismiss();
    }

    @Override
    public final void hide() {
        this.transitionController.getClass();
        MultiHolder.disableWindowAnimations(this);
        super.hide();
    }

    @Override
    public void onStart() {
        androidx.lifecycle.Lifecycle source = null;
        androidx.lifecycle.LifecycleOwner provider;
        super.onStart();
        // Clears leftovers from a previous showing, so a stale pending flag or User source cannot
        // affect this one.
        this.dismissPending.set(false);
        this.dismissSource.set(ScrollSource.Programmatic);
        if (!this.observerRegistered) {
            Uri animatorDuration = Settings.Global.getUriFor("animator_duration_scale");
            // Watches the global animator duration scale; with notifyForDescendants false, only
            // that exact URI is observed.
            this.getContext().getContentResolver().registerContentObserver(animatorDuration, false, this.settingsObserver);
            this.observerRegistered = true;
        }
        this.transitionController.applyWindowAnimations(this);
        Context context = this.getContext();
        context.getClass();
        Activity activity = ViewDragCallback.findActivity(context);
        // Only an activity that is a LifecycleOwner gets the lifecycle observer; otherwise
        // hostOwner stays null and updateAnimationState treats the host as not started.
        if (activity instanceof androidx.lifecycle.LifecycleOwner) {
            provider = (androidx.lifecycle.LifecycleOwner) activity;
        } else {
            provider = null;
        }
        if (provider != null) {
            source = provider.getLifecycle();
        }
        this.hostOwner = source;
        if (source != null) {
            source.addObserver(this.lifecycleObserver);
        }
    }

    @Override
    public void onStop() {
        androidx.lifecycle.Lifecycle hostOwner;
        RelaxMotionAlertDialog$hostLifecycleObserver$1 lifecycleObserver;
        // Reverses onStart: unregisters the settings observer, detaches from the host lifecycle
        // and drops that reference before the superclass stops.
        this.unregisterSettingsObserver();
        hostOwner = this.hostOwner;
        if (hostOwner != null) {
            lifecycleObserver = this.lifecycleObserver;
            hostOwner.removeObserver(lifecycleObserver);
        }
        this.hostOwner = null;
        super.onStop();
    }

    @Override
    public final void show() {
        this.transitionController.applyWindowAnimations(this);
        super.show();
    }
}
