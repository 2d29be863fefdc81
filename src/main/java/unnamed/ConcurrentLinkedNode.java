/*
 * Node of a lock-free doubly linked list whose volatile next and prev links are read and swapped
 * through sun.misc.Unsafe, at field offsets looked up once in the static block. setNextIfNull and
 * close both succeed only while next is null: the first links a successor, and the second stores a
 * closed sentinel that getNextAlive reports as null. Subclasses decide removal through isRemoved.
 * remove then links the nearest live neighbours to each other, retrying when concurrent changes
 * interfere.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class ConcurrentLinkedNode {

    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(
            ConcurrentLinkedNode.class, Object.class, "_next$volatile");
    public static final long nextOffset;
    public static final AtomicReferenceFieldUpdater prevUpdater;
    public static final long prevOffset;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            nextOffset = unsafe.objectFieldOffset(ConcurrentLinkedNode.class.getDeclaredField("_next$volatile"));
            prevUpdater = AtomicReferenceFieldUpdater.newUpdater(ConcurrentLinkedNode.class, Object.class, "_prev$volatile");
            prevOffset = unsafe.objectFieldOffset(ConcurrentLinkedNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A new node starts with prev pointing at the given segment and next null.
     */
    public ConcurrentLinkedNode(LinkedSegment segment) {
        this._prev$volatile = segment;
    }

    public final void clearPrev() {
        prevUpdater.getClass();
        UnsafeHolder.UNSAFE.putObjectVolatile(this, prevOffset, null);
    }

    public abstract boolean isRemoved();

    /**
     * Walks back through prev links past every removed node, and returns null if the chain runs
     * out before a live node.
     */
    public final ConcurrentLinkedNode findPrevAlive() {
        ConcurrentLinkedNode node = getPrev();
        while (node != null && node.isRemoved()) {
            prevUpdater.getClass();
            node = (ConcurrentLinkedNode) UnsafeHolder.UNSAFE.getObjectVolatile(node, prevOffset);
        }

        return node;
    }

    public final ConcurrentLinkedNode getNextAlive() {
        Object obj = getNextRaw();
        // A closed node reports no successor, the same as a node whose next is still null.
        if (obj == RelaxUtils.CLOSED_SENTINEL) {
            obj = null;
        }
        return (ConcurrentLinkedNode) obj;
    }

    public final Object getNextRaw() {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = nextUpdater;
        atomicReferenceFieldUpdater.getClass();
        return UnsafeHolder.UNSAFE.getObjectVolatile(this, nextOffset);
    }

    public final ConcurrentLinkedNode getPrev() {
        prevUpdater.getClass();
        return (ConcurrentLinkedNode) UnsafeHolder.UNSAFE.getObjectVolatile(this, prevOffset);
    }

    /**
     * Swaps null for the closed sentinel and retries if the swap fails while next still reads
     * null. Once next holds anything, a successor or the sentinel, it returns false.
     */
    public final boolean close() {
        while (true) {
            do {
                DeviceInfoHandler obj = RelaxUtils.CLOSED_SENTINEL;

                nextUpdater.getClass();
                boolean succeeded = UnsafeHolder.UNSAFE.compareAndSwapObject(this, nextOffset, null, obj);

                if (succeeded) {
                    return true;
                }
            } while (getNextRaw() == null);

            return false;
        }

    }

    /**
     * A node with no live successor, the tail or a closed node, is left in place.
     */
    public final void remove() {
        if (getNextAlive() == null) {
            return;
        }

        l1:
        while (true) {
            ConcurrentLinkedNode prev = findPrevAlive();
            ConcurrentLinkedNode next = getNextAlive();
            next.getClass();
            while (true) {
                ConcurrentLinkedNode current = next;
                // Skips forward past removed successors, but stops at the last node even if it is
                // removed, since that node has no live next.
                if (current.isRemoved()) {
                    next = current.getNextAlive();
                    if (next != null) {
                        continue;
                    }
                }
                while (true) {
                    prevUpdater.getClass();
                    Unsafe unsafe = UnsafeHolder.UNSAFE;
                    Object obj = unsafe.getObjectVolatile(current, prevOffset);
                    ConcurrentLinkedNode oldPrev = (ConcurrentLinkedNode) obj;
                    // A null prev stays null, so a node that has lost its back link is not
                    // relinked; otherwise prev is pointed at the nearest live predecessor, and the
                    // forward link is written only after this swap succeeds.
                    ConcurrentLinkedNode newPrev = (oldPrev != null) ? prev : null;
                    // A failed swap is retried while prev still holds the value read; once prev
                    // changes, the enclosing loop reads it again.
                    do {
                        if (unsafe.compareAndSwapObject(current, prevOffset, obj, newPrev)) {
                            if (prev != null) {
                                nextUpdater.getClass();
                                unsafe.putObjectVolatile(prev, nextOffset, current);
                            }
                            // Restarts from the top when the successor was itself removed and
                            // still has a live next, or when the chosen predecessor was removed in
                            // the meantime.
                            if (current.isRemoved() && current.getNextAlive() != null || prev != null && prev.isRemoved()) {
                                continue l1;
                            }
                            return;
                        }
                    } while (unsafe.getObjectVolatile(current, prevOffset) == obj);
                }
            }
        }
    }

    public final boolean setNextIfNull(LinkedSegment segment) {
        while (true) {
            nextUpdater.getClass();
            // Loops only when the swap failed yet next still reads null. It returns false as soon
            // as next is set, including to the closed sentinel.
            boolean b = UnsafeHolder.UNSAFE.compareAndSwapObject(this, nextOffset, null, segment);
            if (b) {
                return true;
            }
            Object obj = UnsafeHolder.UNSAFE.getObjectVolatile(this, nextOffset);
            if (obj != null) {
                return false;
            }
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
