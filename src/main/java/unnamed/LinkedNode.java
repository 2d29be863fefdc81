package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A node of a concurrent singly linked list that can be unlinked: next is set once, by
 * trySetNext, and remove() links the previous node past this one.
 */
public abstract class LinkedNode {
    public final AtomicReference<Object> next = new AtomicReference<>(null);
    public volatile LinkedNode prev;

    public LinkedNode(LinkedNode prev) {
        this.prev = prev;
    }

    /**
     * The next node, the closed sentinel, or null at the tail.
     */
    public final Object nextOrClosed() {
        return this.next.get();
    }

    /**
     * Links node after this one; false when another node was linked first.
     */
    public final boolean trySetNext(LinkedNode node) {
        if (this.next.compareAndSet(null, node)) {
            node.prev = this;
            return true;
        }
        return false;
    }

    public abstract boolean isRemoved();

    /**
     * Unlinks this node; the tail (no next node) stays linked.
     */
    public final void remove() {
        Object after = this.next.get();
        if (!(after instanceof LinkedNode)) {
            return;
        }
        LinkedNode before = this.prev;
        LinkedNode following = (LinkedNode) after;
        following.prev = before;
        if (before != null) {
            before.next.compareAndSet(this, following);
        }
        this.prev = null;
    }
}
