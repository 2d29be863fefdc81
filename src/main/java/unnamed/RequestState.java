/*
 * Groups an of instance held as lock, an empty HashMap cache and a dirty flag that starts false.
 */
package unnamed;

import java.util.HashMap;

public final class RequestState {
    public final of lock;

    public final HashMap cache;

    public boolean dirty;

    public RequestState() {
        this.dirty = false;
        this.lock = new of();
        this.cache = new HashMap<>();
    }
}
