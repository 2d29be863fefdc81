package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Installs and restores a context's thread-context elements around a block, through the coroutine
 * library's own thread-context support.
 */
public final class ThreadContexts {

    private ThreadContexts() {
    }

    /** Installs the elements of context (countOrElement as the library counts them) and returns the old state. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** Puts back the state that updateThreadContext returned. */
    public static void restoreThreadContext(CoroutineContext context, Object oldValue) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldValue);
    }
}
