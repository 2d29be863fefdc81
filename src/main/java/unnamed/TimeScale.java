package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A duration unit over its TimeUnit (ListFactory.convertDuration converts between two).
 */
public final class TimeScale {
    public final TimeUnit timeUnit;

    public TimeScale(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
