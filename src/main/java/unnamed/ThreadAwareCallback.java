/*
 * Coroutine completion hook that wakes a waiting thread: on completion it unparks the stored
 * thread, unless completion runs on that same thread, which then cannot be parked.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.locks.LockSupport;

public final class ThreadAwareCallback extends AbstractCoroutine {
    public final Completer future;
    public final Thread thread;

    public ThreadAwareCallback(CoroutineContext coroutineContextHolder, Thread thread, Completer future) {
        super(coroutineContextHolder, true);
        this.thread = thread;
        this.future = future;
    }

    @Override
    public final void onComplete(Object obj) {
        if (!ObjectEquality.equalsNullSafe(Thread.currentThread(), this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
