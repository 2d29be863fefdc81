/*
 * Keeps one SampleBuffer per view type in a SparseArray and can cap a type's buffered list at 16
 * entries.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Set;

public final class RecycledViewPool {
    public SparseArray pools;
    public int viewTypeCount;
    public Set attachedTypes;

    /**
     * Creates and stores an empty buffer on first lookup, so it never returns null.
     */
    public final SampleBuffer getPoolForType(int viewType) {
        SparseArray pools = this.pools;
        SampleBuffer buffer = (SampleBuffer) pools.get(viewType);
        if (buffer == null) {
            buffer = new SampleBuffer();
            pools.put(viewType, buffer);
        }
        return buffer;
    }

    /**
     * Sets count to 16 and drops entries from the end: 20 items lose the last 4. An unseen type
     * gets an empty pool created.
     */
    public final void trimPool(int viewType) {
        SampleBuffer pool = getPoolForType(viewType);
        pool.count = 16;
        ArrayList scrapHeap = pool.list;
        while (scrapHeap.size() > 16) {
            scrapHeap.remove(scrapHeap.size() - 1);
        }
    }
}
