/*
 * Process-wide map whose keys are held weakly and whose calls are synchronized.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    public static final Map weakCache = Collections.synchronizedMap(new WeakHashMap());
}
