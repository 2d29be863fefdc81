/*
 * RecyclerView adapter for a CalendarView that shows one item per month, from the start month
 * through the end month. It looks up each position's MonthData in a MonthDataCache. A full bind
 * fills every week row holder of a month item, while a bind with payloads only passes each given
 * DayCell to the week rows until one selects it. After the adapter is attached, an action is
 * posted to the calendar view. updateSelectedMonth compares the visible month with selectedMonth,
 * reports each change to the month scroll listener, and relayouts the visible item when the
 * calendar pages with a wrap-content height.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public final class MonthAdapter extends ItemAdapter {
    public final CalendarView calendarView;
    public GridTraversalEdge monthBinder;
    public YearMonth startMonth;
    public DayOfWeek firstDayOfWeek;
    public final MonthDataCache months;
    public MonthData selectedMonth;
    /**
     * Number of items, which includes both the start and the end month.
     */
    public int monthCount;

    public MonthAdapter(CalendarView view, GridTraversalEdge binder, YearMonth start, YearMonth end, DayOfWeek dow) {
        // These calls throw NullPointerException when the view, binder or day of week is null;
        // start and end are not checked here.
        view.getClass();
        binder.getClass();
        dow.getClass();
        this.calendarView = view;
        this.monthBinder = binder;
        this.startMonth = start;
        this.firstDayOfWeek = dow;
        // The +1 makes the range inclusive. For example, if monthsBetween gives 2 from January to
        // March, there are 3 items.
        this.monthCount = WidgetRenderUtils.monthsBetween(start, end) + 1;
        this.months = new MonthDataCache(new CancelHandler(1, this));
        // With stable ids on, getItemId must return the same id for the same month at any
        // position.
        this.enableStableIds();
    }

    @Override
    public final int getItemCount() {
        return this.monthCount;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the hashCode of the month value, so it stays with the month rather than with
        // the position.
        return ((MonthData) this.months.get(position)).month.hashCode();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Posting delays the action until after the current attach call has returned.
        this.calendarView.post(new PostedAction(18, this));
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        MonthHolder monthViewHolder = (MonthHolder) holder;
        MonthData monthData = (MonthData) this.months.get(position);
        monthData.getClass();

        // No header binder is available for a set header container
        if (monthViewHolder.headerContainer != null) {
            throw null;
        }

        // Holders beyond the month's weeks are bound to EmptyList rather than skipped.
        int weekHolderOrdinal = 0;
        for (Object weekHolderObj : monthViewHolder.weekHolders) {
            int index = weekHolderOrdinal++;
            // The counter can only turn negative if it wraps past Integer.MAX_VALUE, and that case
            // is reported as an index overflow.
            if (index < 0) {
                TaskSupport.throwIndexOverflow();
                throw null;
            }
            WeekRowHolder weekHolder = (WeekRowHolder) weekHolderObj;
            // getOrNull returns null for an index past the month's last week, and that null
            // becomes an empty list.
            List week = (List) CollectionsKt.getOrNull(monthData.weeks, index);
            if (week == null) {
                week = EmptyList.INSTANCE;
            }
            weekHolder.bind(week);
        }

        // No footer binder is available for a set footer container
        if (monthViewHolder.footerContainer != null) {
            throw null;
        }
    }

    @Override
    public final void onBindViewHolderWithPayloads(ViewHolderBase holder, int position, List payloads) {
        MonthHolder monthViewHolder = (MonthHolder) holder;
        payloads.getClass();

        // An empty payload list means a full rebind is needed.
        if (payloads.isEmpty()) {
            onBindViewHolder(monthViewHolder, position);
            return;
        }

        // Each payload is a DayCell. The week rows are tried in order and the search stops at the
        // first row whose selectByValue returns true, so each date updates at most one row.
        for (Object payload : payloads) {
            payload.getClass();
            DayCell date = (DayCell) payload;
            ArrayList weekHolders = monthViewHolder.weekHolders;
            int size = weekHolders.size();
            int i = 0;
            while (i < size) {
                Object weekHolder = weekHolders.get(i);
                i++;
                if (((WeekRowHolder) weekHolder).selectByValue(date)) {
                    break;
                }
            }
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        MarginSpec margin = this.calendarView.getMonthMargins();
        DaySizeSpec size = this.calendarView.getDaySize();
        Context context = this.calendarView.getContext();
        context.getClass();
        int dayResId = this.calendarView.getDayViewResource();
        int headerId = this.calendarView.getMonthHeaderResource();
        int footerId = this.calendarView.getMonthFooterResource();
        String customViewClass = this.calendarView.getMonthViewClass();
        DayViewBinder binder = this.calendarView.getDayBinder();
        binder.getClass();

        ItemContent content = CalendarUtils.createCalendarView(margin, size, context, dayResId, headerId, footerId, 6, customViewClass, binder);
        ViewGroup v = content.itemView;
        View weekHeader = content.headerView;
        View weekFooter = content.footerView;
        ArrayList weekViewHolders = content.weekHolders;

        this.calendarView.getMonthHeaderBinder();
        this.calendarView.getMonthFooterBinder();

        return new MonthHolder(v, weekHeader, weekFooter, weekViewHolders);
    }

    public final void updateSelectedMonth() {
        // Nothing happens unless this adapter is the one currently set on the calendar view.
        if (this.calendarView.getAdapter() == this) {
            RowAnimator runningAnimator = this.calendarView.b0;
            if (runningAnimator != null && runningAnimator.isRunning()) {
                // Retry once the running item animations have finished
                RowAnimator itemAnimator = this.calendarView.getItemAnimator();
                if (itemAnimator != null) {
                    itemAnimator.whenFinished(new MonthSelectionRetry(this, 0));
                }
            } else {
                androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.calendarView.getLayoutManager();
                layoutManager.getClass();
                int currentVisibleItemIndex = ((MonthCalendarLayoutManager) layoutManager).X0();
                // An index of -1 leaves the selected month unchanged.
                if (currentVisibleItemIndex != -1) {
                    MonthData currentMonth = (MonthData) this.months.get(currentVisibleItemIndex);
                    // The scroll listener is called only when the visible month differs from the
                    // last one reported.
                    if (!ObjectEquality.equalsNullSafe(currentMonth, this.selectedMonth)) {
                        this.selectedMonth = currentMonth;
                        ResultMapper listener = this.calendarView.getMonthScrollListener();
                        if (listener != null) {
                            listener.invoke(currentMonth);
                        }

                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. In paged mode with that
                        // height, the visible item is asked to lay out again so the calendar's
                        // height can be recalculated for the new month.
                        if (this.calendarView.getScrollPaged() && this.calendarView.getLayoutParams().height == -2) {
                            ViewHolderBase visibleHolder = this.calendarView.G(currentVisibleItemIndex);
                            // No layout is requested when there is no holder for the index.
                            if (visibleHolder != null) {
                                visibleHolder.itemView.requestLayout();
                            }
                        }
                    }
                }
            }
        }
    }
}
