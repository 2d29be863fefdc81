/*
 * Abstract policy exposing its keys, a count and an event handler, with one shared static Tracker.
 */
package unnamed;

import java.util.Set;

public abstract class TaskPolicy {

    public static final Tracker TRACKER = new Tracker();

    public abstract Set getKeys();

    public abstract void handle(Event event, ContextWriter ctx);

    public abstract int getCount();
}
