package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The start time is read once, at construction. checkTimeout throws once 180000 ms (three minutes)
 * have passed on the same clock.
 */
public final class TimeoutGuard extends AbstractContextElement implements ReadProgress {
    public final Function0 clock;

    public final long timeoutMillis;

    public final long startTime;

    public final CoroutineBody onTimeout;

    public boolean expired;

    public static final WidgetHelper DEFAULT_SCOPE;

    static {
        DEFAULT_SCOPE = new WidgetHelper(7);
    }

    public TimeoutGuard(Function0 clock, CoroutineBody onTimeout) {
        super(ReadProgress.Key);
        this.timeoutMillis = 180000L;
        this.clock = clock;
        this.onTimeout = onTimeout;
        this.startTime = ((Number) clock.invoke()).longValue();
    }

    public final void checkTimeout() {
        long currentTime = ((Number) this.clock.invoke()).longValue();
        long elapsed = currentTime - this.startTime;
        // The bound is inclusive. Example: start 1000 and now 181000 give elapsed 180000, which
        // throws.
        if (elapsed >= this.timeoutMillis) {
            throw new SyncReadTimeoutException();
        }
    }

    /** The read's stage reports go to the stage callback the tracker handed in. */
    @Override
    public void onStage(ReadStage stage) {
        this.onTimeout.invoke(stage);
    }

    @Override
    public void checkpoint() {
        checkTimeout();
    }

    /** The tracker logs this flag as "readCommitted": it is set once the read's apply has committed. */
    @Override
    public boolean getCommitted() {
        return this.expired;
    }

    @Override
    public void setCommitted(boolean committed) {
        this.expired = committed;
    }
}
