/*
 * Completion handler for one of several pending results that an AwaitAllState waits on together. A
 * failure tries to resume the shared continuation with a FailureResult and, if that resume is
 * accepted, calls disposeHandles on the disposer when one is set. A success decrements the
 * parent's pending counter, and the handler that brings it to zero collects every completed value
 * in array order and resumes the continuation with that list. The disposer slot is a volatile
 * field read and written through Unsafe at an offset computed once when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitAllHandler extends ThrowableConsumer {

    public static final long DISPOSER_OFFSET;

    public static final AtomicReferenceFieldUpdater DISPOSER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(
                    AwaitAllHandler.class, Object.class, "_disposer$volatile"
            );

    public final AwaitAllState parent;

    public final PendingContinuation continuation;

    public Refreshable handle;

    private volatile Object _disposer$volatile;

    public AwaitAllHandler(AwaitAllState awaitAllState, PendingContinuation pendingContinuation) {
        this.parent = awaitAllState;
        this.continuation = pendingContinuation;
    }

    @Override
    public final boolean isCancellingHandler() {
        return false;
    }

    @Override
    public final void handle(Throwable th) {
        if (th != null) {
            PendingContinuation pendingContinuation = this.continuation;

            // A null token means the resume was not accepted, and the handler then does nothing
            // more.
            CompletionState2 token = pendingContinuation.tryResume(new FailureResult(th, false), null);
            if (token != null) {
                pendingContinuation.completeResume(token);
                HandleDisposer disposer = getDisposer();
                if (disposer != null) {
                    disposer.disposeHandles();
                    return;
                }
                return;
            }
            return;
        }
        AtomicIntegerFieldUpdater pendingUpdater = AwaitAllState.PENDING_UPDATER;
        AwaitAllState awaitAllState = this.parent;
        // Only the call that takes the counter to zero builds the result: with three deferreds,
        // the first two successes leave 2 and 1 and return, and the third reaches 0.
        if (pendingUpdater.decrementAndGet(awaitAllState) == 0) {
            PendingResult[] results = awaitAllState.deferreds;

            ArrayList arrayList = new ArrayList(results.length);
            int length = results.length;
            int i = 0;
            while (i < length) {
                PendingResult result = results[i];

                Object completed = result.completedValue();
                arrayList.add(completed);
                i++;
            }
            this.continuation.resumeWith(arrayList);
        }
    }

    public final HandleDisposer getDisposer() {
        DISPOSER_UPDATER.getClass();
        // getClass() on the updater only dereferences it; the value itself comes from a volatile
        // load at DISPOSER_OFFSET.
        return (HandleDisposer) UnsafeAccess.UNSAFE.getObjectVolatile(this, DISPOSER_OFFSET);
    }

    public final void setDisposer(HandleDisposer handleDisposer) {
        DISPOSER_UPDATER.getClass();
        UnsafeAccess.UNSAFE.putObjectVolatile(this, DISPOSER_OFFSET, handleDisposer);
    }

    static {
        try {
            // A failure to find the field propagates out of the static initializer, so the class
            // fails to initialize.
            DISPOSER_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(AwaitAllHandler.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
