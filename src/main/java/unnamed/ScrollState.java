/*
 * Mutable holder for a RecyclerView's scroll offset, range, pending position and animation flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState {
    public boolean isAnimating;
    public int scrollOffset;
    public int scrollRange;
    public RecyclerView recyclerView;
    public int pendingPosition;
}
