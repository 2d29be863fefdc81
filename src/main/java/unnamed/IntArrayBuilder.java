/*
 * Growable int buffer: size counts the used slots of values, and toIntArray wraps a copy trimmed
 * to size.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends BuilderChecks
{
    public int[] values;
    public int size;

    @Override
    public final void ensureCapacity(int capacity) {
        int[] current = this.values;
        // Grows to at least double the current length: a length of 4 asked for 5 gives 8, and
        // asked for 20 gives 20.
        if (current.length < capacity) {
            int doubled = current.length * 2;
            if (capacity < doubled) {
                capacity = doubled;
            }
            this.values = Arrays.copyOf(current, capacity);
        }
    }

    @Override
    public final int length() {
        return this.size;
    }

    @Override
    public final Object toIntArray() {
        return new IntArrayValue(Arrays.copyOf(this.values, this.size));
    }
}
