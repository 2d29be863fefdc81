/*
 * Holds the child views of a dialog layout: add and close buttons, a container frame and a
 * RecyclerView list.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class DialogBinding {
    public final Button addButton;
    public final ImageButton closeButton;
    public final FrameLayout container;
    public final RecyclerView list;

    /**
     * The root LinearLayout is accepted but not kept. Only the four child views are stored.
     */
    public DialogBinding(LinearLayout rootView, Button addButton,
                         ImageButton closeButton,
                         FrameLayout container,
                         RecyclerView list) {
        this.addButton = addButton;
        this.closeButton = closeButton;
        this.container = container;
        this.list = list;
    }
}
