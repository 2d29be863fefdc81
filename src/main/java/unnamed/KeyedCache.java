/*
 * Base for caches that keep entries in insertion order; subclasses supply compute.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class KeyedCache {
    public final LinkedHashMap cache = new LinkedHashMap();

    public abstract Object compute(CoroutineInvoker coroutineInvoker);
}
