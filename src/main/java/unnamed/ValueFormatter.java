package unnamed;

import android.widget.NumberPicker;

/**
 * Shows a picker column's int value as text (ErrorHelper 20 is the timer picker's first column:
 * TimerActivity hands it to the wheel as its formatter).
 */
public interface ValueFormatter extends NumberPicker.Formatter {
    String toDisplayValue(int value);

    @Override
    default String format(int value) {
        return toDisplayValue(value);
    }
}
