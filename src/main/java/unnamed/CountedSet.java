/*
 * Abstract set whose size() delegates to computeSize, which each subclass supplies; neither
 * constructor stores anything.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, KMappedMarker {
    public CountedSet() {
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public CountedSet(int i) {
    }
}
