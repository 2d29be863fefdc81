/*
 * Holds the views of a year title row, fixed at construction; YearTitleViewHolder hands root to
 * RecyclerView.ViewHolder as its item view.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of a year title row (feature_completed_goals_year_title).
 */
public final class YearTitleBinding {
    public final LinearLayout root;
    public final TextView count;
    public final TextView year;

    public YearTitleBinding(LinearLayout root, TextView count, TextView year) {
        this.root = root;
        this.count = count;
        this.year = year;
    }
}
