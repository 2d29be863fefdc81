/*
 * Applies one kind of update to a DailyStatisticsFragment's views, chosen by kind. Kind 0 turns
 * day statistics into a completion review and summary, 1 fills the timer-distribution card, 2
 * shows progress details, 3 sets the date label and next button, 4 resets the timer-distribution
 * card, and any other kind toggles non-pro content from a membership state. Each branch reads the
 * fragment's binding afresh and null-checks it with getClass, so a null binding throws
 * NullPointerException. Kinds 2 and 3 consult the statistics view model to ignore stale or
 * off-page values, and every normal path returns UnitValue.INSTANCE.
 */
package unnamed;

import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.statistics.progress_details_card.ProgressDetailsCard;
import com.fenlania.relax.feature.statistics.summary_card.SummaryCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionByGoalCard;

import java.time.LocalDate;
import java.util.List;

public final class StatisticsScreenUpdater implements ResultMapper {
    public final int kind;
    public final DailyStatisticsFragment screen;

    public StatisticsScreenUpdater(DailyStatisticsFragment dailyStatisticsFragment, int i) {
        this.kind = i;
        this.screen = dailyStatisticsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                DayStatistics completionData = (DayStatistics) value;
                List completedItems = completionData.doneTasks;
                int completedCount;
                if (completedItems != null) {
                    completedCount = completedItems.size();
                } else {
                    completedCount = 0;
                }
                List pendingItems = completionData.todoTasks;
                int totalCount = (pendingItems != null ? pendingItems.size() : 0) + completedCount;
                float completionRatio;
                // An empty day gets ratio 0 rather than dividing by zero, and so shows the Zero
                // review.
                if (totalCount == 0) {
                    completionRatio = 0.0F;
                } else {
                    completionRatio = (float) completedCount / totalCount;
                }
                // Each upper bound is inclusive. For example, 3 done of 10 gives 0.3 and falls in
                // UpToHalf; 1 of 5 equals the 0.2F literal and stays in UpToTwentyPercent; 9 of 10
                // is BelowComplete; only a full 1.0 reaches Complete.
                CompletionLevel level = completionRatio == 0.0F ? CompletionLevel.Zero
                        : completionRatio <= 0.2F ? CompletionLevel.UpToTwentyPercent
                        : completionRatio <= 0.5F ? CompletionLevel.UpToHalf
                        : completionRatio <= 0.7F ? CompletionLevel.UpToSeventyPercent
                        : completionRatio <= 0.8F ? CompletionLevel.UpToEightyPercent
                        : completionRatio < 1.0F ? CompletionLevel.BelowComplete : CompletionLevel.Complete;

                CompletionReview review;
                switch (level) {
                    case Zero:
                        // Each level maps to a fixed emoji string and message resource, and both
                        // are applied together below.
                        review = new CompletionReview("\u2615\ufe0f", R.string.daily_completion_review_zero);
                        break;
                    case UpToTwentyPercent:
                        review = new CompletionReview("\ud83d\ude0c", R.string.daily_completion_review_up_to_twenty_percent);
                        break;
                    case UpToHalf:
                        review = new CompletionReview("\ud83d\ude0a", R.string.daily_completion_review_up_to_half);
                        break;
                    case UpToSeventyPercent:
                        review = new CompletionReview("\ud83d\ude04", R.string.daily_completion_review_up_to_seventy_percent);
                        break;
                    case UpToEightyPercent:
                        review = new CompletionReview("\ud83d\ude06", R.string.daily_completion_review_up_to_eighty_percent);
                        break;
                    case BelowComplete:
                        review = new CompletionReview("\ud83e\udd29", R.string.daily_completion_review_below_complete);
                        break;
                    case Complete:
                        review = new CompletionReview("\ud83e\udd73", R.string.daily_completion_review_complete);
                        break;
                    // Unreachable for the seven levels above; it calls ErrorThrower.throwDefault
                    // and returns null without updating any view.
                    default:
                        ErrorThrower.throwDefault();
                        return null;
                }

                // The summary card gets data derived from the same DayStatistics object, not from
                // the ratio computed here.
                FeatureMainFragmentStatisticsFragmentDailyBinding reviewBinding = this.screen.binding;
                reviewBinding.getClass();
                reviewBinding.reviewEmoji.setText(review.emoji);

                FeatureMainFragmentStatisticsFragmentDailyBinding messageBinding = this.screen.binding;
                messageBinding.getClass();
                messageBinding.reviewMessage.setText(review.messageRes);

                FeatureMainFragmentStatisticsFragmentDailyBinding summaryBinding = this.screen.binding;
                summaryBinding.getClass();
                SummaryCard summaryCard = summaryBinding.summaryCard;
                summaryCard.setData(TaskSupport.toSummaryCardData(completionData));
                break;
            }

            case 1:
                TimerDistributionData payload = (TimerDistributionData) value;
                DailyStatisticsFragment screen = this.screen;

                FeatureMainFragmentStatisticsFragmentDailyBinding binding = screen.binding;
                binding.getClass();
                TimerDistributionByGoalCard card = binding.timerDistributionByGoalCard;
                // A null payload throws before the card changes.
                payload.getClass();
                card.setData(payload);
                break;

