package unnamed;

import android.view.View;

/**
 * YearlyStatisticsFragment's buttons: 0 upgrade to Pro, 1 the next period (the period model's
 * selectToday: one period on, up to today's), 2 the previous period, 3 retry the year's report.
 */
public final class YearlyClickListener implements View.OnClickListener {
    public final YearlyStatisticsFragment fragment;
    public final int kind;

    public YearlyClickListener(YearlyStatisticsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        StatisticsPeriodViewModel parent = this.fragment.getViewModel();
        switch (this.kind) {
            case 0:
                AppUtils3.openSubscriptionScreen(this.fragment.requireContext(), "statistics_yearly");
                return;
            case 1:
                parent.selectToday();
                return;
            case 2:
                parent.selectPrevious();
                return;
            default:
                ((YearlyReportViewModel) this.fragment.yearlyViewModelLazy.getValue())
                        .load(YearlyStateObserver.selectedYear(parent), YearlyStateObserver.goalsOf(parent));
                return;
        }
    }
}
