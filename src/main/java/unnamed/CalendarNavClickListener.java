package unnamed;

import android.view.View;

import com.kizitonwose.calendar.view.CalendarView;

import java.time.YearMonth;

/**
 * LoopDataDialogFragment's buttons: kind 0 closes the sheet, kind 1 (previous month) scrolls the
 * calendar a month back and kind 2 (next month) a month on, from the month shown.
 */
public final class CalendarNavClickListener implements View.OnClickListener {
    public final LoopDataDialogFragment fragment;
    public final int kind;

    public CalendarNavClickListener(LoopDataDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LoopDataDialogFragment fragment = this.fragment;
        if (this.kind == 0) {
            fragment.dismiss();
            return;
        }
        YearMonth month = fragment.currentMonth;
        LoopDataDialogContentBinding binding = fragment.binding;
        if (month == null || binding == null) {
            return;
        }
        ((CalendarView) binding.calendar).smoothScrollToMonth(this.kind == 1 ? month.minusMonths(1L) : month.plusMonths(1L));
    }
}
