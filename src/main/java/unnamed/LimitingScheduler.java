package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * A context key under a base key (Dispatcher.Key): limitingScheduler is the topmost base key, and
 * scheduler casts an element of the base key to this key's element, or gives null.
 */
public final class LimitingScheduler implements CoroutineContext.Key {
    public final CoroutineContext.Key limitingScheduler;
    public final Function1 scheduler;

    public LimitingScheduler(CoroutineContext.Key baseKey, Function1 safeCast) {
        this.scheduler = safeCast;
        this.limitingScheduler = baseKey instanceof LimitingScheduler ? ((LimitingScheduler) baseKey).limitingScheduler : baseKey;
    }
}
