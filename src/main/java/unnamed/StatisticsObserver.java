package unnamed;

import java.time.LocalDate;
import java.util.List;

import com.fenlania.relax.feature.statistics.progress_details_card.ProgressDetailsCard;

/**
 * WeeklyStatisticsFragment's observers, the weekly twin of the daily page's StatisticsScreenUpdater:
 * kind 0 the period projection with its date and period (the week's range text and the next button), kind 1
 * the week start (the timer-by-goal card is reset and the range drawn again), kinds 2 to 5 the
 * weekly view model's outputs (the seven days for the summary card, the timer by goal, the progress
 * details, the timer by date) and any other kind the Pro access state (the timer-by-goal card's
 * upgrade prompt).
 */
public final class StatisticsObserver implements ResultMapper {
    public final WeeklyStatisticsFragment fragment;
    public final int kind;

    public StatisticsObserver(WeeklyStatisticsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        WeeklyStatisticsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                kotlin.Triple pair = (kotlin.Triple) value;
                StatisticsPeriodAnchorProjection projection = (StatisticsPeriodAnchorProjection) pair.getFirst();
                // Only the weekly page's anchor names this page's week; the other pages' anchors leave
                // it as it is (as the model's anchor, RepositoryViewModelTypes.WidgetHelper 12).
                if (fragment.getStatisticsViewModel().currentSelection.periodType == StatisticsPeriod.WEEKLY && projection.anchor instanceof LocalDate) {
                    fragment.updateDateRange((LocalDate) projection.anchor, (LocalDate) pair.getSecond(), projection.canNavigateNext);
                }
                break;
            }
            case 1: {
                fragment.binding.timerDistributionByGoalCard.reduce(NodeActionReset.INSTANCE);
                StatisticsPeriodUiState state = (StatisticsPeriodUiState) fragment.getStatisticsViewModel().state.getValue();
                if (state != null && state.period == StatisticsPeriod.WEEKLY && state.projection.anchor instanceof LocalDate) {
                    fragment.updateDateRange((LocalDate) state.projection.anchor, state.date, state.projection.canNavigateNext);
                }
                break;
            }
            case 2:
                fragment.binding.summaryCard.setData((List<DayStatistics>) value);
                break;
            case 3:
                fragment.binding.timerDistributionByGoalCard.setData((TimerDistributionData) value);
                break;
            case 4: {
                // As the daily page: shown once ready and only while its anchor is still the
                // selected one; TaggedHolder decides between no redraw, an animated one and a snap.
                ProgressDetailsPresentation presentation = (ProgressDetailsPresentation) value;
                LocalDate date = presentation.anchor;
                if (date != null && presentation.ready) {
                    StatisticsPeriodUiState state = (StatisticsPeriodUiState) fragment.getStatisticsViewModel().state.getValue();
                    if (ObjectEquality.equalsNullSafe(state != null ? state.projection.anchor : null, date)) {
                        ProgressDetailsData data = presentation.data;
                        AnimationKind animationKind = TaggedHolder.resolveChange(fragment.bindingHolder, date, TaskSupport.listOfArgs(data.dateRange, data.details));
                        if (animationKind != AnimationKind.Unchanged) {
                            ProgressDetailsCard card = fragment.binding.progressDetailsCard;
                            card.showDetails(data, animationKind == AnimationKind.Animate);
                        }
                    }
                }
                break;
            }
            case 5:
                fragment.binding.timer_distribution_by_date_card.setData((TimerDistributionByDateData) value);
                break;
            default:
                fragment.binding.timerDistributionByGoalCard.setShowNonProContent(!ObjectEquality.equalsNullSafe(value, SessionAllowedState.INSTANCE));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