            case 2:
                ProgressDetailsPresentation progressDetailsPresentation = (ProgressDetailsPresentation) value;
                DailyStatisticsFragment dailyStatisticsFragment = this.screen;

                LocalDate date = progressDetailsPresentation.anchor;
                // Progress details are applied only when an anchor exists, the presentation is
                // ready, and the anchor still equals the view model's current projection anchor,
                // so results for a previously selected day are dropped.
                if (date != null && progressDetailsPresentation.ready) {
                    StatisticsPeriodUiState value2 = (StatisticsPeriodUiState) dailyStatisticsFragment.getStatisticsViewModel().state.getValue();
                    if (ObjectEquality.equalsNullSafe(value2 != null ? value2.projection.anchor : null, date)) {
                        ProgressDetailsData data = progressDetailsPresentation.data;
                        TaggedHolder taggedHolder = dailyStatisticsFragment.resetHelper;
                        // resolveChange uses resetHelper, the date and the range-and-details list
                        // to decide the outcome. Unchanged skips the card, Animate shows it
                        // animated, and any other kind shows it without animation.
                        AnimationKind animationKind = TaggedHolder.resolveChange(taggedHolder, date, TaskSupport.listOfArgs(data.dateRange, data.details));
                        if (animationKind != AnimationKind.Unchanged) {
                            FeatureMainFragmentStatisticsFragmentDailyBinding Binding = dailyStatisticsFragment.binding;
                            Binding.getClass();
                            ProgressDetailsCard progressDetailsCard = Binding.progressDetailsCard;
                            progressDetailsCard.showDetails(data, animationKind == AnimationKind.Animate);
                        }
                    }
                }
                break;

            case 3:
                ObjectPair objectPair = (ObjectPair) value;
                StatisticsPeriodAnchorProjection projection = (StatisticsPeriodAnchorProjection) objectPair.first;
                // anchor, the pair's second value, is used only to decide whether the shown day
                // falls in the same year.
                LocalDate anchor = (LocalDate) objectPair.second;
                // The state carries the shown page's projection; another page's anchor leaves this
                // page's day as it is (as the weekly page does, StatisticsObserver 0).
                if (this.screen.getStatisticsViewModel().currentSelection.periodType != StatisticsPeriod.DAILY) {
                    break;
                }

                FeatureMainFragmentStatisticsFragmentDailyBinding binding2 = this.screen.binding;
                binding2.getClass();
                TextView textView = binding2.dateRangeText;
                LocalDate localDate2 = (LocalDate) projection.anchor;
                DailyStatisticsFragment dailyStatisticsFragment2 = this.screen;
                String languageTag = dailyStatisticsFragment2.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                languageTag.getClass();
                anchor.getClass();
                // A day in the same year as anchor is formatted with weekday, month and day for
                // the first configured locale's language tag. Otherwise, for example for a day in
                // an earlier year, the default format is used.
                String string = DateTimeUtils.isSameYear(localDate2, anchor) ? DateTimeUtils.formatDayOfWeekMonthDay(languageTag, localDate2) : DateTimeUtils.formatDefault(localDate2);
                textView.setText(string);

                FeatureMainFragmentStatisticsFragmentDailyBinding binding3 = this.screen.binding;
                binding3.getClass();
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden next button still keeps
                // its layout space.
                binding3.dateRangeNextButton.setVisibility(projection.canNavigateNext ? 0 : 4);
                break;

            case 4:
                WeekStartSnapshot weekStartSnapshot = (WeekStartSnapshot) value;
                FeatureMainFragmentStatisticsFragmentDailyBinding binding4 = this.screen.binding;
                binding4.getClass();
                TimerDistributionByGoalCard card2 = binding4.timerDistributionByGoalCard;
                // Each emitted week-start snapshot sends NodeActionReset to the timer-distribution
                // card through reduce.
                card2.reduce(NodeActionReset.INSTANCE);
                break;

            default:
                // No access, checking and denied show the non-pro content, and Pro (SessionAllowedState) hides it.
                // Any other state, null included, throws.
                MembershipState proAccessState = (MembershipState) value;

                boolean z;
                if (!ObjectEquality.equalsNullSafe(proAccessState, NoAccessState.INSTANCE) && !ObjectEquality.equalsNullSafe(proAccessState, GrantedAccessState.INSTANCE) && !ObjectEquality.equalsNullSafe(proAccessState, DeniedAccessState.INSTANCE)) {
                    if (ObjectEquality.equalsNullSafe(proAccessState, SessionAllowedState.INSTANCE)) {
                        z = false;
                    } else {
                        ErrorThrower.throwDefault();
                        return null;
                    }
                } else {
                    z = true;
                }

                FeatureMainFragmentStatisticsFragmentDailyBinding binding5 = this.screen.binding;
                binding5.getClass();
                binding5.timerDistributionByGoalCard.setShowNonProContent(z);
                break;
        }
        // Reached by every branch that did not return early, including the skipped cases of kinds
        // 2 and 3.
        return UnitValue.INSTANCE;
    }
}
