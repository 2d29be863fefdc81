/*
 * One segment of a semaphore's queue, with an atomic array of SemaphoreConstants.SEGMENT_SIZE
 * slots whose size getSegmentSize reports.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ConcurrentSegment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(final long n, final SemaphoreSegment semaphoreSegment, final int n2) {
        super(n, semaphoreSegment, n2);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void clearSlot(final int n, final CoroutineContext coroutineContext) {
        final MarkerSymbol cleared = SemaphoreConstants.CLEARED_SLOT;
        // Marks slot n with SemaphoreConstants.CLEARED_SLOT and then reports the change through
        // onSlotCleaned.
        this.slots.set(n, cleared);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
