package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stateless scope. getCoroutineContext() always returns the empty context, so the one instance can
 * be shared.
 */
public final class DefaultContextProvider implements CoroutineScope {

    public static final DefaultContextProvider instance = new DefaultContextProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
