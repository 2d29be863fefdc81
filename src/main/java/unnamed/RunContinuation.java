/*
 * Suspension state for SessionVisitorService.run. invokeSuspend saves the resumed result, sets the
 * sign bit of label (by Kotlin's state-machine convention this marks a resumed call) and re-enters
 * run with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
    public final SessionVisitorService owner;
    public Object result;
    public int label;

    public RunContinuation(SessionVisitorService sessionVisitorService, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = sessionVisitorService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
