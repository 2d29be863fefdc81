/*
 * Keeps a goal's date selection in step with a switch. When the switch's new state differs from
 * the enabled flag in the current editing state, it resizes the card frame to show or hide it. It
 * then dispatches a SelectionChanged event to the view model.
 */
package unnamed;

import android.widget.CompoundButton;

import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;

public final class GoalCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateEditGoalActivity activity;
    public final ViewSet binding;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Reading the static field makes sure the activity class is initialised.
        String goalEditorResultKey = CreateEditGoalActivity.goalEditorResultKey;
        compoundButton.getClass();
        CreateEditGoalActivity this_run = activity;
        Object value = this_run.getViewModel3().stateFlow.getValue();
        EditingState editingState = value instanceof EditingState ? (EditingState) value : null;
        // Nothing happens when the state is not an EditingState, or when the draft already matches
        // the switch, so setting the switch to its stored value dispatches no event.
        if (editingState != null) {
            if (editingState.draft.dateSelection.getEnabled() != z) {
                TaggedHolder channel = this_run.listenerHolder;
                channel.getClass();
                // Unit is stored in the activity's listener holder before the layout change and
                // the dispatch.
                channel.primary = UnitValue.INSTANCE;
                this_run.subscriptionHolder.updateVisibility((ContentResizeLayout) this.binding.cardFrame, z);
                ExecutorHost executorHost = this_run.getViewModel3();
                executorHost.dispatch(executorHost.eventFactory.wrap(new SelectionChanged(z)));
            }
        }
    }

    public GoalCheckedChangeListener(CreateEditGoalActivity createEditGoalActivity, ViewSet viewSet) {
        this.activity = createEditGoalActivity;
        this.binding = viewSet;
    }
}
