/*
 * Handles the six entries of a goal card popup menu, one entry per classId. Each click first
 * dismisses the popup, then takes the goal id from the snapshot and casts the card context's
 * callbacks.stubBinding to GoalsFragment. Depending on classId it then does one of three things:
 * opens one of three dialogs built from that fragment's context, opens the goal editor, or
 * launches a coroutine in the goals view model's scope. In every branch the popup, card context
 * and snapshot supplied at construction are the only inputs, and the view passed to onClick is
 * ignored.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;

import java.util.UUID;

public final class GoalMenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 each have their own branch. 4 and any larger value launch view model work with
     * codes 1 and 2 respectively.
     */
    public final int classId;
    public final AnchoredPopup dialog;
    public final GoalCardContext owner;
    public final GoalCardPopupSnapshot target;

    public GoalMenuClickListener(AnchoredPopup anchoredPopup, GoalCardContext goalCardContext, GoalCardPopupSnapshot goalCardPopupSnapshot, int classId) {
        this.classId = classId;
        this.dialog = anchoredPopup;
        this.owner = goalCardContext;
        this.target = goalCardPopupSnapshot;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.classId;
        // Used when the fragment's binding is null, so the dialog's action then receives a null
        // layout instead of the root view.
        LinearLayout noLayout = null;
        GoalCardPopupSnapshot goalCardPopupSnapshot = this.target;
        AnchoredPopup anchoredPopup = this.dialog;
        GoalCardContext goalCardContext = this.owner;
        switch (classId) {
            case 0: {
                // Dismissal comes first in every branch, so the popup is closed even if a later
                // step throws.
                anchoredPopup.dismiss();
                DelegatingHandler callbacks = goalCardContext.callbacks;
                UUID goalId = goalCardPopupSnapshot.goalId;
                // These getClass() calls are null checks. A null callbacks or goal id throws
                // NullPointerException after the popup has already closed.
                callbacks.getClass();
                goalId.getClass();
                // The cast assumes callbacks.stubBinding is a GoalsFragment. Any other delegate
                // throws ClassCastException.
                GoalsFragment goalsFragment = (GoalsFragment) callbacks.stubBinding;
                GoalsFragmentBinding binding = goalsFragment.binding;
                LinearLayout layout = binding != null ? (LinearLayout) binding.root : noLayout;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached. The last argument to LayoutLaunchAction is 1 here and 0 in case 2.
                GoalDialogs.showActionDialog(goalsFragment.requireContext(), new LayoutLaunchAction(goalsFragment, goalId, layout, 1));
                return;
            }
            case 1: {
                anchoredPopup.dismiss();
                DelegatingHandler callbacks = goalCardContext.callbacks;
                UUID goalId = goalCardPopupSnapshot.goalId;
                callbacks.getClass();
                goalId.getClass();
                GoalsFragment goalsFragment = (GoalsFragment) callbacks.stubBinding;
                // 18 is passed to ActionRunner together with the fragment and the goal id.
                GoalDialogs.showAlertDialog(goalsFragment.requireContext(), new ActionRunner(goalsFragment, 18, goalId));
                return;
            }
            case 2: {
                anchoredPopup.dismiss();
                DelegatingHandler callbacks = goalCardContext.callbacks;
                UUID goalId = goalCardPopupSnapshot.goalId;
                Resources resources = goalCardContext.context.getResources();
                resources.getClass();
                String title = goalCardPopupSnapshot.title;
                // A null or empty title is replaced by the localized unnamed string, so the dialog
                // always has text to show.
                if (title == null || title.length() == 0) {
                    title = resources.getString(R.string.unnamed);
                    title.getClass();
                }
                callbacks.getClass();
                goalId.getClass();
                GoalsFragment goalsFragment = (GoalsFragment) callbacks.stubBinding;
                GoalsFragmentBinding binding = goalsFragment.binding;
                LinearLayout layout = binding != null ? (LinearLayout) binding.root : noLayout;
                GoalDialogs.showNamedActionDialog(goalsFragment.requireContext(), title, new LayoutLaunchAction(goalsFragment, goalId, layout, 0));
                return;
            }
            case 3: {
                anchoredPopup.dismiss();
                DelegatingHandler callbacks = goalCardContext.callbacks;
                UUID goalId = goalCardPopupSnapshot.goalId;
                callbacks.getClass();
                goalId.getClass();
                String resultKey = CreateEditGoalActivity.goalEditorResultKey;
                // Only the goal id is handed over. The editor is opened from the fragment's
                // context.
                ScheduleSupport.openEditGoal(((GoalsFragment) callbacks.stubBinding).requireContext(), goalId);
                return;
            }
            case 4: {
                anchoredPopup.dismiss();
                DelegatingHandler callbacks = goalCardContext.callbacks;
                UUID goalId = goalCardPopupSnapshot.goalId;
                callbacks.getClass();
                goalId.getClass();
                GoalScreenController goalsViewModel = ((GoalsFragment) callbacks.stubBinding).getGoalsViewModel();
                // The coroutine starts at once in the view model's scope and is cancelled if that
                // view model is cleared. GoalScreenAction gets code 1 here and 2 in the default
                // branch.
                BuildersKt.launch(ViewModelKt.getViewModelScope(goalsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalScreenAction(goalsViewModel, goalId, null, 1));
                return;
            }
            default: {
                anchoredPopup.dismiss();
                DelegatingHandler callbacks = goalCardContext.callbacks;
                UUID goalId = goalCardPopupSnapshot.goalId;
                callbacks.getClass();
                goalId.getClass();
                GoalScreenController goalsViewModel = ((GoalsFragment) callbacks.stubBinding).getGoalsViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(goalsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalScreenAction(goalsViewModel, goalId, null, 2));
                return;
            }
        }
    }
}
