/*
 * Holds the quantity task done dialog's views in final fields that the constructor sets once.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the feature_base_quantity_task_done_dialog_content layout.
 */
public final class FeatureBaseQuantityTaskDoneDialogContentBinding {
    public final LinearLayout root;
    public final ImageButton closeButton;
    public final Button completeButton;
    public final TextView loggedTime;
    public final TextView quantity;
    public final TextView time;
    public final TextView title;

    /**
     * Four of the arguments are TextViews, so the compiler will not catch it if loggedTime,
     * quantity, time or title are passed in the wrong order.
     */
    public FeatureBaseQuantityTaskDoneDialogContentBinding(LinearLayout root, ImageButton closeButton, Button completeButton, TextView loggedTime, TextView quantity, TextView time, TextView title) {
        this.root = root;
        this.closeButton = closeButton;
        this.completeButton = completeButton;
        this.loggedTime = loggedTime;
        this.quantity = quantity;
        this.time = time;
        this.title = title;
    }
}
