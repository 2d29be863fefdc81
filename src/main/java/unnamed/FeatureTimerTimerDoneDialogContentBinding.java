/*
 * Holds the seven views of the timer-done dialog as final references set once by the constructor:
 * a title, the current-session, today and total time labels, and the close and edit buttons.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the feature_timer_timer_done_dialog_content layout.
 */
public final class FeatureTimerTimerDoneDialogContentBinding {
    public final LinearLayout root;
    public final ImageButton closeButton;
    public final TextView currentSessionTime;
    public final Button editButton;
    public final TextView title;
    public final TextView todayTime;
    public final TextView totalTime;

    /**
     * Four parameters are TextViews, so their positions must be kept; a mix-up still compiles.
     */
    public FeatureTimerTimerDoneDialogContentBinding(LinearLayout root, ImageButton closeButton, TextView currentSessionTime, Button editButton, TextView title, TextView todayTime, TextView totalTime) {
        this.root = root;
        this.closeButton = closeButton;
        this.currentSessionTime = currentSessionTime;
        this.editButton = editButton;
        this.title = title;
        this.todayTime = todayTime;
        this.totalTime = totalTime;
    }
}
