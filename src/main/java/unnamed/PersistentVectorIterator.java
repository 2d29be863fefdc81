/*
 * Walks chosen positions of a PersistentVector, reading each one from the root or the tail and
 * casting it to the element class.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentVectorIterator implements Iterator {
    public final PersistentVector vector;
    public final StateKey elementClass;
    public int index;
    public int remainingBits;

    public PersistentVectorIterator(PersistentVector vector, StateKey elementClass, int index) {
        this.vector = vector;
        this.elementClass = elementClass;
        this.index = index & 31;
        // The low five bits of index give the first position, and the bits above it become the
        // step mask; e.g. start 2 with mask 0b101 stored from bit 7 visits 2, then 3, then 5.
        this.remainingBits = index >>> (this.index + 5);
    }

    @Override
    public final boolean hasNext() {
        return index >= 0;
    }

    @Override
    public final Object next() {
        Object obj;
        int i = index;
        PersistentVector persistentVector = vector;
        AppUtils node = persistentVector.root;
        int sizeIndex = node.getSize();
        // Positions past the root's size come from the tail, offset by that size.
        if (i >= sizeIndex) {
            obj = persistentVector.tail.getValueAt(i - sizeIndex);
        } else {
            obj = node.getValueAt(i);
        }
        Object cast = elementClass.valueClass.cast(obj);
        if (remainingBits != 0) {
            int trailingZeros = Integer.numberOfTrailingZeros(remainingBits) + 1;
            remainingBits >>>= trailingZeros;
            index += trailingZeros;
        } else {
            // Setting -1 ends the walk, which makes hasNext false.
            index = -1;
        }
        return cast;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
