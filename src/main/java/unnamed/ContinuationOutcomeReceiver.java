/*
 * Bridges a platform OutcomeReceiver to a Kotlin continuation. The inherited AtomicBoolean starts
 * false, and compareAndSet lets only the first result or error resume the continuation; every
 * later callback is ignored.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final kotlin.coroutines.Continuation continuation;

    public ContinuationOutcomeReceiver(kotlin.coroutines.Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable exception) {
        if (compareAndSet(false, true)) {
            // Errors resume through the wrapper that CommonUtils5.toFailure builds, not as the raw
            // exception.
            continuation.resumeWith(CommonUtils5.toFailure(exception));
        }
    }

    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
