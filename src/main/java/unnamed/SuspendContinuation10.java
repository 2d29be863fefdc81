/*
 * Resume point for a suspended fetchSessionIdentifiers call, holding its saved state, last result
 * and state label, and re-entering that function with itself on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.SuspendContinuation10Types.AppHelpers;

/**
 * State machine continuation for {@link AppHelpers#fetchSessionIdentifiers}.
 */
public final class SuspendContinuation10 extends ContinuationImpl {
    public Object savedState;
    public Object result;
    public int labelBits;
    public final AppHelpers owner;

    public SuspendContinuation10(AppHelpers appHelpers, Continuation completion) {
        super(completion);
        owner = appHelpers;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of the label tells fetchSessionIdentifiers that it is being resumed
        // with this continuation, not called fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.fetchSessionIdentifiers(null, this);
    }
}
