/*
 * Holds fourteen views of the monthly statistics screen: the date range controls, five statistics
 * cards, and the loading, failure and retry views a load can show. All references are final and
 * set once by the constructor, which checks nothing, so the caller must look up every view and
 * pass them in parameter order.
 */
package unnamed;

import android.widget.RelativeLayout;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.fenlania.relax.feature.statistics.daily_completion_rate_card.DailyCompletionRateCard;
import com.fenlania.relax.feature.statistics.progress_details_card.ProgressDetailsCard;
import com.fenlania.relax.feature.statistics.summary_card.SummaryCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_date_card.TimerDistributionByDateCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionByGoalCard;

/**
 * The views of the feature_main_fragment_statistics_fragment_monthly layout (firstDateRangeButton is dateRangeNextButton, secondDateRangeButton is
 * dateRangePrevButton).
 */
public final class FeatureMainFragmentStatisticsFragmentMonthlyBinding {
    public final RelativeLayout root;
    public final DailyCompletionRateCard dailyCompletionRateCard;
    /**
     * firstDateRangeButton and secondDateRangeButton are both ImageButtons, and their names don't
     * say which way each one moves, so check how the caller wires them before changing either.
     */
    public final ImageButton firstDateRangeButton;
    public final ImageButton secondDateRangeButton;
    public final TextView dateRangeText;
    public final ProgressDetailsCard progressDetailsCard;
    /**
     * reportFailed, reportFailedMessage, reportLoading and reportRetryButton are the load-state
     * views; this binding only holds them and sets no visibility on any of them.
     */
    public final LinearLayout reportFailed;
    public final TextView reportFailedMessage;
    public final FrameLayout reportLoading;
    public final Button reportRetryButton;
    /**
     * Unlike the daily and weekly bindings, this one keeps the scroll container as a field.
     */
    public final NestedScrollView scrollView;
    public final SummaryCard summaryCard;
    public final TimerDistributionByDateCard timer_distribution_by_date_card;
    public final TimerDistributionByGoalCard timerDistributionByGoalCard;

    /**
     * Takes fourteen positional arguments, and adjacent parameters of the same type, such as the
     * two ImageButtons, can be swapped without a compile error.
     */
    public FeatureMainFragmentStatisticsFragmentMonthlyBinding(RelativeLayout root, DailyCompletionRateCard dailyCompletionRateCard, ImageButton firstDateRangeButton, ImageButton secondDateRangeButton, TextView dateRangeText, ProgressDetailsCard progressDetailsCard, LinearLayout reportFailed, TextView reportFailedMessage, FrameLayout reportLoading, Button reportRetryButton, NestedScrollView scrollView, SummaryCard summaryCard, TimerDistributionByDateCard timer_distribution_by_date_card, TimerDistributionByGoalCard timerDistributionByGoalCard) {
        this.root = root;
        this.dailyCompletionRateCard = dailyCompletionRateCard;
        this.firstDateRangeButton = firstDateRangeButton;
        this.secondDateRangeButton = secondDateRangeButton;
        this.dateRangeText = dateRangeText;
        this.progressDetailsCard = progressDetailsCard;
        this.reportFailed = reportFailed;
        this.reportFailedMessage = reportFailedMessage;
        this.reportLoading = reportLoading;
        this.reportRetryButton = reportRetryButton;
        this.scrollView = scrollView;
        this.summaryCard = summaryCard;
        this.timer_distribution_by_date_card = timer_distribution_by_date_card;
        this.timerDistributionByGoalCard = timerDistributionByGoalCard;
    }
}
