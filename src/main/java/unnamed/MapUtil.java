package unnamed;

import kotlin.collections.MapsKt;

/**
 * The initial capacity of a hash map that is to hold a number of entries without growing, as the
 * Kotlin standard library computes it (its mapCapacity is not visible to Kotlin callers).
 */
public final class MapUtil {

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
