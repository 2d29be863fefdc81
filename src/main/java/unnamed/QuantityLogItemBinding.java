/*
 * Holds a quantity log row's root layout and its date-time, task title and value text views in
 * final fields, each assigned once by the constructor.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of a quantity log row (feature_task_details_quantity_data_dialog_quantity_log_item).
 */
public final class QuantityLogItemBinding {
    public final RelativeLayout root;
    public final TextView dateTime;
    public final TextView taskTitle;
    public final TextView value;

    public QuantityLogItemBinding(RelativeLayout root, TextView dateTime, TextView taskTitle, TextView value) {
        this.root = root;
        this.dateTime = dateTime;
        this.taskTitle = taskTitle;
        this.value = value;
    }
}
