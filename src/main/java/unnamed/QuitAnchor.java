package unnamed;

import android.view.View;

/**
 * The task was quit from this view; its feedback plays there.
 */
public final class QuitAnchor implements FeedbackAnchor {
    public final View view;

    public QuitAnchor(View view) {
        this.view = view;
    }
}
