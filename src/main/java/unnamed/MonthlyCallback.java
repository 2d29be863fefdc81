package unnamed;

import android.view.View;

import java.time.YearMonth;

/**
 * StatisticsMonthlyFragment's observers: kind 0 the period projection (a monthly one shows its month
 * and loads its report), kind 1 the report state (loading, failed or shown), kind 2 the Pro access
 * state (the timer-by-goal card's upgrade prompt), kind 3 the parent's goal content (the shown month
 * is loaded again from the goals that came in; kind 0 starts observing it for the view's lifetime).
 */
public final class MonthlyCallback implements ResultMapper {
    public final StatisticsMonthlyFragment fragment;
    public final int kind;
    /** Kind 0's observer of the parent's goal content, registered once per view. */
    public ObserverAdapter goalsObserver;

    public MonthlyCallback(StatisticsMonthlyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        FeatureMainFragmentStatisticsFragmentMonthlyBinding binding = this.fragment._binding;
        switch (this.kind) {
            case 0: {
                StatisticsPeriodAnchorProjection projection = (StatisticsPeriodAnchorProjection) value;
                // The projection is the active page's; other pages' anchors leave this page as it is.
                if (projection != null && projection.anchor instanceof YearMonth) {
                    YearMonth month = (YearMonth) projection.anchor;
                    String languageTag = this.fragment.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                    binding.dateRangeText.setText(DateTimeUtils.formatMonthYear(languageTag, month.atDay(1)));
                    binding.firstDateRangeButton.setVisibility(projection.canNavigateNext ? View.VISIBLE : View.INVISIBLE);
                    load(this.fragment, month);
                    if (this.goalsObserver == null) {
                        this.goalsObserver = new ObserverAdapter(19, new MonthlyCallback(this.fragment, 3));
                        ((StatisticsPeriodViewModel) this.fragment.statisticsViewModel$delegate.getValue()).anchorFlow
                                .observe(this.fragment.getViewLifecycleOwner(), this.goalsObserver);
                    }
                }
                break;
            }
            case 3: {
                StatisticsPeriodViewModel parent = (StatisticsPeriodViewModel) this.fragment.statisticsViewModel$delegate.getValue();
                if (value instanceof ContentReady && parent.currentSelection.periodType == StatisticsPeriod.MONTHLY) {
                    ((MonthlyStatisticsViewModel) this.fragment.viewModel$delegate.getValue())
                            .load(parent.currentSelection.anchors.monthly, ((ContentReady) value).entries);
                }
                break;
            }
            case 1: {
                // A loaded report (RetryingTaskCoroutine runMonth's CalendarViewState) fills the cards
                // as the weekly page fills them (StatisticsObserver 2 to 5).
                if (value instanceof TransitionSnapshot) {
                    RepositoryViewModelTypes.WeeklyReport report = ((CalendarViewState) ((TransitionSnapshot) value).getTimezoneName()).cards;
                    binding.summaryCard.setData(report.days);
                    binding.timerDistributionByGoalCard.setData(report.goalDistribution);
                    binding.progressDetailsCard.showDetails(report.progress, false);
                    binding.timer_distribution_by_date_card.setData(report.dateDistribution);
                }
                VisibilityAnimator animator = this.fragment.jobHolder;
                animator.setVisible(binding.reportLoading, value instanceof Refreshing, false);
                animator.setVisible(binding.reportFailed, value instanceof TransitionSuccess, false);
                animator.setVisible(binding.scrollView, value == null || value instanceof TransitionSnapshot, false);
                break;
            }
            default:
                binding.timerDistributionByGoalCard.setShowNonProContent(!ObjectEquality.equalsNullSafe(value, SessionAllowedState.INSTANCE));
                break;
        }
        return UnitValue.INSTANCE;
    }

    /** Loads the report of month from the goals the parent statistics model holds. */
    public static void load(StatisticsMonthlyFragment fragment, YearMonth month) {
        StatisticsPeriodViewModel parent = (StatisticsPeriodViewModel) fragment.statisticsViewModel$delegate.getValue();
        ((MonthlyStatisticsViewModel) fragment.viewModel$delegate.getValue()).load(month, YearlyStateObserver.goalsOf(parent));
    }
}
