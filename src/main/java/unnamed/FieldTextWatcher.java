package unnamed;

import android.text.Editable;

import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity;

/**
 * Text watchers of the editors' input fields, by kind: 2 hands the goal-creation title to its view
 * model as typed.
 */
public final class FieldTextWatcher extends TextWatcherAdapter {
    public final Object target;
    public final int kind;

    public FieldTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.kind == 2) {
            ((CreateGoalBasicInfoActivity) this.target).getViewModel4().applyAction(new TitleChangedEvent(String.valueOf(editable)));
        }
    }
}
