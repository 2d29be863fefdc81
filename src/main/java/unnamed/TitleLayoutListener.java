package unnamed;

import android.view.View;

import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;

/**
 * Layout-change listener of GoalDetailsActivity's goal title: every layout of the title fits the
 * bar's height to it (updateBarHeight). kind only tells the registering sites apart (0 onCreate,
 * 1 render).
 */
public final class TitleLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final GoalDetailsActivity activity;

    public TitleLayoutListener(int kind, GoalDetailsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.activity.updateBarHeight();
    }
}
