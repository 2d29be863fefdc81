package unnamed;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The initial capacity of a hash map that is to hold a number of entries without growing, as the
 * Kotlin standard library computes it (its mapCapacity is not visible to Kotlin callers).
 */
public final class MapUtil {

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * A map of the pairs' first to second values, in the pairs' order (a later pair with the same
     * key replaces the earlier value), as Kotlin's mapOf builds it.
     */
    public static Map mapOf(ObjectPair... pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (ObjectPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
