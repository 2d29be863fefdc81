package unnamed;

import kotlin.jvm.functions.Function1;

import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

/**
 * A value entered in one of the task editor's input dialogs, handed to the editor's view model.
 * Kind 8 is the quantity daily goal (ActivityEffectHandler 3's OpenDailyGoalEditor dialog; its
 * confirm button, ClickListener 15, passes the parsed number): DailyGoalChanged.
 */
public final class ValueInput implements Function1 {
    public final CreateEditTaskActivity activity;
    public final int kind;

    public ValueInput(CreateEditTaskActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 8) {
            throw new IllegalStateException("No value input for kind " + this.kind);
        }
        this.activity.getViewModel().dispatch(new DailyGoalChanged(((Number) value).doubleValue()));
        return UnitValue.INSTANCE;
    }
}
