/*
 * Builds, in its static initializer, a set backed by a WeakHashMap, whose entries are held by weak
 * keys.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSetHolder {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
