package unnamed;

import android.view.View;

import com.fenlania.relax.shared.ui.date_range_picker.DateRangePicker;

/**
 * Taps on the date range picker's cards: kind 0 opens the start date's picker, any other kind the
 * end date's, each through its card's tap gate.
 */
public final class DateCardClickListener implements View.OnClickListener {
    public final DateRangePicker picker;
    public final int kind;

    public DateCardClickListener(DateRangePicker picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.picker.startCardHelper.post(new DateRangePickerAction(this.picker, 1));
            return;
        }
        this.picker.endCardHelper.post(new DateRangePickerAction(this.picker, 2));
    }
}
