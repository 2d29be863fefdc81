/*
 * Holds a growable boolean array whose first size entries are live; ensureCapacity enlarges the
 * backing array, and copyArray returns only that live prefix.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuffer extends BuilderChecks {
    public boolean[] bits;
    public int size;

    @Override
    public final Object copyArray() {
        boolean[] copy = Arrays.copyOf(bits, size);
        return copy;
    }

    // Grows to at least the requested capacity, doubling when that is larger.
    @Override
    public final void ensureCapacity(int i) {
        boolean[] current = bits;
        if (current.length < i) {
            // Example: with length 4, a request for 5 gives 8, while a request for 10 exceeds 8
            // and so gives exactly 10.
            int length = current.length * 2;
            if (i >= length) {
                length = i;
            }
            bits = Arrays.copyOf(current, length);
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
