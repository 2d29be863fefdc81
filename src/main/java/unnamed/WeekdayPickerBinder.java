/*
 * Binds a list of values into a row of day cells, and can later rebind the cell that holds a given
 * value. weekContainer must be assigned before bindValues runs, or bindValues throws for the
 * uninitialized property.
 */
package unnamed;

import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class WeekdayPickerBinder {
    public CalendarUtilsTypes.WeekRow weekContainer;
    public final WidgetSize owner;
    public final ArrayList dayViews;

    public WeekdayPickerBinder(WidgetSize owner, ArrayList dayViews) {
        super();
        owner.getClass();
        this.owner = owner;
        this.dayViews = dayViews;
    }

    public final void bindValues(List values) {
        View container = this.weekContainer;
        if (container == null) {
            WidgetRenderUtils.throwUninitializedProperty("weekContainer");
            throw null;
        }
        // 8 is GONE and 0 is VISIBLE, so an empty list hides the row. Value i goes to cell i, and
        // more values than cells throws IndexOutOfBoundsException.
        container.setVisibility(values.isEmpty() ? 8 : 0);
        int index = 0;
        for (Object value : values) {
            int next = index + 1;
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            ((CalendarUtilsTypes.DayCell) this.dayViews.get(index)).bind(value);
            index = next;
        }
    }

    /**
     * Rebinds the first cell whose value equals the given one and returns true; with no match, or
     * with no cells, it returns false.
     */
    public final boolean selectByValue(Serializable value) {
        ArrayList views = this.dayViews;
        if (!views.isEmpty()) {
            int size = views.size();
            int index = 0;
            while (index < size) {
                Object next = views.get(index);
                index++;
                CalendarUtilsTypes.DayCell view = (CalendarUtilsTypes.DayCell) next;
                if (value.equals(view.value)) {
                    view.bind(value);
                    return true;
                }
            }
        }
        return false;
    }
}
