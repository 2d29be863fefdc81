/*
 * Holds the views of the yearly statistics layout so YearlyStatisticsFragment and its observers
 * reach them as fields, with no lookups when they are used. Each reference is final and set once
 * at construction, so a binding serves one inflated view tree.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionByGoalCard;
import com.fenlania.relax.feature.statistics.yearly.SummaryCard;
import com.fenlania.relax.feature.statistics.yearly.check_in_days_card.CheckInDaysCard;
import com.fenlania.relax.feature.statistics.yearly.done_goals_card.DoneGoalsCard;
import com.fenlania.relax.feature.statistics.yearly.timer_distribution_by_month_card.TimerDistributionByMonthCard;

/**
 * The views of the feature_main_fragment_statistics_fragment_yearly layout.
 */
public final class YearlyStatisticsBinding {
    public final RelativeLayout root;
    /**
     * YearlyStateObserver shows it only when the projection allows moving to a next period and
     * otherwise makes it INVISIBLE, so it keeps its space in the row.
     */
    public final ImageButton dateRangeNextButton;
    public final ImageButton dateRangePrevButton;
    /**
     * YearlyStateObserver sets this to the selected year's number as plain text, with no other
     * formatting.
     */
    public final TextView dateRangeText;
    public final DoneGoalsCard doneGoalsCountCard;
    public final CheckInDaysCard heatmapCard;
    public final NestedScrollView mainContainer;
    public final RelativeLayout nonProContent;
    public final LinearLayout reportFailed;
    public final TextView reportFailedMessage;
    public final FrameLayout reportLoading;
    public final Button reportRetryButton;
    public final SummaryCard summaryCard;
    public final TimerDistributionByGoalCard timerDistributionByGoalCard;
    public final TimerDistributionByMonthCard timerDistributionByMonthCard;
    public final Button upgradeProButton;

    /**
     * Every argument is stored as given, with no null check, in the same order as the fields;
     * several share a type (two ImageButtons, two Buttons, two TextViews, two RelativeLayouts), so
     * passing two of them in swapped places still compiles.
     */
    public YearlyStatisticsBinding(RelativeLayout root, ImageButton dateRangeNextButton, ImageButton dateRangePrevButton, TextView dateRangeText, DoneGoalsCard doneGoalsCountCard, CheckInDaysCard heatmapCard, NestedScrollView mainContainer, RelativeLayout nonProContent, LinearLayout reportFailed, TextView reportFailedMessage, FrameLayout reportLoading, Button reportRetryButton, SummaryCard summaryCard, TimerDistributionByGoalCard timerDistributionByGoalCard, TimerDistributionByMonthCard timerDistributionByMonthCard, Button upgradeProButton) {
        this.root = root;
        this.dateRangeNextButton = dateRangeNextButton;
        this.dateRangePrevButton = dateRangePrevButton;
        this.dateRangeText = dateRangeText;
        this.doneGoalsCountCard = doneGoalsCountCard;
        this.heatmapCard = heatmapCard;
        this.mainContainer = mainContainer;
        this.nonProContent = nonProContent;
        this.reportFailed = reportFailed;
        this.reportFailedMessage = reportFailedMessage;
        this.reportLoading = reportLoading;
        this.reportRetryButton = reportRetryButton;
        this.summaryCard = summaryCard;
        this.timerDistributionByGoalCard = timerDistributionByGoalCard;
        this.timerDistributionByMonthCard = timerDistributionByMonthCard;
        this.upgradeProButton = upgradeProButton;
    }
}
