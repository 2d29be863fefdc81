/*
 * Touch listener with two behaviours. One records taps and marks whether a tap followed soon after
 * the previous one. The other runs a press timer: finger down starts a coroutine, and lifting the
 * finger, cancelling or sliding out of the view stops it.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import unnamed.TouchDispatcherTypes.TouchTracker;

/**
 * Kind 0 treats target as a TouchTracker; every other kind treats it as a TooShortDialogHost.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                TouchTracker tracker = (TouchTracker) this.target;
                // Only action 1 (up) counts as a tap. Returning false lets the view go on handling
                // every event.
                if (event.getAction() == 1) {
                    long sinceLastTap = System.currentTimeMillis() - tracker.lastTapTime;
                    // A gap over 300 ms, or a negative one from a clock change, clears recentTap
                    // before handleTap runs. For example, taps 200 ms apart leave it true.
                    if (sinceLastTap < 0L || sinceLastTap > 300L) {
                        tracker.recentTap = false;
                    }

                    tracker.handleTap();
                    tracker.recentTap = true;
                    tracker.lastTapTime = System.currentTimeMillis();
                }

                return false;
            default:
                TooShortDialogHost dispatcher = (TooShortDialogHost) this.target;
                // Press changes are reported for down and up only, before the masked action is
                // examined.
                if (event.getAction() == 0 || event.getAction() == 1) {
                    dispatcher.onPressChanged.invoke();
                }

                int actionMasked = event.getActionMasked();
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            // Coordinates are relative to the view. x equal to the width, or y
                            // equal to the height, already counts as outside.
                            boolean outsideX = event.getX() < 0.0F || event.getX() >= view.getWidth();
                            boolean outsideY = event.getY() < 0.0F || event.getY() >= view.getHeight();
                            if (!outsideX && !outsideY) {
                                return true;
                            }
                            // The finger left the view
                            dispatcher.cancelPress();
                            return true;
                        }
                        if (actionMasked != 3) {
                            return true;
                        }
                    }
                    // Reached for action 1 (up) and action 3 (cancel). Both stop the press.
                    dispatcher.cancelPress();
                } else {
                    dispatcher.fired = false;
                    long startTime = SystemClock.elapsedRealtime();
                    Job pressJob = dispatcher.pressJob;
                    if (pressJob != null) {
                        // Any earlier press job is cancelled before a new one starts, so at most
                        // one timer runs per dispatcher.
                        pressJob.cancel(null);
                    }
                    dispatcher.pressJob = BuildersKt.launch(dispatcher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTimerCoroutine(startTime, dispatcher, null));
                }
                // The pressed-view branch consumes every event, including unhandled actions.
                return true;
        }
    }
}
