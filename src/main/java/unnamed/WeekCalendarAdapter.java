/*
 * RecyclerView adapter for a week calendar, with one item per week from the week holding startDate
 * to the week holding endDate. The constructor widens the dates to whole weeks and counts them.
 * Week contents are read by position from weekList. View holders are built from the calendar
 * view's configured resources and binders. notifyVisibleWeekChanged reports the week at the layout
 * manager's chosen position to the view's scroll listener. It waits for running item animations
 * first and skips repeats of the last week it reported.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.WeekCalendarView;
import com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarLayoutManager;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.List;

public final class WeekCalendarAdapter extends ItemAdapter {

    public final WeekCalendarView calendarView;

    public final LocalDate endDate;
    public FirstLastRange lastNotifiedWeek;

    public final LocalDate startDate;

    public final DateSpan weekRange;

    public final IndexedCache weekList;
    public final int weekCount;

    public WeekCalendarAdapter(WeekCalendarView weekCalendarView, LocalDate localDate, LocalDate localDate2, DayOfWeek dayOfWeek) {
        this.calendarView = weekCalendarView;
        this.startDate = localDate;
        this.endDate = localDate2;
        DayOfWeek startDayOfWeek = localDate.getDayOfWeek();
        // Move the start back to the configured first day of the week
        LocalDate minusDays = localDate.minusDays((((startDayOfWeek.getValue() - dayOfWeek.getValue()) + 7) % 7));
        ChronoUnit chronoUnit = ChronoUnit.WEEKS;
        // The end becomes the last day of the week holding endDate. From an aligned start on day
        // 0, an end on day 10 is 1 whole week later, so plusWeeks(1) gives day 7 and plusDays(6)
        // gives day 13.
        LocalDate plusDays = minusDays.plusWeeks((int) chronoUnit.between(minusDays, localDate2)).plusDays(6L);
        this.weekRange = new DateSpan(minusDays, plusDays);
        // Counts weeks inclusively. In the example above, WEEKS.between(day 0, day 13) is 1, so
        // there are 2 items.
        this.weekCount = ((int) chronoUnit.between(minusDays, plusDays)) + 1;
        IndexedCache weekList = new IndexedCache(new CancelHandler(4, this));
        this.weekList = weekList;
        // Stable ids come from getItemId, which hashes the date of each week's first day.
        enableStableIds();
    }

    @Override
    public int getItemCount() {
        return this.weekCount;
    }

    @Override
    public long getItemId(int position) {
        return ((WeekDayItem) ListUtils.first(((FirstLastRange) this.weekList.get(position)).items)).date.hashCode();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        PostedAction action = new PostedAction(28, this);
        // The action is posted to the calendar view instead of running during attachment, so it
        // runs on a later turn of the view's message queue.
        this.calendarView.post(action);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        WeekItemViewHolder itemViewHolder = (WeekItemViewHolder) holder;
        FirstLastRange range = (FirstLastRange) this.weekList.get(position);
        if (itemViewHolder.primaryView != null) {
            throw null;
        }
        // A full bind hands all of the week's day items to the holder's state.
        itemViewHolder.holderState.bindValues(range.items);
        if (itemViewHolder.secondaryView != null) {
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, List payloads) {
        WeekItemViewHolder itemViewHolder = (WeekItemViewHolder) holder;
        // An empty payload list means a full rebind. Otherwise each payload is a WeekDayItem to
        // select in place, without rebinding the whole week.
        if (payloads.isEmpty()) {
            onBindViewHolder(itemViewHolder, position);
            return;
        }
        Iterator it = payloads.iterator();
        while (it.hasNext()) {
            Object payload = it.next();
            WeekDayItem weekDay = (WeekDayItem) payload;
            itemViewHolder.holderState.selectByValue(weekDay);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        WeekCalendarView weekCalendarView = this.calendarView;
        EdgeMargins weekMargins = weekCalendarView.getWeekMargins();
        WidgetSize daySize = weekCalendarView.getDaySize();
        Context context = weekCalendarView.getContext();
        // The week view is built from the calendar view's current margins, day size, resources,
        // view class and day binder, read on each call. Only the first of its week holders is
        // kept.
        CalendarItemViews content = CalendarUtils.createCalendarView(weekMargins, daySize, context, weekCalendarView.getDayViewResource(), weekCalendarView.getWeekHeaderResource(), weekCalendarView.getWeekFooterResource(), 1, weekCalendarView.getWeekViewClass(), weekCalendarView.getDayBinder());
        ViewGroup itemView = content.itemView;
        View headerView = content.headerView;
        View footerView = content.footerView;
        WeekdayPickerBinder fancyBinder = (WeekdayPickerBinder) ListUtils.first(content.weekHolders);
        weekCalendarView.getWeekHeaderBinder();
        weekCalendarView.getWeekFooterBinder();
        return new WeekItemViewHolder(itemView, headerView, footerView, fancyBinder);
    }

    public final void notifyVisibleWeekChanged() {
        // Does nothing unless this adapter is the one currently set on the calendar view.
        if (this.calendarView.getAdapter() != this) {
            return;
        }
        RecyclerItemAnimator animator = this.calendarView.b0;
        if (animator != null && animator.isRunning()) {
            // Try again once the running item animations are done
            RecyclerItemAnimator itemAnimator = this.calendarView.getItemAnimator();
            if (itemAnimator != null) {
                itemAnimator.runWhenFinished(new AnimatorFinishedCallback(this, 1));
                return;
            }
            return;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.calendarView.getLayoutManager();
        // The cast requires the calendar view to be using a WeekCalendarLayoutManager.
        WeekCalendarLayoutManager weekCalendarLayoutManager2 = (WeekCalendarLayoutManager) layoutManager;
        int position = weekCalendarLayoutManager2.X0();
        // A position of -1 is taken as nothing to report.
        if (position == -1) {
            return;
        }
        FirstLastRange visibleWeek = (FirstLastRange) this.weekList.get(position);
        // The listener hears about a week only when it differs from the last one reported, so
        // repeated calls for the same week are silent.
        if (ObjectEquality.areEqual(visibleWeek, this.lastNotifiedWeek)) {
            return;
        }
        this.lastNotifiedWeek = visibleWeek;
        ResultMapper calendarView = this.calendarView.getWeekScrollListener();
        if (calendarView != null) {
            calendarView.invoke(visibleWeek);
        }
    }
}
