/*
 * Runs a runnable once, just before the view's next draw. It then unregisters itself from both the
 * tree observer and the view's attach-state callbacks. If the view detaches first, the listener
 * unregisters without running. The stored observer is refreshed on each attach, and the view's
 * current observer is used whenever the stored one is no longer alive.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable runnable;
    public final View view;
    public ViewTreeObserver viewTreeObserver;

    public PreDrawOnceListener(View view, Runnable runnable) {
        this.view = view;
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        this.viewTreeObserver = viewTreeObserver;
        this.runnable = runnable;
    }

    // Runs the runnable once, right before the view is next drawn.
    public static void add(View view, Runnable runnable) {
        if (view != null) {
            PreDrawOnceListener listener = new PreDrawOnceListener(view, runnable);
            // The attach-state registration lets the listener keep its observer current and drop
            // itself on detach.
            view.getViewTreeObserver().addOnPreDrawListener(listener);
            view.addOnAttachStateChangeListener(listener);
            return;
        }
        // A null view fails with a NullPointerException, and nothing is registered.
        ErrorHelper.throwNullPointer("view == null");
    }

    @Override
    public final boolean onPreDraw() {
        boolean alive = this.viewTreeObserver.isAlive();
        View view = this.view;
        // A dead observer can't remove listeners, so the view's current observer is asked instead.
        if (alive) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            viewTreeObserver.removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        // Cleanup comes before run, so the runnable is not invoked again if it causes another
        // draw. Returning true lets this draw proceed.
        this.runnable.run();
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        this.viewTreeObserver = viewTreeObserver;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        boolean alive = this.viewTreeObserver.isAlive();
        View view2 = this.view;
        if (alive) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
            viewTreeObserver.removeOnPreDrawListener(this);
        }
        view2.removeOnAttachStateChangeListener(this);
    }
}
