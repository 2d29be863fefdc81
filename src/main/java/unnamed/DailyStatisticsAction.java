package unnamed;

import android.view.View;

/**
 * DailyStatisticsFragment's buttons: 0 the previous day, 1 the next one (the period model's
 * selectToday: one period on, up to today's), 2 upgrade to Pro from the timer-by-goal card.
 */
public final class DailyStatisticsAction implements View.OnClickListener {
    public final DailyStatisticsFragment fragment;
    public final int kind;

    public DailyStatisticsAction(DailyStatisticsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.getStatisticsViewModel().selectPrevious();
                return;
            case 1:
                this.fragment.getStatisticsViewModel().selectToday();
                return;
            default:
                AppUtils3.openSubscriptionScreen(this.fragment.requireContext(), "statistics_daily_timer");
                return;
        }
    }
}
