/*
 * One-shot broadcast receiver. On the first broadcast it unregisters itself, runs the source's
 * work on the given executor, and hands the running task to resultTask as its future. The
 * compareAndSet on the shared AtomicBoolean lets only the first delivery start the work, even if
 * several broadcasts arrive before unregistering takes effect.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DirectBootUnlockReceiver extends BroadcastReceiver {
    public final AtomicBoolean handled;
    public final Context context;
    public final FallbackBase resultTask;
    public final ViewPagerCalendarAdapter source;
    public final Executor executor;

    public DirectBootUnlockReceiver(AtomicBoolean atomicBoolean, Context context, FallbackBase resultTask, ViewPagerCalendarAdapter source, Executor executor) {
        this.handled = atomicBoolean;
        this.context = context;
        this.resultTask = resultTask;
        this.source = source;
        this.executor = executor;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (this.handled.compareAndSet(false, true)) {
            Context context2 = this.context;
            try {
                // Unregistering throws IllegalArgumentException if the receiver is not registered.
                // That case is logged, and the work still runs.
                context2.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", e);
            }
            FallbackBase resultTask = this.resultTask;
            ViewPagerCalendarAdapter source = this.source;
            Executor executor = this.executor;
            FutureTaskRunner runner = new FutureTaskRunner();
            // The runner gets its task before it is executed, so it has work to do whenever the
            // executor starts it.
            runner.task = new CallableRunner(runner, source);
            executor.execute(runner);
            // resultTask receives the runner right after submission, whether or not the runner has
            // started.
            resultTask.setFuture(runner);
        }
    }
}
