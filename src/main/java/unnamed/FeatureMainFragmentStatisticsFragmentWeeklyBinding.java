/*
 * Holds the nine views of the weekly statistics screen as final references assigned once by the
 * constructor. They are the date range controls, a daily completion rate card, a summary card, a
 * progress details card, and the two timer distribution cards, one by date and one by goal.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.fenlania.relax.feature.statistics.daily_completion_rate_card.DailyCompletionRateCard;
import com.fenlania.relax.feature.statistics.progress_details_card.ProgressDetailsCard;
import com.fenlania.relax.feature.statistics.summary_card.SummaryCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_date_card.TimerDistributionByDateCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionByGoalCard;

/**
 * The views of the feature_main_fragment_statistics_fragment_weekly layout, as WeeklyStatisticsFragment.onCreateView
 * looks them up (dateRangeContainer and scrollView are only checked, not kept).
 */
public final class FeatureMainFragmentStatisticsFragmentWeeklyBinding {
    public final RelativeLayout root;
    public final DailyCompletionRateCard dailyCompletionRateCard;
    public final ImageButton dateRangeNextButton;
    public final ImageButton dateRangePrevButton;
    public final TextView dateRangeText;
    public final ProgressDetailsCard progressDetailsCard;
    public final SummaryCard summaryCard;
    /**
     * The field name keeps its snake_case form, and code that reads it must use it exactly as
     * written.
     */
    public final TimerDistributionByDateCard timer_distribution_by_date_card;
    public final TimerDistributionByGoalCard timerDistributionByGoalCard;

    /**
     * Stores each argument without checks or copies. dateRangeNextButton and dateRangePrevButton
     * are both ImageButtons, so swapping them at a call site compiles without any error.
     */
    public FeatureMainFragmentStatisticsFragmentWeeklyBinding(RelativeLayout root, DailyCompletionRateCard dailyCompletionRateCard, ImageButton dateRangeNextButton, ImageButton dateRangePrevButton, TextView dateRangeText, ProgressDetailsCard progressDetailsCard, SummaryCard summaryCard, TimerDistributionByDateCard timer_distribution_by_date_card, TimerDistributionByGoalCard timerDistributionByGoalCard) {
        this.root = root;
        this.dailyCompletionRateCard = dailyCompletionRateCard;
        this.dateRangeNextButton = dateRangeNextButton;
        this.dateRangePrevButton = dateRangePrevButton;
        this.dateRangeText = dateRangeText;
        this.progressDetailsCard = progressDetailsCard;
        this.summaryCard = summaryCard;
        this.timer_distribution_by_date_card = timer_distribution_by_date_card;
        this.timerDistributionByGoalCard = timerDistributionByGoalCard;
    }
}
