/*
 * Click listener that serves two screens, chosen by kind. Kind 0 closes a reset-cycle popup and
 * reports a changed cycle to the task editor's view model. Every other kind reads the checked
 * schedule option from a goal sheet, submits it as a schedule update and closes the sheet. The
 * four Object fields carry that branch's inputs and are cast on each click, so the caller must
 * pass them in the order and types the branch expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import com.fenlania.relax.domain.model.TaskQuantityResetCycle;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

import java.util.Set;
import java.util.UUID;
import unnamed.ClickHandler3Types.GoalDetailsFragment;
import unnamed.ClickHandler3Types.GoalScheduleUpdate;
import unnamed.ClickHandler3Types.ScheduleOptionEight;
import unnamed.ClickHandler3Types.ScheduleOptionFive;
import unnamed.ClickHandler3Types.ScheduleOptionFour;
import unnamed.ClickHandler3Types.ScheduleOptionNine;
import unnamed.ClickHandler3Types.ScheduleOptionOne;
import unnamed.ClickHandler3Types.ScheduleOptionSeven;
import unnamed.ClickHandler3Types.ScheduleOptionSix;
import unnamed.ClickHandler3Types.ScheduleOptionThree;
import unnamed.ClickHandler3Types.ScheduleOptionTwo;
import unnamed.ClickHandler3Types.WidgetActionHandler;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 takes the popup branch, and any other value, negatives
     * included, takes the goal schedule branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments are stored as given, with no checks; the int comes last but becomes kind.
     */
    public ClickHandler3(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AnchoredPopup anchoredPopup = (AnchoredPopup) this.first;
                TaskQuantityResetCycle taskQuantityResetCycle = (TaskQuantityResetCycle) this.second;
                TaskQuantityResetCycle taskQuantityResetCycle2 = (TaskQuantityResetCycle) this.third;
                CreateEditTaskActivity createEditTaskActivity = (CreateEditTaskActivity) this.fourth;
                String str = CreateEditTaskActivity.TAG;
                // The popup is dismissed before the comparison, so it closes even when the picked
                // cycle equals the current one.
                anchoredPopup.dismiss();
                // Reference comparison: the signal is set and the change dispatched only when the
                // picked cycle (second) is a different object from the current one (third), so
                // picking the active cycle sends nothing.
                if (taskQuantityResetCycle != taskQuantityResetCycle2) {
                    TaggedHolder signalHolder = createEditTaskActivity.cycleChangeSignal;
                    // The signal holder is written before the dispatch, so it already holds
                    // UnitValue.INSTANCE when the view model receives the change.
                    signalHolder.primary = UnitValue.INSTANCE;
                    createEditTaskActivity.getViewModel().dispatch(new QuantityResetCycleChanged(taskQuantityResetCycle));
                }
                return;
            }
            default: {
                GoalDetailsFragment goalDetailsFragment = (GoalDetailsFragment) this.first;
                GoalDetailsActionPlan goalDetailsActionPlan = (GoalDetailsActionPlan) this.second;
                GoalSchedule goalSchedule = (GoalSchedule) this.third;
                WidgetActionHandler widgetActionHandler = (WidgetActionHandler) this.fourth;
                GoalDetailsViewModel goalDetailsViewModel = (GoalDetailsViewModel) goalDetailsFragment.viewModelLazy.getValue();
                UUID uuid = goalDetailsActionPlan.goalId;
                GoalSchedule selectedSchedule;
                // The buttons are tested in a fixed order and the first checked one wins; with
                // option six checked and options two and three unchecked, the result is
                // ScheduleOptionSix.
                if (((RadioButton) widgetActionHandler.optionTwoButton).isChecked()) {
                    selectedSchedule = ScheduleOptionTwo.INSTANCE;
                } else if (((RadioButton) widgetActionHandler.optionThreeButton).isChecked()) {
                    selectedSchedule = ScheduleOptionThree.INSTANCE;
                } else if (((RadioButton) widgetActionHandler.optionSixButton).isChecked()) {
                    selectedSchedule = ScheduleOptionSix.INSTANCE;
                } else if (((RadioButton) widgetActionHandler.optionEightButton).isChecked()) {
                    selectedSchedule = ScheduleOptionEight.INSTANCE;
                } else if (((RadioButton) widgetActionHandler.optionOneButton).isChecked()) {
                    selectedSchedule = ScheduleOptionOne.INSTANCE;
                } else if (((RadioButton) widgetActionHandler.optionFourButton).isChecked()) {
                    selectedSchedule = ScheduleOptionFour.INSTANCE;
                } else if (((RadioButton) widgetActionHandler.optionSevenButton).isChecked()) {
                    selectedSchedule = ScheduleOptionSeven.INSTANCE;
                } else if (((RadioButton) widgetActionHandler.optionNineButton).isChecked()) {
                    selectedSchedule = ScheduleOptionNine.INSTANCE;
                } else if (((RadioButton) widgetActionHandler.optionFiveButton).isChecked()) {
                    selectedSchedule = ScheduleOptionFive.INSTANCE;
                } else {
                    selectedSchedule = null;
                }
                // When no button is checked, the schedule passed in as third is kept, so the
                // update resends the previous schedule instead of null.
                GoalSchedule goalSchedule2 = selectedSchedule != null ? selectedSchedule : goalSchedule;
                GoalScheduleUpdate goalScheduleUpdate = new GoalScheduleUpdate(uuid, goalSchedule2);
                Set trackedKeys = GoalDetailsViewModel.TRACKED_KEYS;
                // The update is paired with the view model's revision as read at click time, and
                // the sheet is dismissed right after submitting.
                goalDetailsViewModel.submitOperation(goalScheduleUpdate, goalDetailsViewModel.currentRevision());
                goalDetailsFragment.dismissSheet();
                return;
            }
        }
    }
}
