package unnamed;

import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * A DateTimePicker wheel's value-change listener: writes the new value into the helper's calendar (a day past the
 * new month's end moves to its last day), then lets the helper clamp the time and re-range the wheels, and tells
 * the picker's listener.
 */
public final class DateTimeChangeListener implements NumberPicker.OnValueChangeListener {
    public final DateTimePickerHelper helper;

    public DateTimeChangeListener(DateTimePickerHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        Calendar calendar = helper.calendar;
        if (picker == helper.yearPicker || picker == helper.monthPicker) {
            int year = picker == helper.yearPicker ? newValue : calendar.get(Calendar.YEAR);
            int month = picker == helper.monthPicker ? newValue - 1 : calendar.get(Calendar.MONTH);
            int day = Math.min(calendar.get(Calendar.DAY_OF_MONTH), DateTimePickerHelper.getMaxDayInMonth(year, month));
            calendar.set(year, month, day);
        } else if (picker == helper.dayPicker) {
            calendar.set(Calendar.DAY_OF_MONTH, newValue);
        } else if (picker == helper.hourPicker) {
            calendar.set(Calendar.HOUR_OF_DAY, newValue);
        } else if (picker == helper.minutePicker) {
            calendar.set(Calendar.MINUTE, newValue);
        } else if (picker == helper.secondPicker) {
            calendar.set(Calendar.SECOND, newValue);
        }
        helper.updatePickers();
        helper.notifyDateChanged();
    }
}
