package unnamed;

/**
 * A one-shot signal: DispatchingFunctionReference 11 sets signaled under lock and wakes whoever waits on the lock.
 */
public final class SignalLatch {
    public final Object lock = new Object();
    public boolean signaled;
}
