package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Creates a result from a continuation argument and later receives the produced result.
 */
public interface ResultHandler {
    Object createResult(Continuation continuation);
    void onResult(Object result);
}
