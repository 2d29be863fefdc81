/*
 * Adapts AbstractList to two abstract hooks: size() delegates to computeSize() and remove(int) to
 * removeAt(int), so subclasses implement those instead.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;
import java.util.AbstractList;
import java.util.List;

public abstract class BaseIndexedList extends AbstractList implements List, KMutableList {
    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    public abstract int computeSize();

    public abstract Object removeAt(int i);

    public BaseIndexedList() {
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public BaseIndexedList(int i) {
    }
}
