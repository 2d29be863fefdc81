package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The task table's suspend lookup that each sync repository takes (ComponentProvider): kind picks
 * the entity branch of IdLookupCoroutineKt.idLookupCoroutine, which runs on repository with the
 * payload. The continuation passed at construction is unused (callers pass null).
 */
public final class IdLookupCoroutine implements Function2 {
    public final GoalTaskRelationDao repository;
    public final int kind;

    public IdLookupCoroutine(GoalTaskRelationDao repository, Continuation continuation, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object payload, Object continuation) {
        return IdLookupCoroutineKt.idLookupCoroutine(this.repository, this.kind, payload, (Continuation) continuation);
    }
}
