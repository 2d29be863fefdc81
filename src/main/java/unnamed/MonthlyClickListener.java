package unnamed;

import android.view.View;

/**
 * StatisticsMonthlyFragment's buttons: 0 and 1 upgrade to Pro (timer-by-goal and completion-rate
 * cards), 2 the next month (the period model's selectToday: one period on, up to today's), 3 the previous
 * month, 4 retry the month's report.
 */
public final class MonthlyClickListener implements View.OnClickListener {
    public final StatisticsMonthlyFragment fragment;
    public final int kind;

    public MonthlyClickListener(StatisticsMonthlyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        StatisticsPeriodViewModel parent = (StatisticsPeriodViewModel) this.fragment.statisticsViewModel$delegate.getValue();
        switch (this.kind) {
            case 0:
                AppUtils3.openSubscriptionScreen(this.fragment.requireContext(), "statistics_monthly_timer");
                return;
            case 1:
                AppUtils3.openSubscriptionScreen(this.fragment.requireContext(), "statistics_monthly_completion");
                return;
            case 2:
                parent.selectToday();
                return;
            case 3:
                parent.selectPrevious();
                return;
            default:
                MonthlyCallback.load(this.fragment, parent.currentSelection.anchors.monthly);
                return;
        }
    }
}
