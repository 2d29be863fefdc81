package unnamed;

import android.text.Editable;

import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity;
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;

/**
 * Text watchers of the editors' input fields, by kind: 1 hands the quantity-log value to its view
 * model as typed (not while a render sets it), 2 the goal-creation title.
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
        if (this.kind == 1) {
            CreateEditQuantityLogActivity activity = (CreateEditQuantityLogActivity) this.target;
            if (activity.contentReady) {
                activity.getViewModel().dispatch(new TextFormChange(String.valueOf(editable)));
            }
        }
        if (this.kind == 2) {
            ((CreateGoalBasicInfoActivity) this.target).getViewModel4().applyAction(new TitleChangedEvent(String.valueOf(editable)));
        }
    }
}
