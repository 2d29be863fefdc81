package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The sizes and name of the default dispatcher's worker pool (DefaultDispatcher).
 */
public final class SchedulerDefaults {
    public static final int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int maxPoolSize = 2097150;
    public static final long idleKeepAliveNanos = TimeUnit.SECONDS.toNanos(60L);
    public static final String schedulerName = "DefaultDispatcher";

    private SchedulerDefaults() {
    }
}
