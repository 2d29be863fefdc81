/*
 * A read-only view of a range of another read-only list: an index is shifted by the offset into
 * the backing list, and nothing is copied.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends AbstractReadOnlyList implements RandomAccess {
    public final AbstractReadOnlyList list;
    public final int offset;
    public final int length;

    public SubList(AbstractReadOnlyList abstractReadOnlyList, int i, int i2) {
        super(0);
        this.list = abstractReadOnlyList;
        this.offset = i;
        // The range is checked against the backing list's size. For example, a 10-element list
        // with 2 and 5 gives length 3, and get(0) reads list.get(2).
        ViewDragCallback.checkFromToRange(i, i2, abstractReadOnlyList.getSize());
        this.length = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        int i2 = this.length;
        if (i >= 0 && i < i2) {
            return this.list.get(this.offset + i);
        }
        CoroutineErrors.throwIndexOutOfBounds(HashCombiner.concat("index: ", i, i2, ", size: "));
        return null;
    }

    @Override
    public final List subList(int i, int i2) {
        ViewDragCallback.checkFromToRange(i, i2, this.length);
        int i3 = this.offset;
        // A nested sublist points straight at the original list with combined offsets. For
        // example, on the range 2..5, subList(1, 3) becomes SubList(list, 3, 5).
        return new SubList(this.list, i + i3, i3 + i2);
    }
}
