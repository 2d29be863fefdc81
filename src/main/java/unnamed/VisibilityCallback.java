package unnamed;

import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionByGoalCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the timer-by-goal card's expand toggle stands at its visibility: a shown toggle is
 * labelled with the action it offers (collapse while every row is shown, expand all otherwise).
 */
public final class VisibilityCallback implements Function0 {
    public final TimerDistributionByGoalCard card;
    public final boolean animated;
    public final int visibility;

    public VisibilityCallback(TimerDistributionByGoalCard card, boolean animated, int visibility) {
        this.card = card;
        this.animated = animated;
        this.visibility = visibility;
    }

    @Override
    public final Object invoke() {
        TimerDistributionExpandMode mode = this.card.expandMode;
        if (this.visibility == 0 && mode != null) {
            ((TextView) this.card.binding.expandAllToggler).setText(mode == TimerDistributionExpandMode.Collapse
                    ? R.string.statistics_timing_distribution_by_goal_collapse
                    : R.string.statistics_timing_distribution_by_goal_expand_all);
        }
        return Unit.INSTANCE;
    }
}
