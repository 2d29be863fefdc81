/*
 * Holds the eight views of the timer-distribution-by-goal card as final references set once by the
 * constructor. They are a ring pie chart in its container, a list layout, a total-seconds label,
 * an expand-all container with its toggler, and the non-pro content with its upgrade button.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.RingPieChart;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;

/**
 * The views of the feature_main_fragment_statistics_timer_distribution_by_goal_card layout.
 */
public final class FeatureMainFragmentStatisticsTimerDistributionByGoalCardBinding {
    /**
     * There is no root field; this binding exposes only the card's inner views.
     */
    public final ContentResizeLayout expandAllContainer;
    public final TextView expandAllToggler;
    public final RelativeLayout nonProContent;
    public final RingPieChart timerDistributionChart;
    public final RelativeLayout timerDistributionChartContainer;
    public final LinearLayout timerDistributionList;
    public final TextView totalSeconds;
    public final Button upgradeProButton;

    /**
     * Assigns each argument as given, with no null checks.
     */
    public FeatureMainFragmentStatisticsTimerDistributionByGoalCardBinding(ContentResizeLayout expandAllContainer, TextView expandAllToggler, RelativeLayout nonProContent, RingPieChart timerDistributionChart, RelativeLayout timerDistributionChartContainer, LinearLayout timerDistributionList, TextView totalSeconds, Button upgradeProButton) {
        this.expandAllContainer = expandAllContainer;
        this.expandAllToggler = expandAllToggler;
        this.nonProContent = nonProContent;
        this.timerDistributionChart = timerDistributionChart;
        this.timerDistributionChartContainer = timerDistributionChartContainer;
        this.timerDistributionList = timerDistributionList;
        this.totalSeconds = totalSeconds;
        this.upgradeProButton = upgradeProButton;
    }
}
