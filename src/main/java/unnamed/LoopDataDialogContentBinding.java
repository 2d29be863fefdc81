/*
 * Holds the loop data dialog's views as final fields so callers can reach them without looking
 * each one up again: the root layout, the month calendar, a header layout, previous-month and
 * next-month image buttons, a year-month label, the task title and a close button. The constructor
 * only stores the eight views it is given, in field declaration order, and checks none of them.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kizitonwose.calendar.view.CalendarView;

/**
 * The views of the loop data dialog (feature_task_details_loop_data_dialog_content).
 */
public final class LoopDataDialogContentBinding {
    public final LinearLayout root;
    public final CalendarView calendar;
    public final LinearLayout calendarHeader;
    public final Button closeButton;
    public final ImageButton nextMonthButton;
    public final ImageButton prevMonthButton;
    public final TextView taskTitle;
    public final TextView yearMonth;

    public LoopDataDialogContentBinding(LinearLayout root, CalendarView calendar, LinearLayout calendarHeader, Button closeButton, ImageButton nextMonthButton, ImageButton prevMonthButton, TextView taskTitle, TextView yearMonth) {
        this.root = root;
        this.calendar = calendar;
        this.calendarHeader = calendarHeader;
        this.closeButton = closeButton;
        this.nextMonthButton = nextMonthButton;
        this.prevMonthButton = prevMonthButton;
        this.taskTitle = taskTitle;
        this.yearMonth = yearMonth;
    }
}
