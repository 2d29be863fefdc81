package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of a completed goal card (feature_completed_goals_goal_card), filled in by
 * MultiTypeAdapter once every view is found.
 */
public final class GoalCardBinding {
    public FrameLayout root;
    public LinearLayout actionArea;
    public View bar;
    public Button editButton;
    public TextView emoji;
    public ImageView emojiPlaceholder;
    public ConstraintLayout mainContainer;
    public FrameLayout reviewButton;
    public TextView reviewText;
    public TextView title;
    public TextView totalDaysCount;
    public TextView totalTimer;
}
