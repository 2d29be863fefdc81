/*
 * Growable float buffer: values is the backing array, and size counts its used slots.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList extends PrimitiveBuffer {
    public float[] values;
    public int size;

    @Override
    public final Object toArray() {
        // Returns a copy trimmed to size, so later writes into values do not show in it.
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(final int minCapacity) {
        final float[] values = this.values;
        if (values.length < minCapacity) {
            final int length = values.length;
            int n;
            // Grows to double the current length, or to minCapacity if that is larger. Length 4
            // with minCapacity 5 gives 8, minCapacity 20 gives 20, and an empty array grows
            // straight to minCapacity.
            if (minCapacity > (n = length * 2)) {
                n = minCapacity;
            }
            this.values = Arrays.copyOf(values, n);
        }
    }

    @Override
    public final int currentSize() {
        return this.size;
    }
}
