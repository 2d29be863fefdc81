/*
 * Runnable that carries one of three deferred analytics jobs, chosen by kind. Kind 0 updates the
 * current-screen fields of an EventStore2 after checking it is on the worker thread. Kind 1
 * forwards one event to an EventLogger. Kind 2 strips screen keys from a Bundle, builds
 * screen_view parameters and logs a screen view through a ScreenTracker. The generic Object fields
 * are given a different meaning per kind by casting in run, so a kind must be paired with the
 * constructor and argument types that run expects.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;
    public final Object extra;
    public final long timestamp;
    public final Object owner;

    /**
     * This constructor always produces kind 2. The owner null check runs after the other fields
     * are assigned, and a null owner throws NullPointerException.
     */
    public DispatchTask(ScreenTracker owner, Bundle payload, ScreenInfo target, ScreenInfo extra, long timestamp) {
        this.kind = 2;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
        this.timestamp = timestamp;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        int currKind = this.kind;
        Object currExtra = this.extra;
        Object currTarget = this.target;
        Object currOwner = this.owner;
        Object currPayload = this.payload;
        switch (currKind) {
            case 0: {
                // In kind 0, target is the screen name being reported and payload is a reason
                // string that may be null.
                ScreenStateHolder store = (ScreenStateHolder) currOwner;
                String target = (String) currTarget;
                String reason = (String) currPayload;
                // With no reason, the name is only taken over when no screen is recorded yet or
                // the same screen is recorded again, and the stored ScreenInfo is cleared.
                if (reason == null) {
                    EventStore2 eventStore = store.store;
                    eventStore.scheduler().checkOnWorkerThread();
                    String focusedScreen = eventStore.currentScreenName;
                    if (focusedScreen == null || focusedScreen.equals(target)) {
                        eventStore.currentScreenName = target;
                        eventStore.currentScreen = null;
                    }
                } else {
                    // With a reason, a ScreenInfo is built from the timestamp, extra and reason,
                    // and it replaces both fields whatever screen was recorded before.
                    ScreenInfo previousFocus = new ScreenInfo(this.timestamp, (String) currExtra, reason);
                    EventStore2 eventStore = store.store;
                    eventStore.scheduler().checkOnWorkerThread();
                    String focusedScreen = eventStore.currentScreenName;
                    if (focusedScreen != null) {
                        focusedScreen.equals(target);
                    }
                    eventStore.currentScreenName = target;
                    eventStore.currentScreen = previousFocus;
                }
                return;
            }
            case 1: {
                EventLogger logger = (EventLogger) currOwner;
                // payload is passed before target here, the reverse of their order in the
                // constructor.
                logger.logEvent(this.timestamp, currExtra, (String) currPayload, (String) currTarget);
                return;
            }
            // Covers kind 2 and any other unlisted kind. The two removals change the caller's
            // Bundle itself, so the caller no longer sees screen_name or screen_class after this
            // task runs.
            default: {
                ((Bundle) currPayload).remove("screen_name");
                ((Bundle) currPayload).remove("screen_class");
                ScreenTracker tracker = (ScreenTracker) currOwner;
                AnalyticsController analyticsController = (AnalyticsController) tracker.service;
                ParamsHelper paramsHelper = analyticsController.paramsHelper;
                // The params helper is initialized before it builds the screen_view parameters.
                AnalyticsController.ensureInitialized(paramsHelper);
                Bundle bundle = (Bundle) currPayload;
                Bundle screenViewParams = paramsHelper.buildParams("screen_view", bundle, null, false);
                tracker.logScreenView((ScreenInfo) currTarget, (ScreenInfo) currExtra, this.timestamp, true, screenViewParams);
                return;
            }
        }
    }

    /**
     * General constructor for kinds 0 and 1. Unlike the Bundle constructor, it does not check
     * owner for null.
     */
    public DispatchTask(Object owner, String payload, String target, Object extra, long timestamp, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
        this.timestamp = timestamp;
        this.owner = owner;
    }
}
