package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionIdentityContinuation extends s80 {
    public SessionIdentity identity;
    public ResultHandler wrapped;
    public int savedInt;
    public Object result;
    public int resultFlags;
    public final SessionPublisher publisher;

    public SessionIdentityContinuation(SessionPublisher sessionPublisher, s80 completion) {
        super(completion);
        this.publisher = sessionPublisher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= 0x80000000;
        // Stores the result and sets bit 31 of resultFlags, then re-enters saveIdentity with a
        // null first argument.
        return this.publisher.saveIdentity(null, this);
    }
}
