/*
 * Holds the goals tab's views as final fields so callers reach each one directly, and the
 * constructor only stores each argument in the field of the same name. GoalsChangeObserver reaches
 * these views through the fragment and does nothing at all while the fragment's binding is null.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the goals tab (feature_main_fragment_goals).
 */
public final class GoalsFragmentBinding {
    public final LinearLayout root;
    public final Button completedGoalsButton;
    public final Button createGoalButton;
    public final TextView encourageText;
    public final RelativeLayout encourageTextContainer;
    /**
     * GoalsChangeObserver shows this list and createGoalButton when the state has rows, shows
     * placeholder instead when it is empty, and reads this list's layout manager before handing it
     * the new rows.
     */
    public final RecyclerView goalList;
    public final LinearLayout placeholder;
    public final Button placeholderCreateGoalButton;
    public final FrameLayout promotionNewYear2025Badge;
    public final TextView promotionNewYear2025BadgeText;

    public GoalsFragmentBinding(LinearLayout root, Button completedGoalsButton, Button createGoalButton, TextView encourageText, RelativeLayout encourageTextContainer, RecyclerView goalList, LinearLayout placeholder, Button placeholderCreateGoalButton, FrameLayout promotionNewYear2025Badge, TextView promotionNewYear2025BadgeText) {
        this.root = root;
        this.completedGoalsButton = completedGoalsButton;
        this.createGoalButton = createGoalButton;
        this.encourageText = encourageText;
        this.encourageTextContainer = encourageTextContainer;
        this.goalList = goalList;
        this.placeholder = placeholder;
        this.placeholderCreateGoalButton = placeholderCreateGoalButton;
        this.promotionNewYear2025Badge = promotionNewYear2025Badge;
        this.promotionNewYear2025BadgeText = promotionNewYear2025BadgeText;
    }
}
