/*
 * Holds a time-log row's root layout and its four text views, all passed in once through the
 * constructor, so callers reach each view directly through a field.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of a time log row (feature_task_details_timer_data_dialog_time_log_item).
 */
public final class TimeLogItemBinding {
    public final RelativeLayout root;
    public final TextView dateView;
    public final TextView loggedTimeView;
    public final TextView timeView;
    public final TextView titleView;

    public TimeLogItemBinding(RelativeLayout root, TextView dateView, TextView loggedTimeView, TextView timeView, TextView titleView) {
        this.root = root;
        this.dateView = dateView;
        this.loggedTimeView = loggedTimeView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
}
