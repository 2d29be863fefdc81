package unnamed;

import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.utils.UiUtils;

/**
 * The loop options page's pickers, by kind: 0 the every-X interval wheel, 1 the every-X unit wheel
 * (position 2 is weeks, 1 days), any other the month-days grid. The wheels report their value as a
 * year-encoded timestamp (UiUtils). While the fragment renders a state (isBound), the wheels' changes
 * are its own and change nothing, as the custom frequency page ignores its wheels while it restores.
 */
public final class DaySelectionListener implements ResultMapper {
    public final TaskLoopInfoDialogFragment fragment;
    public final int kind;

    public DaySelectionListener(TaskLoopInfoDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (fragment.isBound) {
            return UnitValue.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                fragment.onLoopSelected(new EveryXDaysChanged(UiUtils.INSTANCE.decodeIntFromYearTimeStampRelativeTo2000(((Number) value).longValue())));
                break;
            case 1:
                int position = UiUtils.INSTANCE.decodeIntFromYearTimeStampRelativeTo2000(((Number) value).longValue());
                fragment.onLoopSelected(new EveryXTypeChanged(position == 2 ? TaskLoopEveryXType.InWeeks : TaskLoopEveryXType.InDays));
                break;
            default:
                fragment.onLoopSelected(new ToggleMonthDay((Rankable) value));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
