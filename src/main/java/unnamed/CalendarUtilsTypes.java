package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.kizitonwose.calendar.view.ViewContainer;

/**
 * The plain types of CalendarUtils.createCalendarView / applyLayoutParams, a calendar view's item root
 * (its callers, MonthAdapter and WeekCalendarAdapter, are out of the build). Each holds only what CalendarUtils
 * and WeekdayPickerBinder (a week's row of day cells) use.
 */
public final class CalendarUtilsTypes {

    private CalendarUtilsTypes() {
    }

    /** The calendar's item margins (the item root is laid out with none). */
    public static final class CalendarSettings {
    }

    /**
     * One day of a week row: its config and, once inflated, its view; value is the day last bound,
     * container the binder's holder of the view (made at the first bind).
     */
    public static final class DayCell {
        public final DayConfig config;
        public View view;
        public Object value;
        public ViewContainer container;

        public DayCell(DayConfig config) {
            this.config = config;
        }

        /** Binds the day to the view through the config's day binder. */
        public final void bind(Object value) {
            this.value = value;
            if (this.container == null) {
                this.container = this.config.dayBinder.create(this.view);
            }
            this.config.dayBinder.bind(this.container, value);
        }
    }

    /**
     * A week's row of days. With a column count set, the row is as high as one column is wide, so square
     * days stay square.
     */
    public static final class WeekRow extends LinearLayout {
        public int columnCount;

        public WeekRow(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (this.columnCount > 0) {
                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(width / this.columnCount, View.MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
