/*
 * Keeps only a RecyclerView reference. Either constructor builds it, and one of them also receives
 * a root LinearLayout.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolder {
public final RecyclerView recyclerView;

public RecyclerViewHolder(LinearLayout rootView, RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
}

public RecyclerViewHolder(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
}
}
