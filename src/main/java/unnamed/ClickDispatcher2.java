/*
 * Routes a click to one of thirteen behaviours, chosen by the integer kind given at construction,
 * with target cast to the type that branch expects. Row taps forward the holder's adapter position
 * as an action. Other branches dismiss dialogs, send an event to the onboarding view model, or
 * fold and unfold a task description. The rest clear bar-chart selections or save the chosen first
 * day of week. Kind and target must match: a mismatched pair constructs fine but throws
 * ClassCastException on the first click.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;
import android.widget.RadioButton;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.statistics.timer_distribution_by_date_card.CustomBarChart;
import com.fenlania.relax.feature.statistics.timer_distribution_by_date_card.TimerDistributionByDateCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionByGoalCard;
import com.fenlania.relax.feature.statistics.yearly.timer_distribution_by_month_card.TimerDistributionByMonthCard;
import com.fenlania.relax.shared.ui.NonScrollingTextView;
import unnamed.ClickDispatcher2Types.RoutedItemHolder;
import unnamed.ClickDispatcher2Types.TaskDetailsDialogFragment;
import unnamed.ClickDispatcher2Types.TaskRecord;

import java.time.DayOfWeek;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 11 falls to the default branch, which
     * expects a WeekStartDialogFragment as target.
     */
    public final int kind;
    /**
     * Typed only as Object; each branch casts it, so the caller decides its real type together
     * with kind.
     */
    public final Object target;

    public ClickDispatcher2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        DayOfWeek dayOfWeek;
        ExpandRequest expand;
        switch (this.kind) {
            case 0:
                TaskItemHolder taskItemHolder = (TaskItemHolder) this.target;
                int d = taskItemHolder.position();
                // A position of -1 means the holder has no position to report, and the click is
                // dropped without dispatching anything.
                if (d != -1) {
                    // The trailing 0 tags this as a task-item action; branch 6 builds the same
                    // action with tag 1 for row holders.
                    taskItemHolder.actions.dispatch(new PositionAction(taskItemHolder, d, 0));
                    return;
                }
                return;
            case 1:
                ((SmartPrinciplesDialog) this.target).dismiss();
                return;
            case 2:
                ((OnboardingViewModel) ((OnboardingStep1Fragment) this.target).viewModel.getValue()).applyAction(NextEvent.INSTANCE);
                return;
            case 3:
                RoutedItemHolder routedItemHolder = (RoutedItemHolder) this.target;
                ComponentContainerHelper componentContainerHelper = routedItemHolder.helper;
                // getClass() is called only for its side effect: it throws NullPointerException at
                // once if the helper is null.
                componentContainerHelper.getClass();
                TaskRecord taskRecord = routedItemHolder.record;
                // A holder whose record is not bound ignores the click.
                if (taskRecord != null) {
                    // The node is handed to an ActionRunner of kind 14 and posted through the
                    // helper's scheduler, so the work runs later instead of inside the click.
                    GoalDetailsDoneTaskNode goalDetailsDoneTaskNode = taskRecord.doneTaskNode;
                    ((ChartLifecycleHelper) componentContainerHelper.scheduler).post(new ActionRunner(componentContainerHelper, 14, goalDetailsDoneTaskNode));
                    return;
                }
                return;
            case 4:
                ((TaskDetailsDialogFragment) this.target).dismiss();
                return;
            case 5:
                ToggleHolder toggleHolder = (ToggleHolder) this.target;
                int i = toggleHolder.maxLines;
                TaskDetailsBinding taskDetailsBinding = (TaskDetailsBinding) toggleHolder.owner;
                // A maxLines of 6 means the description is currently clamped, so this click asks
                // to unclamp it to Integer.MAX_VALUE lines. Any other value asks to clamp it back
                // to 6. Example: maxLines 6 becomes MAX_VALUE, and the next click turns it back
                // into 6.
                if (i == 6) {
                    ExpandState expandState = ExpandState.Fold;
                    expand = new ExpandRequest(true, true, null, Integer.MAX_VALUE, expandState, false);
                } else {
                    ExpandState expandState2 = ExpandState.Expand;
                    expand = new ExpandRequest(true, true, null, 6, expandState2, false);
                }
                int ordinal = expand.state.ordinal();
                ObjectPair labels;
                // Ordinal 0 of the request's state picks the show_more label with the expand icon,
                // and ordinal 1 picks the fold label with the fold icon. Any other ordinal reports
                // an unmatched branch and returns before any view is touched.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorReporter2.noWhenBranchMatched();
                        return;
                    }
                    Integer fold = R.string.fold;
                    Integer ic_fold = R.drawable.ic_fold;
                    labels = new ObjectPair(fold, ic_fold);
                } else {
                    Integer show_more = R.string.show_more;
                    Integer ic_expand = R.drawable.ic_expand;
                    labels = new ObjectPair(show_more, ic_expand);
                }
                int intValue = ((Number) labels.first).intValue();
                int intValue2 = ((Number) labels.second).intValue();
                int i2 = expand.maxLines;
                TaskDetailsDescriptionToggleState taskDetailsDescriptionToggleState = new TaskDetailsDescriptionToggleState(i2, intValue, intValue2);
                // The new line limit is stored before the animation so the next click reads the
                // toggled value and flips back.
                toggleHolder.maxLines = i2;
                // animateVisibility gets the description container, whether text is non-null, and
                // callbacks built on the text view. The two MaxLinesAction variants (0 and 1)
                // apply the new toggle state to that view.
                NonScrollingTextView nonScrollingTextView = toggleHolder.binding().description;
                ((ViewTransitionManager) toggleHolder.transitions).animateVisibility(toggleHolder.binding().descriptionContainer, true, toggleHolder.text != null, true, new DispatchFunction(21, nonScrollingTextView), new MaxLinesAction(nonScrollingTextView, taskDetailsDescriptionToggleState, 0), new MaxLinesAction(nonScrollingTextView, taskDetailsDescriptionToggleState, 1));
                // Label and icon resolve through the owning fragment's context; requireContext()
                // throws if the fragment is no longer attached.
                toggleHolder.binding().toggleButton.setText(taskDetailsBinding.fragment.requireContext().getString(intValue));
                toggleHolder.binding().toggleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ProfileUtils.getDrawable(taskDetailsBinding.fragment.requireContext(), intValue2), null);
                return;
            case 6:
                RowItemHolder rowItemHolder = (RowItemHolder) this.target;
                int d2 = rowItemHolder.position();
                if (d2 != -1) {
                    rowItemHolder.actions.dispatch(new PositionAction(rowItemHolder, d2, 1));
                    return;
                }
                return;
            case 7:
                ((TimerScreenController) this.target).onStateChanged();
                return;
            case 8:
                ((CustomBarChart) ((TimerDistributionByDateCard) this.target).views.barChart).highlightValue(0.0f, 0.0f, -1);
                return;
            case 9:
                TimerDistributionByGoalCard timerDistributionByGoalCard = (TimerDistributionByGoalCard) this.target;
                // Hands the toggle-show-all action to the card's own reduce step; the card decides
                // the resulting state.
                timerDistributionByGoalCard.reduce(NodeActionToggleShowAll.INSTANCE);
                return;
            case 10:
                ((CustomBarChart) ((TimerDistributionByMonthCard) this.target).binding.barChart).highlightValue(0.0f, 0.0f, -1);
                return;
            case 11:
                ((TimerDoneBottomSheetDialog) this.target).dismiss();
                return;
            // The radio options are tested in order Tuesday to Sunday and the first checked one
            // wins. When none of those is checked the result is Monday, so the Monday option never
            // has to be read.
            default:
                WeekStartDialogFragment weekStartDialogFragment = (WeekStartDialogFragment) this.target;
                // Each getClass() call on the binding fails fast with NullPointerException if the
                // binding has been cleared.
                weekStartDialogFragment.binding.getClass();
                if (((RadioButton) weekStartDialogFragment.binding.optionTue).isChecked()) {
                    dayOfWeek = DayOfWeek.TUESDAY;
                } else {
                    weekStartDialogFragment.binding.getClass();
                    if (((RadioButton) weekStartDialogFragment.binding.optionWed).isChecked()) {
                        dayOfWeek = DayOfWeek.WEDNESDAY;
                    } else {
                        weekStartDialogFragment.binding.getClass();
                        if (((RadioButton) weekStartDialogFragment.binding.optionThu).isChecked()) {
                            dayOfWeek = DayOfWeek.THURSDAY;
                        } else {
                            weekStartDialogFragment.binding.getClass();
                            if (((RadioButton) weekStartDialogFragment.binding.optionFri).isChecked()) {
                                dayOfWeek = DayOfWeek.FRIDAY;
                            } else {
                                weekStartDialogFragment.binding.getClass();
                                if (((RadioButton) weekStartDialogFragment.binding.optionSat).isChecked()) {
                                    dayOfWeek = DayOfWeek.SATURDAY;
                                } else {
                                    weekStartDialogFragment.binding.getClass();
                                    if (((RadioButton) weekStartDialogFragment.binding.optionSun).isChecked()) {
                                        dayOfWeek = DayOfWeek.SUNDAY;
                                    } else {
                                        dayOfWeek = DayOfWeek.MONDAY;
                                    }
                                }
                            }
                        }
                    }
                }
                DayOfWeek firstDayOfWeek = dayOfWeek;
                HomeViewModel homeViewModel = (HomeViewModel) weekStartDialogFragment.viewModel.getValue();
                firstDayOfWeek.getClass();
                // The save runs as a coroutine in the HomeViewModel's viewModelScope with default
                // start, receiving the chosen day. It is launched before dismiss() is called on
                // the next line.
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBranchLambda(homeViewModel, firstDayOfWeek, null, 18));
                weekStartDialogFragment.dismiss();
                return;
        }
    }
}
