package unnamed;

import java.util.UUID;

import kotlin.coroutines.Continuation;

/**
 * Resolves an id (ViewModelActionReference 14 binds it; nothing builds that case yet).
 */
public interface UuidResolver {
    Object resolve(UUID id, Continuation continuation);
}
