package unnamed;

import kotlin.collections.ArrayDeque;

/**
 * The one-shot events a view model has queued for its screen, oldest first; each gets the next
 * id from lastId.
 */
public final class EventQueue {
    public final ArrayDeque items;
    public long lastId;

    public EventQueue(int initialCapacity) {
        this.items = new ArrayDeque(initialCapacity);
    }
}
