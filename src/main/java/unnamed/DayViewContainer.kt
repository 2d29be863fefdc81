package unnamed

import android.view.View
import android.widget.TextView
import com.fenlania.relax.R
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.ViewContainer
import java.time.LocalDate

/**
 * One day cell of the date pickers' month calendars. A click on a day of the shown month hands its
 * date to [onDateClick].
 */
class DayViewContainer(view: View, onDateClick: Function1<LocalDate, Any?>) : ViewContainer(view) {
    /** Set by the binder before a cell can be clicked. */
    @JvmField
    var day: CalendarDay? = null
    @JvmField
    val dayText: TextView = view.findViewById<TextView>(R.id.calendarDayText)!!

    init {
        view.setOnClickListener {
            val day = day
            if (day != null && day.position == DayPosition.MonthDate) {
                onDateClick(day.date)
            }
        }
    }
}
