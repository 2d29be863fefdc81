/*
 * Holds a per-thread slot CURRENT shared by all instances, a callback, a handler list, a queued
 * list, a dispatcher created with this batch, and a dispatching flag that starts false.
 */
package unnamed;

import java.util.ArrayList;

public final class RequestBatch {
    public static final ThreadLocal CURRENT = new ThreadLocal<>();
    public EmojiRepository callback;
    public final PlaceholderList handlers = new PlaceholderList(0);
    public final ArrayList queued = new ArrayList<>();
    public final TaggedDelegate dispatcher = new TaggedDelegate(4, this);
    public boolean dispatching = false;
}
