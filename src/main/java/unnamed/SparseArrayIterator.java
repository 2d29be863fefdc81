/*
 * Iterator over a SparseArrayMap that yields entries (kind 0), keys (kind 1) or values (any other
 * kind). Each next first runs checkForComodification against the map's modCount taken at
 * construction. It then returns the slot at index, records that slot in lastIndex, advances index
 * and calls initNext. Asking past the map's length throws NoSuchElementException, so callers must
 * check hasNext first.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class SparseArrayIterator extends SparseArrayIteratorBase implements Iterator, KMappedMarker {
    public final int kind;

    public SparseArrayIterator(SparseArrayMap sparseArrayMap, int i) {
        super(0);
        this.kind = i;
        sparseArrayMap.getClass();
        this.map = sparseArrayMap;
        // -1 marks that no element has been returned yet.
        this.lastIndex = -1;
        // The snapshot lets checkForComodification notice changes made to the map after this
        // iterator was created.
        this.expectedModCount = sparseArrayMap.modCount;
        initNext();
    }

    @Override
    public final Object next() {
        Object obj;
        switch (this.kind) {
            case 0:
                checkForComodification();
                SparseArrayMap sparseArrayMap = (SparseArrayMap) this.map;
                int i = this.index;
                if (i < sparseArrayMap.length) {
                    this.index = i + 1;
                    this.lastIndex = i;
                    // Each entry is built from the map and slot number.
                    obj = new SparseArrayEntry(sparseArrayMap, i);
                    initNext();
                } else {
                    // The helper throws, so the null assignment only completes the branch and is
                    // never returned.
                    ErrorHelper.throwNoSuchElement();
                    obj = null;
                }
                return obj;
            case 1:
                checkForComodification();
                SparseArrayMap sparseArrayMap2 = (SparseArrayMap) this.map;
                int i2 = this.index;
                if (i2 < sparseArrayMap2.length) {
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    obj = sparseArrayMap2.keys[i2];
                    initNext();
                } else {
                    ErrorHelper.throwNoSuchElement();
                    obj = null;
                }
                return obj;
            default:
                checkForComodification();
                SparseArrayMap sparseArrayMap3 = (SparseArrayMap) this.map;
                int i3 = this.index;
                if (i3 < sparseArrayMap3.length) {
                    this.index = i3 + 1;
                    this.lastIndex = i3;
                    Object[] objArr = sparseArrayMap3.values;
                    // The values array must already exist; getClass throws NullPointerException if
                    // it is null.
                    objArr.getClass();
                    obj = objArr[this.lastIndex];
                    initNext();
                } else {
                    ErrorHelper.throwNoSuchElement();
                    obj = null;
                }
                return obj;
        }
    }
}
