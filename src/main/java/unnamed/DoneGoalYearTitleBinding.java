package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of a year title row in the done-goal list (feature_goal_details_fragment_done_goal_year_title).
 */
public final class DoneGoalYearTitleBinding {
    public final LinearLayout container;
    public final TextView yearText;

    public DoneGoalYearTitleBinding(LinearLayout container, TextView yearText) {
        this.container = container;
        this.yearText = yearText;
    }
}
