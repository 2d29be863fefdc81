/*
 * Keeps a set of elements, null included, in two parallel arrays: values holds the elements and
 * hashes holds each element's hash at the same position, with the first size slots in use. Lookups
 * go through GeneralUtils.indexOfValue, which returns the slot of a match or, when there is none,
 * the bitwise complement of the slot where the element belongs. add opens that slot by shifting
 * the tail right and grows the arrays when they are full. removeAt closes the gap by shifting left
 * and may shrink the arrays. Mutators compare size with a snapshot taken at entry and throw
 * ConcurrentModificationException when it has changed.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, KMutableSet {
    /**
     * This is the number of live entries; no slot from size onward in values holds an element of
     * the set.
     */
    public int size;
    /**
     * Both arrays start as the shared empty arrays, so an unused set allocates nothing. hashes[i]
     * is always the hash of values[i], with 0 for null.
     */
    public int[] hashes = androidx.collection.internal.ContainerHelpersKt.EMPTY_INTS;
    public Object[] values = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;

    /**
     * Removes and returns the element at slot i, which must be below size. When one element or
     * none is left, the set is simply cleared.
     */
    public final Object removeAt(int i) {
        int i2 = this.size;
        Object[] objArr = this.values;
        Object obj = objArr[i];
        if (i2 <= 1) {
            clear();
            return obj;
        }
        int i3 = i2 - 1;
        int[] iArr = this.hashes;
        int length = iArr.length;
        // The arrays are kept when capacity is 8 or less, or when at least a third of it is in
        // use. Example: capacity 30 with 9 entries gives 9 < 10, so the arrays shrink to 9 + 4 =
        // 13 slots. With 7 entries in capacity 24, the new capacity is the floor of 8.
        if (length <= 8 || i2 >= iArr.length / 3) {
            if (i < i3) {
                CollectionUtils.copyIntsInto(i, i + 1, i2, iArr, iArr);
                Object[] objArr2 = this.values;
                CollectionUtils.copyInto(i, i + 1, i2, objArr2, objArr2);
            }
            Object[] objArr3 = this.values;
            // After the shift, the last slot either duplicates its neighbour or still holds the
            // removed element, so it is cleared to drop that reference.
            objArr3[i3] = null;
        } else {
            // Shrink the backing arrays once they are mostly unused.
            int i4 = i2 > 8 ? i2 + (i2 >> 1) : 8;
            int[] newHashes = new int[i4];
            this.hashes = newHashes;
            this.values = new Object[i4];
            // The prefix before i and the tail after i are copied separately, which drops slot i
            // in the same pass as the shrink.
            if (i > 0) {
                CollectionUtils.copyIntsInto(0, 0, i, iArr, newHashes);
                Object[] objArr4 = this.values;
                CollectionUtils.copyIntoWithDefaults(0, i, 6, objArr, objArr4);
            }
            if (i < i3) {
                int[] iArr2 = this.hashes;
                int i5 = i + 1;
                CollectionUtils.copyIntsInto(i, i5, i2, iArr, iArr2);
                Object[] objArr5 = this.values;
                CollectionUtils.copyInto(i, i5, i2, objArr, objArr5);
            }
        }
        // A change to size made during the copy throws here instead of being overwritten.
        if (i2 != this.size) {
            throw new ConcurrentModificationException();
        }
        this.size = i3;
        return obj;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        int i = this.size;
        int hash;
        int index;
        if (obj == null) {
            // null is looked up and stored with hash 0.
            index = GeneralUtils.indexOfValue(this, null, 0);
            hash = 0;
        } else {
            hash = obj.hashCode();
            index = GeneralUtils.indexOfValue(this, obj, hash);
        }
        if (index >= 0) {
            // An equal element is already present, so nothing changes and false is returned.
            return false;
        }
        int i3 = ~index;
        int[] iArr = this.hashes;
        // When the arrays are full, capacity grows as follows: under 4 entries it becomes 4, from
        // 4 to 7 it becomes 8, and from 8 on it grows by half. Example: a full set of 8 grows to
        // 12, and a full set of 12 grows to 18.
        if (i >= iArr.length) {
            int i4 = 8;
            if (i >= 8) {
                i4 = (i >> 1) + i;
            } else if (i < 4) {
                i4 = 4;
            }
            Object[] objArr = this.values;
            int[] newHashes = new int[i4];
            this.hashes = newHashes;
            this.values = new Object[i4];
            if (i != this.size) {
                throw new ConcurrentModificationException();
            }
            if (newHashes.length != 0) {
                CollectionUtils.copyIntsInto(0, 0, iArr.length, iArr, newHashes);
                Object[] objArr2 = this.values;
                CollectionUtils.copyIntoWithDefaults(0, objArr.length, 6, objArr, objArr2);
            }
        }
        // Entries from the insertion slot to the end move up one place together with their hashes,
        // which frees the slot for the new element.
        if (i3 < i) {
            int[] iArr2 = this.hashes;
            int i5 = i3 + 1;
            CollectionUtils.copyIntsInto(i5, i3, i, iArr2, iArr2);
            Object[] objArr3 = this.values;
            CollectionUtils.copyInto(i5, i3, i, objArr3, objArr3);
        }
        int currentSize = this.size;
        // The element is written only if size is unchanged and the slot fits within the array;
        // otherwise the call throws.
        if (i == currentSize) {
            int[] iArr3 = this.hashes;
            if (i3 < iArr3.length) {
                iArr3[i3] = hash;
                this.values[i3] = obj;
                this.size = currentSize + 1;
                return true;
            }
        }
        throw new ConcurrentModificationException();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        collection.getClass();
        int i = this.size + collection.size();
        int i2 = this.size;
        int[] iArr = this.hashes;
        // Capacity is raised once to the current size plus the incoming count, so the loop below
        // never has to grow the arrays. Duplicates are counted too, so capacity can end up above
        // the final size.
        if (iArr.length < i) {
            Object[] objArr = this.values;
            int[] newHashes = new int[i];
            this.hashes = newHashes;
            this.values = new Object[i];
            if (i2 > 0) {
                CollectionUtils.copyIntsInto(0, 0, i2, iArr, newHashes);
                Object[] objArr2 = this.values;
                CollectionUtils.copyIntoWithDefaults(0, this.size, 6, objArr, objArr2);
            }
        }
        if (this.size != i2) {
            throw new ConcurrentModificationException();
        }
        boolean zAdd = false;
        for (Object obj : collection) {
            // The result is true when at least one element was new.
            zAdd |= add(obj);
        }
        return zAdd;
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        if (this.size != 0) {
            // Switching back to the shared empty arrays releases the old storage in one step.
            this.hashes = androidx.collection.internal.ContainerHelpersKt.EMPTY_INTS;
            this.values = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;
            this.size = 0;
        }
        if (this.size != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return (obj == null ? GeneralUtils.indexOfValue(this, null, 0) : GeneralUtils.indexOfValue(this, obj, obj.hashCode())) >= 0;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Set of the same size that contains every element held here counts as equal,
        // regardless of order.
        if (!(obj instanceof Set) || this.size != ((Set) obj).size()) {
            return false;
        }
        try {
            int i = this.size;
            for (int i2 = 0; i2 < i; i2++) {
                if (!((Set) obj).contains(this.values[i2])) {
                    return false;
                }
            }
            return true;
        } catch (ClassCastException e) {
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Summing the stored hashes, with null counted as 0, follows the Set hashCode contract, so
     * equal sets of any implementation hash alike.
     */
    public final int hashCode() {
        int[] iArr = this.hashes;
        int count = this.size;
        int i = 0;
        for (int i2 = 0; i2 < count; i2++) {
            i += iArr[i2];
        }
        return i;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override // java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        return new KeyIterator(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        int index;
        if (obj == null) {
            index = GeneralUtils.indexOfValue(this, null, 0);
        } else {
            index = GeneralUtils.indexOfValue(this, obj, obj.hashCode());
        }
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        boolean zRemove = false;
        for (Object obj : collection) {
            zRemove |= remove(obj);
        }
        return zRemove;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        boolean z = false;
        // Walking down from the last slot means removeAt only shifts entries that were already
        // checked, so no entry is skipped.
        for (int i = this.size - 1; -1 < i; i--) {
            if (!collection.contains(this.values[i])) {
                removeAt(i);
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        int i = this.size;
        // An array that is too small is replaced by a new one of the same component type. A larger
        // array gets null right after the last element, as the Collection contract requires.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        } else if (objArr.length > i) {
            objArr[i] = null;
        }
        Object[] objArr2 = this.values;
        CollectionUtils.copyInto(0, 0, this.size, objArr2, objArr);
        return objArr;
    }

    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // About 14 characters per element are reserved up front.
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            Object obj = this.values[i2];
            // A set that contains itself prints "(this Set)" in that position instead of recursing
            // into its own toString.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        // Only the first size slots are copied, so spare capacity never reaches the caller.
        return CollectionUtils.copyOfRange(this.values, 0, this.size);
    }
}
