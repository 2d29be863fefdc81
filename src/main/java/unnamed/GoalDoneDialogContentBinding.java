/*
 * Holds the five views of the goal-done dialog's content as final fields, set once by the
 * constructor, for callers to fill in and wire up.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the goal-done dialog (feature_base_goal_done_dialog_content).
 */
public final class GoalDoneDialogContentBinding {
    public final LinearLayout root;
    public final Button addReviewButton;
    public final ImageView completionImage;
    public final TextView desc;
    public final TextView title;

    /**
     * Stores each view as given; nothing here checks for null.
     */
    public GoalDoneDialogContentBinding(LinearLayout root, Button addReviewButton, ImageView completionImage, TextView desc, TextView title) {
        this.root = root;
        this.addReviewButton = addReviewButton;
        this.completionImage = completionImage;
        this.desc = desc;
        this.title = title;
    }
}
