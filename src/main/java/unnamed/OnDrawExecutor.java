/*
 * Executor that runs a task during the next draw of an activity's window. execute stores the task
 * and requests a draw, and onDraw runs it. After a run, once the activity's FullyDrawnReporter
 * reports full drawing, the object posts itself to remove its draw listener. The same removal
 * happens on an idle draw after ten seconds. Only one task is held, so a second execute before the
 * draw replaces the first.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class OnDrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor
{
    public final FragmentActivity activity;
    public Runnable pendingTask;
    /**
     * Ten seconds of uptime after construction. Past this point, a draw with nothing pending
     * unregisters the listener.
     */
    public final long deadline;
    public boolean drawPending;

    public OnDrawExecutor(final FragmentActivity activity) {
        this.activity = activity;
        this.deadline = SystemClock.uptimeMillis() + 10000L;
        this.drawPending = false;
    }

    @Override
    public final void execute(final Runnable pendingTask) {
        this.pendingTask = pendingTask;
        final View decorView = this.activity.getWindow().getDecorView();
        // invalidate may only be called on the main thread, so other threads use postInvalidate
        // instead.
        if (this.drawPending) {
            if (Looper.myLooper() == Looper.getMainLooper()){
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        }
        else {
            decorView.postOnAnimation(new PostedAction(6, this));
        }
    }

    @Override
    public final void onDraw() {
        final Runnable pendingTask = this.pendingTask;
        if (pendingTask != null) {
            pendingTask.run();
            // Cleared after running so a later draw does not run the task again.
            this.pendingTask = null;
            final androidx.activity.FullyDrawnReporter j = this.activity.getFullyDrawnReporter();
            final boolean success;
            synchronized (j) {
                success = j.isFullyDrawnReported();
            }
            if (success) {
                this.drawPending = false;
                // Removal is posted rather than done inline, because listeners cannot be removed
                // while the draw dispatch is iterating over them.
                this.activity.getWindow().getDecorView().post((Runnable)this);
            }
        }
        else if (SystemClock.uptimeMillis() > this.deadline) {
            this.drawPending = false;
            this.activity.getWindow().getDecorView().post((Runnable)this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener)this);
    }
}
