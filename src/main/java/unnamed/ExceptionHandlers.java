package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The platform's coroutine exception handlers that GeneralUtils.handleCoroutineException asks
 * before the thread's own handler: on Android the one pre-handler.
 */
public final class ExceptionHandlers {
    public static final List HANDLERS = Collections.singletonList(new ChainedHandler());

    private ExceptionHandlers() {
    }
}
