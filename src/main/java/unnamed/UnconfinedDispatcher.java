package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The dispatcher that runs in the caller's thread: it needs no dispatch (Dispatcher.isDispatchNeeded).
 */
public final class UnconfinedDispatcher extends Dispatcher {
    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();

    @Override
    public final void dispatchImpl(CoroutineContext context, Runnable runnable) {
        throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function.");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Unconfined";
    }
}
