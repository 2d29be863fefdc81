package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Implementations take a Continuation and return an untyped result.
 */
public interface Transformer {
    Object transform(Continuation continuation);
}
