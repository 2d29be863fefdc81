/*
 * Holds the inactive-tasks head row's root layout and its done, fold and quit buttons;
 * InactiveHeadViewHolder wires done and quit to tabs 0 and 1.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * The views of its layout.
 */
public final class InactiveHeadBinding {
    public final LinearLayout root;
    public final Button done;
    public final ImageButton fold;
    public final Button quit;

    public InactiveHeadBinding(LinearLayout root, Button done, ImageButton fold, Button quit) {
        this.root = root;
        this.done = done;
        this.fold = fold;
        this.quit = quit;
    }
}
