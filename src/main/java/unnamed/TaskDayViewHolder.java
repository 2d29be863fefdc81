/*
 * Calendar day cell holder: finds the day text and task container, turns off child clipping on the
 * cell's parent, and sends clicks to the date selection handler via a ClickListener of kind 24.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.kizitonwose.calendar.view.ViewContainer;

public final class TaskDayViewHolder extends ViewContainer {
    public final TextView dayText;
    public final LinearLayout taskContainer;
    public com.kizitonwose.calendar.core.CalendarDay itemRef;

    public TaskDayViewHolder(View view, DateSelectionHandler dateSelectionHandler) {
        super(view);
        this.dayText = (TextView) view.findViewById(R.id.calendarDayText);
        this.taskContainer = (LinearLayout) view.findViewById(R.id.taskContainer);
        // The view must already be attached to a parent: a null parent throws NullPointerException
        // at getClass(), and a parent that is not a ViewGroup fails the cast.
        ViewParent parent = view.getParent();
        parent.getClass();
        ((ViewGroup) parent).setClipChildren(false);
        view.setOnClickListener(new ClickListener(this, 24, dateSelectionHandler));
    }
}
