package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * The thread state of one blocking call that a parent job's cancellation may interrupt
 * (UiEventCoroutine 14). State 0 = working, 1 = finished, 2 = interrupting, 3 = interrupted.
 * Registered on the parent job as its completion handler: a cancellation while working
 * interrupts the calling thread; complete() ends the registration and clears an interrupt
 * that this state delivered.
 */
public final class BlockingCompletion implements Function1<Throwable, Unit> {
    public static final AtomicIntegerFieldUpdater<BlockingCompletion> stateUpdater =
            AtomicIntegerFieldUpdater.newUpdater(BlockingCompletion.class, "state");

    public volatile int state;
    public DisposableHandle disposable;
    private final Thread target = Thread.currentThread();

    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                return Unit.INSTANCE;
            }
            if (stateUpdater.compareAndSet(this, 0, 2)) {
                target.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    public void complete() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (stateUpdater.compareAndSet(this, 0, 1)) {
                    DisposableHandle handle = disposable;
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                // The interrupt was ours: clear it before the caller goes on.
                Thread.interrupted();
                return;
            } else if (current != 2) {
                illegalState(current);
            }
        }
    }

    public static Void illegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }
}
