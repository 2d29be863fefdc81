/*
 * Puts a PendingContinuation behind a CloseableGuard so a suspended waiter can be resumed through
 * it. Context, segment attachment, resumeWith and completeResume go straight to the continuation.
 * Both resume paths also clear the guard's owner through CloseableGuard.ownerUpdater. resumeValue
 * clears it unconditionally and before resuming. tryResumeValue clears it only after the
 * continuation hands back a token.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import unnamed.ContinuationBridgeTypes.CancellationHandler;
import unnamed.ContinuationBridgeTypes.PendingContinuation;
import unnamed.ContinuationBridgeTypes.ResumableContinuation;
import unnamed.ContinuationBridgeTypes.SegmentNode;
import unnamed.ContinuationBridgeTypes.SuspendedWaiter;

public final class ContinuationBridge implements ResumableContinuation, SuspendedWaiter {

    public final CloseableGuard guard;

    public final PendingContinuation continuation;

    public ContinuationBridge(CloseableGuard guard, PendingContinuation continuation) {
        this.guard = guard;
        this.continuation = continuation;
    }

    @Override
    public final void attachSegment(SegmentNode segment, int index) {
        this.continuation.attachSegment(segment, index);
    }

    @Override
    public final void resumeValue(Object obj, CancellationHandler handler) {
        AtomicReferenceFieldUpdater ownerUpdater = CloseableGuard.ownerUpdater;
        CloseableGuard guard = this.guard;
        // The owner is cleared before the continuation resumes, so resumed code never sees the
        // guard still owned by this waiter.
        ownerUpdater.set(guard, null);
        BlockDispatcher providerFactory = new BlockDispatcher(guard, this);
        PendingContinuation continuation = this.continuation;
        // The continuation resumes in its own mode, and the resumed value is always
        // UnitValue.INSTANCE whatever obj holds.
        int mode = continuation.mode;
        // A cancellation callback built from a BlockDispatcher over the guard and this bridge is
        // passed with the resume.
        MultiCaseFunction onCancellation = new MultiCaseFunction(1, providerFactory);
        continuation.resumeWithHandler(UnitValue.INSTANCE, mode, onCancellation);
    }

    @Override
    public final DeviceInfoHandler tryResumeValue(Object obj, CancellationHandler handler) {
        UnitValue value = (UnitValue) obj;
        CloseableGuard guard = this.guard;
        DeviceInfoHandler token = this.continuation.tryResumeWithHandler(value, new MultiCaseFunction(guard, this));
        // When the token is null the guard keeps its owner. When it is non-null the owner is
        // cleared and the token goes back to the caller.
        if (token != null) {
            CloseableGuard.ownerUpdater.set(guard, null);
        }
        return token;
    }

    @Override
    public final void completeResume(Object obj) {
        this.continuation.completeResume(obj);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }
}
