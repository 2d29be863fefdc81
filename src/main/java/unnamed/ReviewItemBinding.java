package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of a user review card on the Pro screen.
 */
public final class ReviewItemBinding {
    public final LinearLayout root;
    public final TextView desc;
    public final TextView title;
    public final TextView userName;

    public ReviewItemBinding(LinearLayout root, TextView desc, TextView title, TextView userName) {
        this.root = root;
        this.desc = desc;
        this.title = title;
        this.userName = userName;
    }
}
