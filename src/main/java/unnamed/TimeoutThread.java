/*
 * Waits on a one-count latch for timeoutMillis on its own thread, started by the constructor. If
 * the wait runs out, or is interrupted, it calls onTimeout on the listener if that listener is
 * still reachable, and then sets timedOut. The listener is held through a weak reference, so this
 * thread does not keep it alive.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutThread extends Thread {
    public final WeakReference listenerRef;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean timedOut;

    public TimeoutThread(TimeoutListener listener, long timeoutMillis) {
        listenerRef = new WeakReference<>(listener);
        this.timeoutMillis = timeoutMillis;
        latch = new CountDownLatch(1);
        timedOut = false;
        // The thread starts only after every field is assigned, so run sees the final values.
        start();
    }

    @Override
    public final void run() {
        WeakReference weakReference = this.listenerRef;
        try {
            // await returns false when the time runs out before the latch reaches zero.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutListener listener = (TimeoutListener) weakReference.get();
                if (listener != null) {
                    listener.onTimeout();
                    this.timedOut = true;
                    return;
                }
            }
        } catch (InterruptedException unused_ex) {
            // An interrupt is handled the same way as a timeout.
            TimeoutListener listener = (TimeoutListener) weakReference.get();
            if (listener != null) {
                listener.onTimeout();
                this.timedOut = true;
            }
        }
    }
}
