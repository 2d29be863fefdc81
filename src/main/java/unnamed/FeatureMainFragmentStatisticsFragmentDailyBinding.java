/*
 * Holds the nine views of the daily statistics screen as final references, set once through the
 * constructor and never reassigned. The binding looks up nothing itself, so whoever builds it must
 * find each view first and pass them in parameter order.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.fenlania.relax.feature.statistics.progress_details_card.ProgressDetailsCard;
import com.fenlania.relax.feature.statistics.summary_card.SummaryCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionByGoalCard;

/**
 * The views of the feature_main_fragment_statistics_fragment_daily layout, as DailyStatisticsFragment.onCreateView
 * looks them up (dateRangeContainer and scrollView are only checked, not kept).
 */
public final class FeatureMainFragmentStatisticsFragmentDailyBinding {
    public final RelativeLayout root;
    public final ImageButton dateRangeNextButton;
    public final ImageButton dateRangePrevButton;
    public final TextView dateRangeText;
    public final ProgressDetailsCard progressDetailsCard;
    public final TextView reviewEmoji;
    public final TextView reviewMessage;
    public final SummaryCard summaryCard;
    public final TimerDistributionByGoalCard timerDistributionByGoalCard;

    /**
     * Stores each argument as given, with no null checks or copies. dateRangeNextButton and
     * dateRangePrevButton are both ImageButtons, and reviewEmoji and reviewMessage are both
     * TextViews, so swapping either pair at a call site still compiles and silently crosses the
     * wiring.
     */
    public FeatureMainFragmentStatisticsFragmentDailyBinding(RelativeLayout root, ImageButton dateRangeNextButton, ImageButton dateRangePrevButton, TextView dateRangeText, ProgressDetailsCard progressDetailsCard, TextView reviewEmoji, TextView reviewMessage, SummaryCard summaryCard, TimerDistributionByGoalCard timerDistributionByGoalCard) {
        this.root = root;
        this.dateRangeNextButton = dateRangeNextButton;
        this.dateRangePrevButton = dateRangePrevButton;
        this.dateRangeText = dateRangeText;
        this.progressDetailsCard = progressDetailsCard;
        this.reviewEmoji = reviewEmoji;
        this.reviewMessage = reviewMessage;
        this.summaryCard = summaryCard;
        this.timerDistributionByGoalCard = timerDistributionByGoalCard;
    }
}
