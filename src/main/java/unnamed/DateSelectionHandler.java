package unnamed;

import android.os.Bundle;

import com.kizitonwose.calendar.core.CalendarMonth;

import java.time.LocalDate;
import java.time.YearMonth;

import kotlin.jvm.functions.Function1;

/**
 * The tasks calendar's month page callbacks. Kind 0 is the month calendar's scroll listener: the
 * month scrolled to becomes the month shown. Kind 1 takes a tapped day of the page's own month
 * (TaskDayViewHolder's click) and opens that day's task list sheet.
 */
public final class DateSelectionHandler implements Function1 {
    public final TaskCalendarFragment fragment;
    public final int kind;

    public DateSelectionHandler(TaskCalendarFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                CalendarMonth month = (CalendarMonth) arg;
                this.fragment.getViewModel().dispatch(new MonthSelectedEvent(month.getYearMonth()));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                LocalDate date = (LocalDate) arg;
                // MonthTaskListDialogFragment reads these two arguments (ISO yyyy-MM and yyyy-MM-dd).
                Bundle args = new Bundle();
                args.putString("yearMonth", YearMonth.from(date).toString());
                args.putString("targetDate", date.toString());
                MonthTaskListDialogFragment sheet = new MonthTaskListDialogFragment();
                sheet.setArguments(args);
                sheet.show(this.fragment.getParentFragmentManager(), null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
