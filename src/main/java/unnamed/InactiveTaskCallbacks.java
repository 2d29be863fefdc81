package unnamed;

import android.widget.Toast;

import com.fenlania.relax.R;
import com.kizitonwose.calendar.core.Week;
import com.kizitonwose.calendar.core.WeekDay;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.WeekCalendarView;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tasks calendar fragment's one-argument callbacks, chosen by kind:
 * 0 the inactive-tasks head's tab change (position; the tab is shown unfolded),
 * 1 the tasks observer (the list is kept in pendingTasks and bound to the week list),
 * 2 the month observer and 5 the day observer (the calendar that shows them is redrawn once set up),
 * 3 the week list's binding result (the items go to the adapter),
 * 4 the week calendar's scroll listener (the selected date is kept inside the week scrolled to),
 * 6 the error observer (the generic request error toast),
 * 7 the uiState observer (bindUiState),
 * 8 a week day cell's click (that date is selected).
 */
public final class InactiveTaskCallbacks implements Function1 {
    public final TaskCalendarFragment fragment;
    public final int kind;

    public InactiveTaskCallbacks(TaskCalendarFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        TaskCalendarFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int position = ((Integer) arg).intValue();
                fragment.panelState = new CalendarPanelState(position, false);
                rebindTasks(fragment);
                return Unit.INSTANCE;
            }
            case 1: {
                List tasks = (List) arg;
                fragment.pendingTasks = tasks;
                TaskCalendarFragment.refreshTasks(fragment, tasks);
                return Unit.INSTANCE;
            }
            case 2: {
                // Before the month calendar's setup (it may wait for a layout pass) there is
                // nothing to redraw.
                if (fragment.binding != null && ((CalendarView) fragment.binding.monthCalendarView).getDayBinder() != null) {
                    ((CalendarView) fragment.binding.monthCalendarView).notifyCalendarChanged();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                WeekTaskListAdapter adapter = fragment.weekTaskAdapter;
                if (adapter != null) {
                    adapter.submitList((List) arg);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Week week = (Week) arg;
                DailyNotifierState state = (DailyNotifierState) fragment.getViewModel().uiState.getValue();
                if (state == null) {
                    return Unit.INSTANCE;
                }
                LocalDate selected = state.selectedDate;
                List days = week.getDays();
                WeekDay first = days.isEmpty() ? null : (WeekDay) days.get(0);
                WeekDay last = days.isEmpty() ? null : (WeekDay) days.get(days.size() - 1);
                if (last != null && selected.isAfter(last.getDate())) {
                    fragment.getViewModel().dispatch(new RangeSelectedEvent(ViewRange.WEEK, last.getDate()));
                } else if (first != null && selected.isBefore(first.getDate())) {
                    fragment.getViewModel().dispatch(new RangeSelectedEvent(ViewRange.WEEK, first.getDate()));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                if (fragment.binding != null && fragment.weekCalendarBound) {
                    ((WeekCalendarView) fragment.binding.weekCalendarView).notifyCalendarChanged();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if (arg != null) {
                    Toast.makeText(fragment.requireContext(), R.string.error_request_error, 0).show();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                fragment.bindUiState((DailyNotifierState) arg);
                return Unit.INSTANCE;
            }
            default: {
                LocalDate date = (LocalDate) arg;
                fragment.getViewModel().dispatch(new RangeSelectedEvent(ViewRange.WEEK, date));
                return Unit.INSTANCE;
            }
        }
    }

    /** Has the view model post the selected day's items again under the head state now kept (DailyNotifier.postDayTasks). */
    public static void rebindTasks(TaskCalendarFragment fragment) {
        fragment.getViewModel().postDayTasks(fragment.panelState);
    }
}
