/*
 * Read-only window of length elements, starting at offset, in another ImmutableList. It shares the
 * original's backing array rather than copying it. Indexes are checked against the window's length
 * and then shifted by offset into the original.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList original;

    public ImmutableSubList(ImmutableList immutableList, int offset, int length) {
        this.original = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.original.internalArray();
    }

    @Override
    public final int internalArrayEnd() {
        // Example: an original that starts at 2, with offset 3 and length 4, gives the array range
        // from 5 to 9.
        return this.original.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.original.internalArrayStart() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        // Checked against length, not the original's size, so index 4 in a length-4 window fails
        // even when the original holds more items.
        GeneralUtils.checkElementIndex(i, this.length);
        return this.original.get(i + this.offset);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked in window terms and then shifted, so the new view comes from the
        // original, not from this one. For example, subList(1, 3) at offset 3 asks the original
        // for 4 to 6.
        GeneralUtils.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableList immutableList = this.original;
        int start = this.offset;
        return immutableList.subList(fromIndex + start, toIndex + start);
    }
}
