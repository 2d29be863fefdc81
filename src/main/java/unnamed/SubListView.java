/*
 * Read-only view of a slice of a parent ArrayBackedList, starting at offset and holding size
 * elements. Reads and backing-array bounds are shifted by offset onto the parent. Sub-lists of
 * this view are cut from the parent directly, so views never nest more than one level.
 */
package unnamed;

public final class SubListView extends ArrayBackedList {
    public final ArrayBackedList parent;
    public final transient int size;
    public final transient int offset;

    public SubListView(ArrayBackedList parent, int offset, int size) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object[] backingArray() {
        return parent.backingArray();
    }

    @Override
    public final int arrayStart() {
        return offset + parent.arrayStart();
    }

    /**
     * With parent start 2, offset 3 and size 4, the view reports arrayStart 5 and arrayEnd 9.
     */
    @Override
    public final int arrayEnd() {
        return offset + parent.arrayStart() + size;
    }

    @Override
    public ArrayBackedList subList(int fromIndex, int toIndex) {
        // The range is checked against this view's size before it is shifted into parent indices.
        CloseableUtil.checkRange(fromIndex, toIndex, size);
        int start = offset;
        return parent.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public Object get(int i) {
        CloseableUtil.checkIndex(i, size);
        return parent.get(i + offset);
    }

    @Override
    public int size() {
        return size;
    }
}
