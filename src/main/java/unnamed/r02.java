/*
 * Base of a read-only random-access list: every mutator throws UnsupportedOperationException. The
 * static factories turn an array, collection or iterable into a list, and return the shared empty
 * list tn3.e when there are no elements. Subclasses supply get and size, and contains, indexOf,
 * equals, hashCode, iteration and subList are all built on those two.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class r02 extends m02 implements List, RandomAccess {
    public static final ListViewIterator b;

    static {
        tn3 empty = tn3.e;
        b = new ListViewIterator(empty, 0);
    }

    public static tn3 h(int i, Object[] objArr) {
        // A zero count returns the shared empty list instead of building a new one.
        if (i == 0) {
            return tn3.e;
        }
        return new tn3(i, objArr);
    }

    /**
     * Collections are passed to j. Other iterables are walked once, and the zero- and one-element
     * cases are handled without a builder.
     */
    public static r02 i(Iterable iterable) {
        if (iterable instanceof Collection) {
            return j((Collection) iterable);
        }
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            return tn3.e;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            Object[] objArr = {next};
            WidgetUtils.checkNotNullElements(1, objArr);
            return h(1, objArr);
        }
        // Two or more elements are appended in iteration order to a builder that produces the
        // list.
        ResultBuilder builder = new ResultBuilder(4);
        builder.append(next);
        while (it.hasNext()) {
            builder.append(it.next());
        }
        return builder.build();
    }

    public static r02 j(Collection collection) {
        // A collection of this family is asked for its list form. If f() reports true, that list's
        // elements go into a new tn3; otherwise the list is returned as it is.
        if (collection instanceof m02) {
            r02 list = ((m02) collection).a();
            if (list.f()) {
                Object[] array = list.toArray(m02.a);
                list = h(array.length, array);
            }
            return list;
        }
        Object[] array2 = collection.toArray();
        int length = array2.length;
        WidgetUtils.checkNotNullElements(length, array2);
        return h(length, array2);
    }

    @Override
    public final r02 a() {
        return this;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int b(Object[] objArr) {
        // Fills objArr from index 0 and returns the count; objArr needs at least size() slots, or
        // ArrayIndexOutOfBoundsException is thrown.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override // java.util.Collection, java.util.List
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Any List with the same elements in the same order matches. Random-access lists are
        // compared by index; others are walked with two iterators, and they match only if both run
        // out together.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!ViewDragCallback.objectsEqual(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it = iterator();
        Iterator it2 = list.iterator();
        do {
            if (!it.hasNext()) {
                return !it2.hasNext();
            }
        } while (it2.hasNext() && ViewDragCallback.objectsEqual(it.next(), it2.next()));
        return false;
    }

    @Override
    public final s86 g_3() {
        return listIterator(0);
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Starts at 1 and folds each element in as 31 * hash + element hash, so [a, b] gives
            // 31 * (31 + a) + b. A null element would throw here.
            i = ~~((i * 31) + get(i2).hashCode());
        }
        return i;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        // Null is never found, so indexOf and lastIndexOf return -1 for null and contains returns
        // false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListViewIterator listIterator(int i) {
        GeneralUtils.checkPositionIndex(i, size());
        // Empty lists reuse the shared iterator b instead of allocating a new one.
        if (isEmpty()) {
            return b;
        }
        return new ListViewIterator(this, i);
    }

    public r02 l() {
        // Lists of at most one element return themselves; longer ones are wrapped in p02.
        if (size() <= 1) {
            return this;
        }
        return new p02(this);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public r02 subList(int i, int i2) {
        GeneralUtils.checkPositionIndexes(i, i2, size());
        // A range covering the whole list returns this list, and an empty range returns the shared
        // empty list. Any other range becomes an ImmutableSubList with offset i and length i3; for
        // example, subList(2, 5) on ten elements gives offset 2 and length 3.
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return tn3.e;
        }
        return new ImmutableSubList(this, i, i3);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
