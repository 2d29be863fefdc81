/*
 * Holds the suspended locals of SessionRepository.fetch between resumptions. invokeSuspend records
 * the resumed result and calls fetch again with this object, so it can continue from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public SuspendAction action;

    public Object result;

    public int index;

    public int label;

    public int count;

    public String key;

    public String[] keys;

    public final SessionRepository repository;

    public ContinuationState(SessionRepository sessionRepository, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.repository = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, following the usual
        // Kotlin state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return SessionRepository.fetch(this.repository, null, 0, this);
    }
}
