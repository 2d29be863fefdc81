/*
 * Posts a per-instance runnable to the main thread after a delay, with subclasses supplying
 * performTask. scheduleDelayed always cancels first, so at most one post of that runnable is
 * pending, and it records when it scheduled. cancel resets that time to 0.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedHandler {
    /**
     * Static, so all instances share one main-looper handler, created by whichever instance asks
     * first.
     */
    public static volatile WorkHandler mainHandler;
    public volatile long lastScheduledTime;
    public final AppComponent host;
    public final CacheSyncTask runnable;

    public DelayedHandler(AppComponent host) {
        NullCheckHelper.checkNotNull(host);
        this.host = host;
        this.runnable = new CacheSyncTask(this, host, 23, false);
    }

    public final Handler getHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        WorkHandler handler;
        synchronized (DelayedHandler.class) {
            // Checked again under the class lock so that two threads passing the first check still
            // create only one handler.
            if (mainHandler == null) {
                mainHandler = new WorkHandler(this.host.getAppContext().getMainLooper(), 3);
            }
            handler = mainHandler;
        }
        return handler;
    }

    public abstract void performTask();

    public final void scheduleDelayed(long l) {
        this.cancel();
        // A negative delay only cancels.
        if (l < 0L) {
            return;
        }
        this.host.getDispatchers().getClass();
        this.lastScheduledTime = System.currentTimeMillis();
        if (this.getHandler().postDelayed((Runnable)this.runnable, l)) {
            return;
        }
        // postDelayed returns false when the looper is quitting; nothing will run, and only a
        // warning is logged.
        this.host.getClock().warning.log("Failed to schedule delayed post. time", l);
    }

    public final void cancel() {
        this.lastScheduledTime = 0L;
        this.getHandler().removeCallbacks((Runnable)this.runnable);
    }
}
