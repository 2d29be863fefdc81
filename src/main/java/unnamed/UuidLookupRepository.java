package unnamed;

import java.util.UUID;

import kotlin.coroutines.Continuation;

/**
 * Loads an item, or the items related to it, by id (ViewModelActionReference 13, 22 and its
 * default bind these; nothing builds those cases yet).
 */
public interface UuidLookupRepository {
    Object loadById(UUID id, Continuation continuation);

    Object loadRelatedById(UUID id, Continuation continuation);
}
