/*
 * Holds the state of SessionPublisher.saveIdentity between suspensions. On resumption,
 * invokeSuspend records the result and sets the top bit of resultFlags. It then calls saveIdentity
 * again, passing null as the identity argument together with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SaveIdentityContinuation extends ContinuationImpl {
    public SessionIdentity identity;
    public ResultHandler wrapped;
    public int savedInt;
    public Object result;
    public int resultFlags;
    public final SessionPublisher publisher;

    public SaveIdentityContinuation(SessionPublisher sessionPublisher, Continuation completion) {
        super(completion);
        this.publisher = sessionPublisher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= 0x80000000;
        return this.publisher.saveIdentity(null, this);
    }
}
