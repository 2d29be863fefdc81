/*
 * Holds the four views of one task row, handed in once through the constructor and kept as final
 * fields, so code that fills the row reads them here instead of looking each one up.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * The views of a task row in the timer-by-goal list
 * (feature_main_fragment_statistics_timer_distribution_list_task_item).
 */
public final class TimerDistributionTaskItemBinding {
    public final FlexboxLayout root;
    public final TextView duration;
    public final ImageView levelIcon;
    public final TextView title;

    public TimerDistributionTaskItemBinding(FlexboxLayout root, TextView duration, ImageView levelIcon, TextView title) {
        this.root = root;
        this.duration = duration;
        this.levelIcon = levelIcon;
        this.title = title;
    }
}
