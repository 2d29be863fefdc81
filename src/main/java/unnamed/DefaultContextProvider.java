package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stateless r90. r() always returns IoDispatcher.INSTANCE, so the one instance can be shared.
 */
public final class DefaultContextProvider implements r90 {

    public static final DefaultContextProvider instance = new DefaultContextProvider();

    @Override
    public final CoroutineContext r() {
        return IoDispatcher.INSTANCE;
    }
}
