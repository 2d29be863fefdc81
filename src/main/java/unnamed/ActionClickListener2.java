/*
 * Handles clicks on a goal list item's views. The action code fixed at construction picks the
 * behaviour. Code 0 opens the item through the holder's click handler, or closes a swiped-open row
 * instead. Codes 1 and 2 launch a GoalScreenAction coroutine on the goals view model, and every
 * other code opens the goal editor through ScheduleSupport. Each branch reads the holder's goal at
 * click time, so a rebound holder acts on its new goal. Branches other than 0 always reset the
 * swipe afterwards.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;
import android.widget.PopupWindow;

import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;

import java.util.UUID;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls to the editor branch.
     */
    public final int action;
    public final GoalItemViewHolder owner;

    public ActionClickListener2(GoalItemViewHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        GoalItemViewHolder owner = this.owner;
        switch (action) {
            case 0:
                // A tap on an item that is not swiped open handles the item itself
                if (owner.binding.root.getTranslationX() == 0.0f) {
                    PopupWindow popupWindow = owner.popupWindow;
                    // The click is ignored while the holder's popup is showing, so a tap that
                    // closes the popup does not also open the item.
                    if (popupWindow == null || !popupWindow.isShowing()) {
                        owner.beforeItemClick();
                        GoalItem goal = owner.goal;
                        if (goal != null) {
                            // Action code 11 wraps the holder and the current goal for the click
                            // handler.
                            owner.clickHandler.handle(new IndexedAction(owner, 11, goal));
                        }
                    }
                } else {
                    owner.resetSwipe(true);
                }
                return;
            // Actions 1 and 2 start different GoalScreenAction variants in the view model scope.
            case 1: {
                GoalItem goal = owner.goal;
                if (goal != null) {
                    GoalListPresenter presenter = owner.presenter;
                    UUID goalId = goal.id;

                    presenter.getClass();
                    goalId.getClass();

                    // The presenter's delegate must be a GoalsFragment, or this cast throws
                    // ClassCastException.
                    GoalScreenController controller = ((GoalsFragment) presenter.delegate).getGoalsViewModel();
                    // The coroutine runs in the view model's scope, so it is cancelled when that
                    // view model is cleared rather than when this row is recycled.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(controller), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalScreenAction(controller, goalId, null, 1));
                }

                // The reset runs even when goal is null, so the row closes after every tap on this
                // action.
                owner.resetSwipe(true);
                return;
            }
            case 2: {
                GoalItem goal = owner.goal;
                if (goal != null) {
                    GoalListPresenter presenter = owner.presenter;
                    UUID goalId = goal.id;

                    presenter.getClass();
                    goalId.getClass();
                    GoalScreenController controller = ((GoalsFragment) presenter.delegate).getGoalsViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(controller), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalScreenAction(controller, goalId, null, 2));
                }

                owner.resetSwipe(true);
                return;
            }
            default: {
                GoalItem goal = owner.goal;
                if (goal != null) {
                    GoalListPresenter presenter = owner.presenter;
                    UUID goalId = goal.id;

                    presenter.getClass();
                    goalId.getClass();
                    String goalEditorResultKey = CreateEditGoalActivity.goalEditorResultKey;
                    // Opens the editor for this goal id from the fragment's host context.
                    ScheduleSupport.openEditGoal(((GoalsFragment) presenter.delegate).getHostContext(), goalId);
                }
                owner.resetSwipe(true);
                return;
            }
        }
    }
}
