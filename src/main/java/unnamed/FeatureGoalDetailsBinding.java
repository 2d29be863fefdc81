/*
 * Holds the goal details screen's views in eight final fields that the constructor sets once.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;

/**
 * The views of the goal details screen (feature_goal_details).
 */
public final class FeatureGoalDetailsBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final View bar;
    /**
     * A FragmentContainerView, the view the screen's child fragment is placed into.
     */
    public final FragmentContainerView fragmentContainer;
    public final TextView goalDesc;
    public final FrameLayout goalDescContainer;
    /**
     * goalTitle and goalDesc are both TextViews. goalDesc sits inside its own FrameLayout
     * container.
     */
    public final TextView goalTitle;
    public final ImageButton moreButton;

    /**
     * Arguments are stored as given. backButton and moreButton share ImageButton, and goalDesc and
     * goalTitle share TextView, so a swap in either pair compiles without error.
     */
    public FeatureGoalDetailsBinding(LinearLayout root, ImageButton backButton, View bar, FragmentContainerView fragmentContainer, TextView goalDesc, FrameLayout goalDescContainer, TextView goalTitle, ImageButton moreButton) {
        this.root = root;
        this.backButton = backButton;
        this.bar = bar;
        this.fragmentContainer = fragmentContainer;
        this.goalDesc = goalDesc;
        this.goalDescContainer = goalDescContainer;
        this.goalTitle = goalTitle;
        this.moreButton = moreButton;
    }
}
