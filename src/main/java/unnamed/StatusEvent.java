package unnamed;

import java.util.UUID;

/**
 * One row of the task details list (a task card, Task4, or a cleared row): its stable id for the
 * adapter, its key, and the node it was built from.
 */
public interface StatusEvent {
    long getStableId();

    UUID getKey();

    Object getEventSourceNode();
}
