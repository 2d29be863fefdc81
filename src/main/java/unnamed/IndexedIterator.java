/*
 * Presents a list in reverse by driving a forward ListIterator of the source backwards. Each
 * forward step here is a backward step of delegate, and the other way round, with indexes mirrored
 * around size - 1.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * The iterator of IndexedListView's reversed view (kind 1): it walks delegate, an iterator over the
 * source list, backwards. TaskComputation reads delegate directly.
 */
public final class IndexedIterator implements ListIterator {
    public final List source;
    public final ListIterator delegate;

    public IndexedIterator(IndexedListView view, int index) {
        this.source = (List) view.source;
        // Reversed index i sits at source position size - i. With size 5, index 0 starts delegate
        // at 5, so next returns source element 4; index 5 starts at 0, so hasNext is false.
        this.delegate = this.source.listIterator(this.source.size() - index);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.delegate.previous();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object previous() {
        return this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        // With size 5 and delegate.previousIndex 4, the reversed nextIndex is 0.
        return this.source.size() - 1 - this.delegate.previousIndex();
    }

    @Override
    public final int previousIndex() {
        // With size 5 and delegate.nextIndex 5, the reversed previousIndex is -1, the start of the
        // view.
        return this.source.size() - 1 - this.delegate.nextIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
