/*
 * Releases one slot of an AbstractTask's ring buffer, identified by its logical sequence, when
 * refresh is called.
 */
package unnamed;

public final class CancellableRelease implements Refreshable {

    public final AbstractTask queue;

    public final long sequence;

    public final Object item;

    public final ou signal;

    public CancellableRelease(
            AbstractTask queue,
            long logicalSequence,
            Object releaseItem,
            ou signal
    ) {
        this.queue = queue;
        this.sequence = logicalSequence;
        this.item = releaseItem;
        this.signal = signal;
    }

    @Override
    public final void refresh() {
        AbstractTask queue = this.queue;

        synchronized (queue) {
            long processed = queue.headSequence();
            // Sequences below the head are already consumed, so there is nothing to release.
            if (sequence < processed) return;

            Object[] buf = queue.slots;
            // The mask needs a power-of-two buffer: with length 8, sequence 13 maps to index 5;
            // the identity check below then skips a slot already reused by another entry.
            int idx = (int) sequence & (buf.length - 1);
            if (buf[idx] != this) return;

            IndexChecks.store(buf, sequence, IndexChecks.NO_VALUE);

            queue.onSlotReleased();
        }
    }
}
