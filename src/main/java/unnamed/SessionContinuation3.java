/*
 * Continuation for SubscriptionRepository.refreshPlanForIdentity; its fields keep an identity, a
 * cancellation and a flag across suspensions, and resuming re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.concurrent.CancellationException;

public final class SessionContinuation3 extends ContinuationImpl {
    public SessionIdentity identity;
    public CancellationException cancellation;
    public boolean flag;
    public Object result;
    public int label;
    public final SubscriptionRepository this$0;

    public SessionContinuation3(SubscriptionRepository repository, Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resumption, so refreshPlanForIdentity continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshPlanForIdentity((SessionIdentity) null, false, this);
    }
}
