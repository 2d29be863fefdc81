package unnamed;

import android.view.View;

/**
 * The task was skipped from this view; its feedback plays there.
 */
public final class SkipAnchor implements FeedbackAnchor {
    public final View view;

    public SkipAnchor(View view) {
        this.view = view;
    }
}
