/*
 * Runs one of three deferred jobs when DelayedHandler calls performTask, choosing the job by mode
 * and casting target to match. Mode 0 records engagement and restarts the engagement timer. Mode 1
 * logs and flushes an upload. Any other mode sends one pending trigger-URI broadcast from an
 * EventStore2 and then flushes it.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

public final class DelayedTask2 extends DelayedHandler {
    /**
     * Takes 0, 1 or anything else. The type of target must fit the mode, or performTask throws
     * ClassCastException.
     */
    public final int mode;
    public final Object target;

    public DelayedTask2(Object target, AppComponent appComponent, int mode) {
        super(appComponent);
        this.mode = mode;
        this.target = target;
    }

    @Override // unnamed.DelayedHandler
    public final void performTask() {
        switch (this.mode) {
            case 0:
                EngagementTracker engagementTracker = (EngagementTracker) this.target;
                TrackerHost host = engagementTracker.host;
                host.ensureMainThread();
                AnalyticsController analyticsController = (AnalyticsController) host.controller;
                analyticsController.clock.getClass();
                // Engagement is recorded before the timer restarts, and both read the
                // elapsed-realtime clock separately.
                engagementTracker.recordEngagement(false, false, SystemClock.elapsedRealtime());
                EngagementTimer engagementTimer = analyticsController.engagementTimer;
                AnalyticsController.ensureTimerReady(engagementTimer);
                analyticsController.clock.getClass();
                engagementTimer.markStarted(SystemClock.elapsedRealtime());
                return;
            case 1:
                UploadController uploadController = (UploadController) this.target;
                uploadController.ensureInitialized();
                MeasurementLog log = ((AnalyticsController) uploadController.controller).log;
                AnalyticsController.ensureLoggersReady(log);
                log.logger.info("Starting upload from DelayedRunnable");
                uploadController.uploader.flush();
                return;
            default:
                EventStore2 eventStore2 = (EventStore2) this.target;
                eventStore2.getDispatcher().ensureMainThread();
                // Only one queued package name is handled per call. An empty queue skips the
                // broadcast but still reaches flushPending.
                String str = (String) eventStore2.pendingUris.pollFirst();
                if (str != null) {
                    eventStore2.getContext().getClass();
                    eventStore2.lastNotifyTime = SystemClock.elapsedRealtime();
                    eventStore2.getLogger().logger.info("Sending trigger URI notification to app", str);
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    // setPackage limits the broadcast to the one app whose name was just dequeued.
                    intent.setPackage(str);
                    Context context = eventStore2.host.context;
                    // Below API 34 a plain broadcast is sent. From 34 on, basic BroadcastOptions
                    // are wrapped and passed as a Bundle.
                    if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                    } else {
                        BroadcastOptionsHelper.sendBroadcast(context, intent, BroadcastOptionsHelper.wrapOptions(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                eventStore2.flushPending();
                return;
        }
    }
}
