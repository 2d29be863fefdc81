/*
 * Live Collection view of an ArrayMap's keys: queries and removals go straight to the map, and
 * additions are unsupported because a key alone cannot form an entry. Size and contents always
 * reflect the map's current state, since the view keeps no copy.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeyView implements Collection
{
    public final ArrayMap map;

    public KeyView(ArrayMap map) {
        this.map = map;
    }


    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is decided by the map's own key index lookup, so it follows the map's key
        // equality.
        return this.map.indexOfKey(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        ArrayMap arrayMap = this.map;
        int i = 1;
        // Each call returns a new key iterator over the backing map.
        return new KeyIterator(arrayMap, i);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMap arrayMap = this.map;
        int a = arrayMap.indexOfKey(obj);
        if (a >= 0) {
            arrayMap.removeAt(a);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size;
        boolean z = false;
        // After each removal the loop steps back one index and shrinks its bound, so the key that
        // now occupies index i2 is checked next. For example, with keys [a, b, c] and argument {a,
        // b}, a and then b are removed at index 0, and c is kept.
        for (int i2 = 0; i2 < i; i2++) {
            if (collection.contains(arrayMap.keyAt(i2))) {
                arrayMap.removeAt(i2);  // Remove the entry at index i2
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size;
        boolean z = false;
        // Same index adjustment as removeAll, but removal happens when the argument does not
        // contain the key.
        for (int i2 = 0; i2 < i; i2++) {
            if (!collection.contains(arrayMap.keyAt(i2))) {
                arrayMap.removeAt(i2);  // Remove the entry at index i2
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size;
        // An array that is too small is replaced by a new one of the same component type and exact
        // size. When the array is larger than needed, the slot just after the last key is set to
        // null, as the Collection contract specifies.
        if (objArr.length < i) {
            Class<?> componentType = objArr.getClass().getComponentType();
            objArr = (Object[]) Array.newInstance(componentType, i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        ArrayMap arrayMap = this.map;
        int i = arrayMap.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        return objArr;
    }
}
