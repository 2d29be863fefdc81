package unnamed;

import com.fenlania.relax.domain.model.TaskLoopFrequencyType;

/**
 * The custom-frequency pickers' value callbacks: each kind hands its picker's value to the
 * dialog as the days or times of one frequency type (0 weekly times, 1 daily times, 2 monthly
 * days, 3 monthly times, any other kind weekly days).
 */
public final class FrequencyValueCallback implements ResultMapper {
    public final CustomFrequencyDialog dialog;
    public final int kind;

    public FrequencyValueCallback(CustomFrequencyDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int count = ((Number) value).intValue();
        switch (this.kind) {
            case 0:
                this.dialog.onTimesChanged(TaskLoopFrequencyType.EveryWeek, count);
                break;
            case 1:
                this.dialog.onTimesChanged(TaskLoopFrequencyType.Everyday, count);
                break;
            case 2:
                this.dialog.onDaysChanged(TaskLoopFrequencyType.EveryMonth, count);
                break;
            case 3:
                this.dialog.onTimesChanged(TaskLoopFrequencyType.EveryMonth, count);
                break;
            default:
                this.dialog.onDaysChanged(TaskLoopFrequencyType.EveryWeek, count);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
