/*
 * Read-only ListIterator over r02 that moves a cursor between 0 and a size captured at
 * construction; add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListViewIterator extends BaseIterator implements ListIterator {

    /**
     * Taken once from the source, so elements added or removed later do not change what hasNext
     * reports.
     */
    public final int size;
    /**
     * Cursor position: next returns the element at index and then advances, while previous steps
     * back first and returns the element there.
     */
    public int index;
    public final r02 list;

	public ListViewIterator(r02 source, int i) {
        super(0);
        int size = source.size();
        // The start position is checked against the list size before it is stored.
        GeneralUtils.checkPositionIndex(i, size);
        this.size = size;
        this.index = i;
        this.list = source;
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return getElement(i);
        }
        ErrorHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return getElement(i);
        }
        ErrorHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // For a list of 3 with index 0, previousIndex is -1 and hasPrevious is false; after three
        // next calls index is 3 and hasNext is false.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
