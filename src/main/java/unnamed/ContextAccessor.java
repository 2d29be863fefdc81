package unnamed;

import android.content.Context;

import java.util.UUID;

/**
 * The process epoch (AppRepositoryThunk 1, the string the task graph's LazyStringHolder resolves):
 * one id for the life of this app process, made on first use. Events and action tokens record it
 * (processEpoch), and their readers honour only those of the current process.
 */
public final class ContextAccessor {
    public static final ContextAccessor INSTANCE = new ContextAccessor();
    private String epoch;

    private ContextAccessor() {
    }

    public static ContextAccessor from(Context context) {
        context.getClass();
        return INSTANCE;
    }

    public synchronized String provide() {
        if (this.epoch == null) {
            this.epoch = UUID.randomUUID().toString();
        }
        return this.epoch;
    }
}
