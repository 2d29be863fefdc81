package unnamed;

import android.view.View;

import com.kizitonwose.calendar.view.CalendarView;

import java.time.YearMonth;

/**
 * ChangeDoneDateDialog's month buttons: kind 0 (previous month) scrolls the calendar a month back,
 * kind 1 (next month) a month on, from the month shown.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final ChangeDoneDateDialog dialog;
    public final int kind;

    public NavigationClickListener(ChangeDoneDateDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        YearMonth month = this.dialog.displayedMonth;
        ComponentContainerHelper binding = this.dialog.binding;
        if (month == null || binding == null) {
            return;
        }
        ((CalendarView) binding.secondaryField).smoothScrollToMonth(this.kind == 0 ? month.minusMonths(1L) : month.plusMonths(1L));
    }
}
