/*
 * A SentinelHolder whose perform() rewrites one atomic long in place.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceCounter extends SentinelHolder {
    // 初始为 -1；perform 时取相反数，且不小于 0
    public final AtomicLong lastValue = new AtomicLong(-1L);

    @Override
    public final void perform() {
        AtomicLong value = this.lastValue;
        // Example: -1 becomes 1 on the first call, then 0 on the next, and stays 0 from then on.
        value.set(Math.max(-value.get(), 0L));
    }

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        new CounterSeed(1);
    }
}
