/*
 * A single layout-change listener that serves two jobs, chosen by `kind` in whichever constructor
 * is used. With kind 0, it waits until a page's FrameLayout has a parent, then unregisters itself
 * and asks the FragmentStateAdapter to place the fragment into its view holder. With any other
 * kind, it fires once after the calendar fragment lays out. It then reads the container size and
 * sets up the month CalendarView around the given month. The three Object fields hold different
 * types for each kind, so every branch casts them back.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentStateAdapterAccess;
import androidx.viewpager2.adapter.FragmentViewHolder;

import com.kizitonwose.calendar.view.CalendarView;

import java.time.DayOfWeek;
import java.time.YearMonth;

public final class CalendarLayoutListener implements View.OnLayoutChangeListener {
    /**
     * Selects the branch in onLayoutChange: 0 is adapter placement, and every other value is the
     * calendar setup.
     */
    public final int kind;
    /**
     * Holds the FragmentStateAdapter for kind 0 or the first DayOfWeek for kind 1.
     */
    public final Object target;
    public final Object payload;
    /**
     * Holds the FragmentViewHolder for kind 0 or the YearMonth to centre on for kind 1.
     */
    public final Object month;

    public CalendarLayoutListener(TaskCalendarFragment taskCalendarFragment, YearMonth yearMonth, DayOfWeek dayOfWeek) {
        this.kind = 1;
        this.payload = taskCalendarFragment;
        this.month = yearMonth;
        this.target = dayOfWeek;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0: {
                View view2 = (FrameLayout) this.payload;
                // Until the container is attached, the listener stays registered and simply runs
                // again on the next layout pass.
                if (view2.getParent() != null) {
                    view2.removeOnLayoutChangeListener(this);
                    FragmentStateAdapterAccess.placeFragmentInViewHolder((FragmentStateAdapter) this.target, (FragmentViewHolder) this.month);
                }
                return;
            }
            default: {
                // getClass() throws NullPointerException on a null view, so a missing view fails
                // here rather than later.
                view.getClass();
                // Unregistering first makes the setup below run only once per registration, even
                // though layout changes keep coming.
                view.removeOnLayoutChangeListener(this);
                TaskCalendarFragment taskCalendarFragment = (TaskCalendarFragment) this.payload;
                taskCalendarFragment.binding.getClass();
                // The size is read inside the layout callback because only then does the container
                // have its measured size; it is passed on to the day binder.
                int height = ((LinearLayout) taskCalendarFragment.binding.calendarContainer).getHeight();
                taskCalendarFragment.binding.getClass();
                int width = ((LinearLayout) taskCalendarFragment.binding.calendarContainer).getWidth();
                taskCalendarFragment.binding.getClass();
                ((CalendarView) taskCalendarFragment.binding.monthCalendarView).setMonthScrollListener(null);
                taskCalendarFragment.binding.getClass();
                CalendarView calendarView = (CalendarView) taskCalendarFragment.binding.monthCalendarView;
                YearMonth yearMonth = (YearMonth) this.month;
                // The range runs from ten years before the month to ten years after it, which is
                // 241 months inclusive.
                YearMonth yearMonthPlusYears = yearMonth.plusYears(-10L);
                yearMonthPlusYears.getClass();
                YearMonth yearMonthPlusYears2 = yearMonth.plusYears(10L);
                yearMonthPlusYears2.getClass();
                DayOfWeek firstDayOfWeek = (DayOfWeek) this.target;
                calendarView.setup(yearMonthPlusYears, yearMonthPlusYears2, firstDayOfWeek);
                // The flag is raised once the view has a range, before scrolling into it.
                taskCalendarFragment.monthCalendarBound = true;
                taskCalendarFragment.binding.getClass();
                ((CalendarView) taskCalendarFragment.binding.monthCalendarView).scrollToMonth(yearMonth);
                taskCalendarFragment.binding.getClass();
                ((CalendarView) taskCalendarFragment.binding.monthCalendarView).setMonthScrollListener(new DateSelectionHandler(taskCalendarFragment, 0));
                taskCalendarFragment.binding.getClass();
                ((CalendarView) taskCalendarFragment.binding.monthCalendarView).setDayBinder(new CalendarDayBinder(taskCalendarFragment, height, firstDayOfWeek, width));
                return;
            }
        }
    }

    /**
     * Sets up kind 0, which places the fragment once the frame layout is attached.
     */
    public CalendarLayoutListener(FragmentStateAdapter fragmentStateAdapter, FrameLayout frameLayout, FragmentViewHolder pageViewHolder) {
        this.kind = 0;
        this.target = fragmentStateAdapter;
        this.payload = frameLayout;
        this.month = pageViewHolder;
    }
}
