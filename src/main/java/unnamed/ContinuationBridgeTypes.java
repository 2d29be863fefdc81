package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/**
 * The plain types ContinuationBridge (a guard's waiter: it resumes the continuation waiting for the guard
 * and clears the guard's owner) reads. Nothing in the program builds a ContinuationBridge; each type holds
 * only what it uses. ResumableContinuation names another role elsewhere (a suspend function's frame), so
 * these are imported into ContinuationBridge alone.
 */
public final class ContinuationBridgeTypes {

    private ContinuationBridgeTypes() {
    }

    /** A continuation resumed with a handler for its cancellation, or tried first and completed after. */
    public interface ResumableContinuation extends Continuation {
        void resumeValue(Object value, CancellationHandler handler);

        /** The resume token (a symbol), or null when the continuation could not be resumed. */
        Object tryResumeValue(Object value, CancellationHandler handler);

        void completeResume(Object token);
    }

    /** A waiter a guard is handed to; it records the segment slot it waits in. */
    public interface SuspendedWaiter extends GuardScope {
        void attachSegment(SegmentNode segment, int index);
    }

    /** The segment of the waiters' queue a waiter waits in. */
    public interface SegmentNode {
    }

    /** What runs when a resumed waiter is cancelled. */
    public interface CancellationHandler {
    }

    /**
     * The continuation that waits for the guard: its resume mode and context, the segment slot it waits
     * in, and its resumes, each with the handler that runs if it is cancelled after the resume.
     */
    public abstract static class PendingContinuation {
        public final int mode;
        public final CoroutineContext context;

        protected PendingContinuation(int mode, CoroutineContext context) {
            this.mode = mode;
            this.context = context;
        }

        public abstract void attachSegment(SegmentNode segment, int index);

        public abstract void resumeWithHandler(Object value, int mode, Function3 onCancellation);

        /** The resume token (a symbol), or null when the continuation could not be resumed. */
        public abstract <T> T tryResumeWithHandler(Object value, Function3 onCancellation);

        public abstract void completeResume(Object token);

        public abstract void resumeWith(Object result);
    }
}
