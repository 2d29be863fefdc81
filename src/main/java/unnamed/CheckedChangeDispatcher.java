/*
 * Routes CompoundButton check changes to a handler chosen by selector. Selectors 0 to 2 treat
 * target as a CreateEditTaskActivity. Each of them ignores changes while isBindingState is set,
 * compares the new value with the activity's current draft, and dispatches a view-model event only
 * when the two differ, so re-applying the same value sends nothing. Any other selector treats
 * target as a Chip and forwards the change to that chip's listener field i.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int selector;
    public final KeyEvent.Callback target;

    public CheckedChangeDispatcher(KeyEvent.Callback target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        final UnitValue unit = UnitValue.INSTANCE;
        KeyEvent.Callback target = this.target;
        switch (selector) {
            case 0:
                CreateEditTaskActivity activity = (CreateEditTaskActivity) target;
                String tag = CreateEditTaskActivity.TAG;
                // button.getClass() throws NullPointerException if no button was passed.
                button.getClass();
                if (activity.isBindingState) {
                    return;
                }

                boolean equals = false;
                TaskState taskState = activity.state;
                // A null state or a null quantity leaves equals false, so the change is
                // dispatched.
                if (taskState != null) {
                    QuantityInfo quantity = taskState.draft.quantity;
                    if (quantity != null) {
                        equals = ObjectEquality.equalsNullSafe(quantity.limited, z);
                    }
                }
                if (!equals) {
                    activity.getViewModel().dispatch(new QuantityLimitChanged(z));
                }
                return;

            case 1:
                CreateEditTaskActivity activity2 = (CreateEditTaskActivity) target;
                String tag2 = CreateEditTaskActivity.TAG;
                button.getClass();
                if (activity2.isBindingState) {
                    return;
                }

                TaskState taskState2 = activity2.state;
                // A null state counts as a difference and dispatches.
                boolean equals2 = taskState2 != null && taskState2.draft.hasEndDate == z;
                if (!equals2) {
                    EventChannel2 eventChannel2 = activity2.endDateChannel;
                    eventChannel2.getClass();
                    // pending is set to Unit before EndDateToggled is dispatched, so the flag is
                    // in place ahead of the event.
                    eventChannel2.pending = unit;
                    activity2.getViewModel().dispatch(EndDateToggled.INSTANCE);
                }
                return;

            case 2:
                CreateEditTaskActivity activity3 = (CreateEditTaskActivity) target;
                String tag3 = CreateEditTaskActivity.TAG;
                button.getClass();
                if (activity3.isBindingState) {
                    return;
                }

                TaskState taskState3 = activity3.state;
                boolean equals3 = taskState3 != null && taskState3.draft.hasReminder == z;
                if (!equals3) {
                    EventChannel2 eventChannel3 = activity3.reminderChannel;
                    eventChannel3.getClass();
                    eventChannel3.pending = unit;
                    // Unlike EndDateToggled, ReminderToggled carries the new checked value z.
                    activity3.getViewModel().dispatch(new ReminderToggled(z));
                }
                return;

            default:
                // A target that is not a Chip throws ClassCastException here, and a null listener
                // i drops the event.
                CompoundButton.OnCheckedChangeListener i = ((Chip) target).i;
                if (i != null) {
                    i.onCheckedChanged(button, z);
                }
                return;
        }
    }
}
