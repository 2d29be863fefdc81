/*
 * Holds eleven views of the task calendar screen as final references assigned once by the
 * constructor. They are a month calendar inside its ScrollView, a week calendar, the week-day task
 * list, the header with its holder, the month label, and the create and toggle-mode buttons.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.WeekCalendarView;

/**
 * The views of the feature_main_fragment_tasks layout, as TaskCalendarFragment.onCreateView looks
 * them up (weekCalendarViewContainer is only checked, not kept). calendarHeaderHolder wraps the
 * weekday header row (calendarHeaderContent).
 */
public final class FeatureMainFragmentTasksBinding {
    public final LinearLayout root;
    public final LinearLayout calendarContainer;
    public final FrameLayout calendarHeader;
    public final MultiHolder calendarHeaderHolder;
    public final ImageButton createTaskButton;
    public final TextView currentMonth;
    /**
     * monthCalendarView and weekCalendarView both come from the kizitonwose calendar library, and
     * the binding keeps both at once; nothing here decides which one shows.
     */
    public final CalendarView monthCalendarView;
    public final ScrollView monthCalendarViewContainer;
    public final ImageButton toggleModeButton;
    public final WeekCalendarView weekCalendarView;
    public final RecyclerView weekDayTaskList;

    /**
     * Takes eleven positional arguments with no checks. createTaskButton and toggleModeButton are
     * both ImageButtons, so swapping them still compiles.
     */
    public FeatureMainFragmentTasksBinding(LinearLayout root, LinearLayout calendarContainer, FrameLayout calendarHeader, MultiHolder calendarHeaderHolder, ImageButton createTaskButton, TextView currentMonth, CalendarView monthCalendarView, ScrollView monthCalendarViewContainer, ImageButton toggleModeButton, WeekCalendarView weekCalendarView, RecyclerView weekDayTaskList) {
        this.root = root;
        this.calendarContainer = calendarContainer;
        this.calendarHeader = calendarHeader;
        this.calendarHeaderHolder = calendarHeaderHolder;
        this.createTaskButton = createTaskButton;
        this.currentMonth = currentMonth;
        this.monthCalendarView = monthCalendarView;
        this.monthCalendarViewContainer = monthCalendarViewContainer;
        this.toggleModeButton = toggleModeButton;
        this.weekCalendarView = weekCalendarView;
        this.weekDayTaskList = weekDayTaskList;
    }
}
