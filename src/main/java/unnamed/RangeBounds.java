/*
 * Mutable holder for a RecyclerView view holder plus start, end, step and count integers, all
 * public and unchecked.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RangeBounds {
    public RecyclerView.ViewHolder range;
    public int start;
    public int end;
    public int step;
    public int count;
}
