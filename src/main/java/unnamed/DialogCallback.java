/*
 * Callback that passes an emitted value back into a LoopDataDialogFragment, with the mode deciding
 * whether the value is a task snapshot or a week-start snapshot, and then redraws the calendar; it
 * always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DialogCallback implements ResultMapper {
    public final int mode;
    public final LoopDataDialogFragment fragment;

    public DialogCallback(LoopDataDialogFragment loopDataDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = loopDataDialogFragment;
    }

    @Override // unnamed.ResultMapper
    public final Object invoke(Object obj) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        LoopDataDialogFragment loopDataDialogFragment = this.fragment;
        switch (mode) {
            // A null snapshot, or one whose detail tree is null, leaves taskState null and closes
            // the dialog; dismissAllowingStateLoss lets this work even after state has been saved.
            case 0:
                TaskSnapshot taskSnapshot = (TaskSnapshot) obj;
                loopDataDialogFragment.taskState = taskSnapshot != null ? taskSnapshot.detailTree() : null;
                DetailTaskTree detailTaskTree = loopDataDialogFragment.taskState;
                if (detailTaskTree == null) {
                    loopDataDialogFragment.dismissAllowingStateLoss();
                } else {
                    loopDataDialogFragment.renderCalendar();
                }
                break;
            default:
                loopDataDialogFragment.loopState = (WeekStartSnapshot) obj;
                loopDataDialogFragment.renderCalendar();
                break;
        }
        return unit;
    }
}
