/*
 * Holds an item list and flags. The no-argument constructor makes its own list with flags 128; the
 * other adopts the given list with flags 0.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList items;
    public int flags;

    public ItemBuffer() {
        this.items = new ArrayList<>();
        this.flags = 128;
    }

    public ItemBuffer(ArrayList arrayList) {
        this.flags = 0;
        this.items = arrayList;
    }
}
