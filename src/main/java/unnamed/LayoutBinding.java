/*
 * Groups the screen's root layout with its count label, empty-state layout and list, all fixed
 * once at construction.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the completed goals screen (feature_completed_goals).
 */
public final class LayoutBinding {
    public final LinearLayout root;
    public final TextView countText;
    public final LinearLayout emptyLayout;
    public final RecyclerView listView;

    /**
     * Stores each view as given, with no null checks.
     */
    public LayoutBinding(LinearLayout root, TextView countText, LinearLayout emptyLayout, RecyclerView listView) {
        this.root = root;
        this.countText = countText;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
    }
}
