package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * The continuation a block runs under when it is started in another context without dispatch: it
 * reports that context and hands every result straight to the caller's continuation.
 */
public class ScopedContinuation implements Continuation, CoroutineStackFrame {
    public final CoroutineContext context;
    public final Continuation completion;

    public ScopedContinuation(CoroutineContext context, Continuation completion) {
        this.context = context;
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object result) {
        this.completion.resumeWith(result);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return this.completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) this.completion : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
