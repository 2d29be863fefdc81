package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * SQLiteDatabase's hidden getThreadSession method, looked up once (SingletonFactory 14; null where it
 * can't be reached). SingletonFactory 15 finds the session's beginTransaction from it.
 */
public final class ThreadSessionReflection {
    public static final Lazy threadSessionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SingletonFactory(14));

    private ThreadSessionReflection() {
    }
}
