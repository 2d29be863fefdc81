/*
 * A Runnable that delivers a stored timestamp to a timer target later. Which constructor is used
 * fixes kind: kind 0 calls onTick on a TimerService. Kind 1 reaches the service through the
 * holder's AppHolder host, checks it is attached, calls onAlarm, and then clears the holder's
 * pending alarm.
 */
package unnamed;

import java.util.Objects;

public final class DeferredCall implements Runnable {
    public final long time;
    public final TimerTarget target;
    public final int kind;

    public DeferredCall(TimerService timerService, long j) {
        this.kind = 0;
        this.time = j;
        Objects.requireNonNull(timerService);
        this.target = timerService;
    }

    public DeferredCall(TimerHolder timerHolder, long j) {
        this.kind = 1;
        this.time = j;
        Objects.requireNonNull(timerHolder);
        this.target = timerHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TimerService) this.target).onTick(this.time);
                return;
            default:
                TimerHolder timerHolder = (TimerHolder) this.target;
                TimerService timerService = ((AppHolder) timerHolder.host).service;
                AppHolder.checkAttached(timerService);
                timerService.onAlarm(this.time);
                // Cleared only after onAlarm returns, so if onAlarm throws the pending runnable
                // stays recorded.
                timerHolder.pendingAlarmRunnable = null;
                return;
        }
    }
}
