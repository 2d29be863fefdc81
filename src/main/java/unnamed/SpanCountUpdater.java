package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Posted by SpanCountLayoutListener when the laid-out width fits another number of columns: sets
 * that span count on the grid.
 */
public final class SpanCountUpdater implements Runnable {
    public final View view;
    public final GridLayoutManager layoutManager;
    public final int spanCount;

    public SpanCountUpdater(View view, GridLayoutManager layoutManager, int spanCount) {
        this.view = view;
        this.layoutManager = layoutManager;
        this.spanCount = spanCount;
    }

    @Override
    public final void run() {
        this.layoutManager.setSpanCount(this.spanCount);
    }
}
