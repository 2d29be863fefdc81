package unnamed;

/**
 * A one-shot UI event waiting in a view model's event queue. id grows by one per event, so a
 * screen that handled an event can drop exactly that one from the head of the queue.
 */
public final class QueuedEvent {
    public final long id;
    public final Object payload;

    public QueuedEvent(long id, Object payload) {
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueuedEvent)) {
            return false;
        }
        QueuedEvent that = (QueuedEvent) other;
        return id == that.id && ObjectEquality.equalsNullSafe(payload, that.payload);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(id) * 31 + (payload == null ? 0 : payload.hashCode());
    }
}
