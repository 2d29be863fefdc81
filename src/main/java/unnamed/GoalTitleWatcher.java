/*
 * Turns each edit of a goal editor text field into a view-model event, so the view model receives
 * the field's text on every change. The kind given at construction fixes which event is sent, and
 * the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;

/**
 * Only onTextChanged does anything. Kind 0 (the title input) sends TitleChangedEvent2 and any other kind (the description)
 * sends DescriptionChanged; either way the event is mapped and dispatched through the activity's view
 * model.
 */
public final class GoalTitleWatcher implements TextWatcher {
    public final CreateEditGoalActivity activity;
    public final int kind;

    public GoalTitleWatcher(CreateEditGoalActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private void afterPrimaryTextChanged(Editable editable) {
    }

    private void afterSecondaryTextChanged(Editable editable) {
    }

    private void beforePrimaryTextChanged(int start, int count, int after, CharSequence s) {
    }

    private void beforeSecondaryTextChanged(int start, int count, int after, CharSequence s) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change while the user types, so typing sends one event per change.
        // String.valueOf(s) sends the whole current text of the field, not just the changed span
        // that begins at start.
        switch (this.kind) {
            case 0 -> {
                String key = CreateEditGoalActivity.goalEditorResultKey;
                var viewModel = this.activity.getViewModel3();
                // The event passes through the view model's eventFactory.wrap before dispatch, so
                // both branches reach dispatch in the same wrapped form.
                viewModel.dispatch(
                        viewModel.eventFactory.wrap(
                                new TitleChangedEvent2(String.valueOf(s))));
            }
            default -> {
                String key = CreateEditGoalActivity.goalEditorResultKey;
                var viewModel = this.activity.getViewModel3();
                viewModel.dispatch(
                        viewModel.eventFactory.wrap(
                                new DescriptionChanged(String.valueOf(s))));
            }
        }
    }
}
