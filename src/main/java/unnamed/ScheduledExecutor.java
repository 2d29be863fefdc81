package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The scheduled executor FlagSupplier hands out: it wraps a ScheduledExecutorService, on which
 * DelayedTask and EffectExecutor schedule their tasks.
 */
public class ScheduledExecutor {
    public final ScheduledExecutorService service;

    public ScheduledExecutor(ScheduledExecutorService service) {
        this.service = service;
    }

    /** The wrapped service (EffectExecutor's name for it). */
    public final ScheduledExecutorService getExecutor() {
        return this.service;
    }
}
