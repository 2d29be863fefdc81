/*
 * Adapts a one-argument function reference so that a String result resumes a cancellable coroutine
 * continuation through SuspendStep.resumeOnce, sharing an AtomicBoolean flag with that call.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CancellableContinuation;

public final class CompletionCallback extends FunctionReferenceImpl implements ResultMapper {
    public final AtomicBoolean completed;
    public final CancellableContinuation continuation;

    public CompletionCallback(AtomicBoolean atomicBoolean, CancellableContinuation cancellableContinuation) {
        // Arity 1 and the descriptor describe a static helper on LiveDataUtils that takes the
        // flag, the continuation and the String.
        super(1, LiveDataUtils.class, "complete", "invokeSuspend$lambda$0$complete(Ljava/util/concurrent/atomic/AtomicBoolean;Lkotlinx/coroutines/CancellableContinuation;Ljava/lang/String;)V", 0);
        this.completed = atomicBoolean;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException.
        String str = (String) obj;
        SuspendStep.resumeOnce(this.completed, this.continuation, str);
        return UnitValue.INSTANCE;
    }
}
