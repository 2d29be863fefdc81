/*
 * Accumulates longs in a growable array, with size counting the used slots; build copies exactly
 * size values into a LongListValue, so later growth does not change a built value.
 */
package unnamed;

import java.util.Arrays;

public final class LongListBuilder extends BuilderChecks {
    public long[] values;
    public int size;

    @Override
    public final Object build() {
        return new LongListValue(Arrays.copyOf(values, size));
    }

    @Override
    public final int getSize() {
        return size;
    }

    // Grows the backing array to at least twice its current length.
    @Override
    public final void ensureCapacity(int minCapacity) {
        long[] current = values;
        // New length is max(minCapacity, 2 × length): length 4 asking 5 gives 8, asking 20 gives
        // 20.
        if (current.length < minCapacity) {
            int length = current.length * 2;
            if (minCapacity < length) {
                minCapacity = length;
            }
            values = Arrays.copyOf(current, minCapacity);
        }
    }
}
