/*
 * Reversed view of another ImmutableList that keeps the forward list and maps every index, search
 * and sublist back onto it. reverse returns the forward list, and contains, size and isPartialView
 * simply delegate to it.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReverseImmutableList extends ImmutableList {
    public final transient ImmutableList forward;

    public ReverseImmutableList(ImmutableList immutableList) {
        this.forward = immutableList;
    }

    @Override // unnamed.ImmutableCollection
    public final boolean contains(Object obj) {
        return this.forward.contains(obj);
    }

    @Override // unnamed.ImmutableList
    public final ImmutableList reverse() {
        return this.forward;
    }

    @Override // unnamed.ImmutableCollection
    public final boolean isPartialView() {
        return this.forward.isPartialView();
    }

    @Override // unnamed.ImmutableList, java.util.List
    public final Object get(int i) {
        ImmutableList immutableList = this.forward;
        IndexChecks.checkElementIndex(i, immutableList.size());
        // Index i maps to size - 1 - i; for example, with size 5, index 1 reads forward index 3.
        return immutableList.get((immutableList.size() - 1) - i);
    }

    @Override // unnamed.ImmutableList, java.util.List
    public final int indexOf(Object obj) {
        ImmutableList immutableList = this.forward;
        // The first match in reversed order is the last match in forward order; for forward [a, b,
        // a], indexOf(a) takes lastIndexOf = 2 and returns 0.
        int iLastIndexOf = immutableList.lastIndexOf(obj);
        if (iLastIndexOf >= 0) {
            return (immutableList.size() - 1) - iLastIndexOf;
        }
        return -1;
    }

    @Override // unnamed.ImmutableCollection
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // unnamed.ImmutableList, java.util.List
    public final int lastIndexOf(Object obj) {
        ImmutableList immutableList = this.forward;
        // By symmetry, the last match here is the first forward match mapped through size - 1 -
        // index.
        int iIndexOf = immutableList.indexOf(obj);
        if (iIndexOf >= 0) {
            return (immutableList.size() - 1) - iIndexOf;
        }
        return -1;
    }

    @Override // unnamed.ImmutableList, java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // unnamed.ImmutableList, java.util.List
    public final ImmutableList subList(int i, int i2) {
        ImmutableList immutableList = this.forward;
        IndexChecks.checkPositionIndexes(i, i2, immutableList.size());
        // The reversed range [i, i2) corresponds to the forward range [size - i2, size - i), which
        // is then reversed; with size 5, subList(1, 3) takes forward subList(2, 4) reversed.
        return immutableList.subList(immutableList.size() - i2, immutableList.size() - i).reverse();
    }

    @Override // unnamed.ImmutableCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.forward.size();
    }
}
