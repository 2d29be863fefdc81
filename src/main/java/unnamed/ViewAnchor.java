package unnamed;

import android.view.View;

/**
 * The task was changed from this view (checked, set back to do, its skip undone); the check
 * feedback plays there.
 */
public final class ViewAnchor implements FeedbackAnchor {
    public final View view;

    public ViewAnchor(View view) {
        this.view = view;
    }
}
