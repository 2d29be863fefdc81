/*
 * Keeps the suspended state of SessionPublisher.renewSession between suspension points. L$0
 * retains a ProSubscription, result holds the value resumed with, and label holds the step
 * reached.
 */
package unnamed;

import com.fenlania.relax.domain.model.ProSubscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public ProSubscription L$0;
    public Object result;
    public int label;
    public final SessionPublisher this$0;

    public SuspendContinuation7(SessionPublisher sessionPublisher, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionPublisher;
    }

    /**
     * Stores the resumed value and re-enters renewSession with this continuation, passing null as
     * its second argument.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumption through this continuation
        this.label |= Integer.MIN_VALUE;
        return SessionPublisher.renewSession(this.this$0, null, this);
    }
}
