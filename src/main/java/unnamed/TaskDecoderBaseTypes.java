package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The types TaskDecoderBase's uncalled helpers (interceptContinuation, rc4Transform) and
 * ResultUnwrapper.resumeWithResult read. ResumableContinuation names another role elsewhere (a suspend
 * function's frame), so these are imported where they are read.
 */
public final class TaskDecoderBaseTypes {

    private TaskDecoderBaseTypes() {
    }

    /** A cancellable continuation over a delegate, in a resume mode: kotlinx's CancellableContinuationImpl. */
    public static class ResumableContinuation extends CancellableContinuationImpl {

        public ResumableContinuation(int mode, Continuation delegate) {
            super(delegate, mode);
        }
    }

    /**
     * A continuation dispatched to its delegate: the delegate, the thread-context value its resumes run
     * with, and the cancellable continuation it holds for reuse (null when it holds none).
     */
    public abstract static class CoroutineContinuation {
        public final Continuation delegate;
        public final Object resultValue;

        protected CoroutineContinuation(Continuation delegate, Object resultValue) {
            this.delegate = delegate;
            this.resultValue = resultValue;
        }

        public abstract ResumableContinuation claimReusableContinuation();
    }

    /**
     * The state of rc4Transform's cipher, whose key stands in the code. Nothing calls rc4Transform and
     * nothing tells what data it is for, so it may hide the program's own data: the state cannot be made
     * and rc4Transform decodes nothing.
     */
    public static final class Rc4State {
        public Object state;
        public int index;
        public int position;

        public Rc4State(int kind) {
            throw new UnsupportedOperationException("rc4Transform");
        }
    }
}
