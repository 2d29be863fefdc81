/*
 * Keeps list elements in an Object array that may have spare capacity, and counts only the first
 * size slots. Every mutating method calls ensureMutable first, so a list built with mutable false,
 * such as EMPTY, throws UnsupportedOperationException on any change, even one that would change
 * nothing. Capacity grows to size*3/2+1. add, remove and set bump modCount, so AbstractList
 * iterators detect changes made while they are open. copyWithCapacity turns any instance into a
 * mutable copy.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class GrowableArrayList extends AbstractList implements RandomAccess, ByteStringReader {
    /**
     * Shared immutable instance with zero capacity; to add to it, callers must first copy it, for
     * example with copyWithCapacity.
     */
    public static final GrowableArrayList EMPTY = new GrowableArrayList(new Object[0], 0, false);
    public boolean mutable;
    /**
     * Slots from size up to array.length are spare and never reached by get, which checks indices
     * against size.
     */
    public Object[] array;
    public int size;

    public GrowableArrayList(Object[] array, int size, boolean mutable) {
        this.mutable = mutable;
        this.array = array;
        this.size = size;
    }

    /**
     * Valid indices run from 0 to size - 1; with size 3, both 3 and -1 raise
     * IndexOutOfBoundsException with a message built from the index and the size.
     */
    public final void checkIndex(int index) {
        if (index >= 0) {
            if (index < this.size) {
                return;
            }
        }

        final StringBuilder sb = new StringBuilder(HashCombiner.appendAndClose("Index:", index, ", Size:"));
        sb.append(this.size);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    @Override
    public final void add(int position, Object element) {
        this.ensureMutable();
        // position may equal size, which appends; with size 4, positions 0 through 4 are accepted.
        if (position >= 0) {
            int currentSize = this.size;
            if (position <= currentSize) {
                Object[] target;
                final Object[] source;
                // With spare room, the tail shifts right by one in place; System.arraycopy handles
                // the overlapping ranges.
                if (currentSize < this.array.length) {
                    target = this.array;
                    System.arraycopy(target, position, target, (position + 1), currentSize - position);
                } else {
                    // When the array is full, size 4 grows to 4*3/2+1 = 7 slots, and the +1 lets a
                    // zero-length array grow to 1. Head and tail are then copied around a gap at
                    // position.
                    int capacity = currentSize * 3 / 2 + 1;
                    target = new Object[capacity];
                    source = this.array;
                    System.arraycopy(source, 0, target, 0, position);
                    Object[] current = this.array;
                    System.arraycopy(current, position, target, (position + 1), (this.size - position));
                    this.array = target;
                }

                this.array[position] = element;
                ++this.size;
                ++super.modCount;
                return;
            }
        }

        StringBuilder message = new StringBuilder(HashCombiner.appendAndClose("Index:", position, ", Size:"));
        message.append(this.size);
        throw new IndexOutOfBoundsException(message.toString());
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Checked up front because addAll makes no add calls for an empty collection, and without
        // this check an immutable list would not throw; clear, removeAll, retainAll and
        // addAll(int, …) check first for the same reason.
        this.ensureMutable();
        return super.addAll(collection);
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final GrowableArrayList copyWithCapacity(int capacity) {
        // The copy keeps size and gets the requested capacity: size 3 with capacity 8 gives an
        // 8-slot mutable list of the same three elements, even when this list is immutable. A
        // capacity below size goes to ArgumentErrors.fail().
        if (capacity >= this.size) {
            Object[] copy = Arrays.copyOf(this.array, capacity);
            return new GrowableArrayList(copy, this.size, true);
        }
        ArgumentErrors.fail();
        return null;
    }

    @Override
    public final void clear() {
        this.ensureMutable();
        super.clear();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof List)) {
            return false;
        } else if (!(other instanceof RandomAccess)) {
            return super.equals(other);
        } else {
            List list = (List) other;
            int count = this.size();
            if (count != list.size()) {
                return false;
            } else {
                for (int i = 0; i < count; ++i) {
                    // After the sizes match, elements are compared in order using this list's
                    // element equals.
                    if (!(this.get(i).equals(list.get(i)))) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.array[index];
    }

    @Override
    public final int hashCode() {
        // Uses the List contract's formula, so equal lists of other classes hash the same; [x]
        // gives 31 + x.hashCode().
        int hash = 1;

        for (int i = 0; i < this.size(); ++i) {
            hash = hash * 31 + this.get(i).hashCode();
        }

        return hash;
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        Object[] current = this.array;
        Object removed = current[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; otherwise the elements after index move left
        // by one.
        if (index < (currentSize - 1)) {
            current = this.array;
            System.arraycopy(current, (index + 1), current, index, (currentSize - index) - 1);
        }

        this.size = this.size - 1;
        ++super.modCount;
        return removed;
    }

    @Override
    public final boolean remove(Object element) {
        this.ensureMutable();
        // AbstractList.indexOf finds the first equal element, so only that one occurrence is
        // removed.
        int position = this.indexOf(element);
        if (position == -1) {
            return false;
        } else {
            this.remove(position);
            return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int index, Object element) {
        this.ensureMutable();
        this.checkIndex(index);
        Object[] current = this.array;
        Object previous = current[index];
        current[index] = element;
        // set also bumps modCount, so an open iterator fails after a replacement as well.
        ++super.modCount;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object element) {
        this.ensureMutable();
        int currentSize = this.size;
        Object[] current = this.array;
        // Appending to a full array uses the same growth rule: 10 slots become 16.
        if (currentSize == current.length) {
            this.array = Arrays.copyOf(current, currentSize * 3 / 2 + 1);
        }

        this.array[this.size++] = element;
        ++super.modCount;
        return true;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        this.ensureMutable();
        return super.addAll(index, collection);
    }
}
