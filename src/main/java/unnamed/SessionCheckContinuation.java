package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionCheckContinuation extends ContinuationImpl3 {

    public final PaymentSessionManager owner;

    public SessionIdentity identity;

    public long timestamp;

    public Object result;

    public int state;

    public SessionCheckContinuation(PaymentSessionManager paymentSessionManager, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = paymentSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.verifyIdentity(null, 0L, this);
    }
}
