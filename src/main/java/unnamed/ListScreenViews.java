/*
 * Holds the views of a list screen layout: the root, back button, confirm button, title and
 * recycler view. The emptyView field is not set by either constructor and stays null until it is
 * assigned.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenViews {
    public final Button confirmButton;
    public final ImageButton backButton;
    public final RecyclerView recyclerView;
    public final LinearLayout root;
    public final TextView titleView;
    // The layout's empty text; the list config screens show it when they have no row to offer.
    public TextView emptyView;

    /**
     * This overload takes confirmButton before titleView and takes recyclerView last.
     */
    public ListScreenViews(LinearLayout root, ImageButton backButton, Button confirmButton, TextView titleView, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
    }

    /**
     * This overload takes the same fields as the first one but with recyclerView third, so callers
     * must match the argument order to the overload they use.
     */
    public ListScreenViews(LinearLayout root, ImageButton backButton, RecyclerView recyclerView, Button confirmButton, TextView titleView) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
    }
}
