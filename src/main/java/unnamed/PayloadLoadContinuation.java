/*
 * Suspension state for RequestPayload.load: keeps the resumed value, the label and the locals flag
 * and source across a suspension, and on resume calls load again with false and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayloadLoadContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public boolean flag;

    public ConfigSource source;

    public final RequestPayload payload;

    public PayloadLoadContinuation(RequestPayload requestPayload, Continuation continuation) {
        super(continuation);
        this.payload = requestPayload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.payload.load(false, this);
    }
}
