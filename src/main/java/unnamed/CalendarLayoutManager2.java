/*
 * Linear layout manager for a calendar list that starts smooth scrolls with a
 * CalendarSmoothScroller. It also asks for extra layout space on both sides, sized from the
 * calendar's p0 view: width or height, chosen by the orientation passed in.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CalendarLayoutManager2 extends LinearLayoutManager {
    public final com.google.android.material.datepicker.f calendar;
    public final int orientation;

    public CalendarLayoutManager2(com.google.android.material.datepicker.f fVar, int i, int i2) {
        super(i);
        this.calendar = fVar;
        this.orientation = i2;
    }

    @Override
    public final void K0(RecyclerView recyclerView, int i) {
        // Builds a fresh scroller for each request, targets position i, and hands it to L0.
        CalendarSmoothScroller calendarSmoothScroller = new CalendarSmoothScroller(recyclerView.getContext());
        calendarSmoothScroller.targetPosition = i;
        L0(calendarSmoothScroller);
    }

    @Override
    public final void N0(RecyclerView.State state, int[] extraLayoutSpace) {
        // Orientation 0 fills both ends of extraLayoutSpace from p0's width; any other value uses
        // its height. A 1080-pixel-wide p0 with orientation 0 gives 1080 before and 1080 after.
        if (this.orientation == 0) {
            com.google.android.material.datepicker.f fVar = this.calendar;
            extraLayoutSpace[0] = fVar.p0.getWidth();
            extraLayoutSpace[1] = this.calendar.p0.getWidth();
            return;
        }
        com.google.android.material.datepicker.f fVar2 = this.calendar;
        extraLayoutSpace[0] = fVar2.p0.getHeight();
        extraLayoutSpace[1] = this.calendar.p0.getHeight();
    }
}
