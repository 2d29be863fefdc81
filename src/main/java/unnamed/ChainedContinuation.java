/*
 * Holds the suspended state of AuthSession.requestRegistration. invokeSuspend records the resumed
 * value, sets the sign bit of resumeLabel and calls requestRegistration again with a null argument
 * and this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {

    public RegistrationState L$0;
    public Object result;
    public int resumeLabel;
    public final AuthSession this$0;

    public ChainedContinuation(AuthSession authSession, Continuation continuation) {
        super(continuation);
        this.this$0 = authSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= 0x80000000;
        return this.this$0.requestRegistration(null, this);
    }
}
