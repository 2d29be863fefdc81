/*
 * Read-only list view over every second slot of a shared array, starting at an offset, so
 * interleaved pairs can be read one side at a time.
 */
package unnamed;

import java.util.Objects;

public final class EntryList2 extends CompactImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public EntryList2(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        GeneralUtils.checkElementIndex(index, this.length);
        // Element i lives at offset + 2i: with offset 0, index 2 reads slot 4; with offset 1, it
        // reads slot 5.
        Object key = this.elements[index * 2 + this.offset];
        // A null slot fails here rather than being returned as an element.
        Objects.requireNonNull(key);
        return key;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
