package unnamed

import android.view.View
import android.widget.TextView
import com.fenlania.relax.R
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.WeekDayPosition
import com.kizitonwose.calendar.view.ViewContainer
import java.time.LocalDate

/**
 * One day cell of the task calendar's week strip. `day` is assigned in bind before the cell can be
 * tapped; a tap on a date inside the configured range hands that date to [onDateClick].
 */
class CalendarDayViewHolder(view: View, onDateClick: Function1<LocalDate, Any?>) : ViewContainer(view) {
    lateinit var day: WeekDay
    @JvmField
    val dayText: TextView = view.findViewById<TextView>(R.id.calendarDayText)!!

    init {
        view.setOnClickListener {
            if (day.position == WeekDayPosition.RangeDate) {
                onDateClick(day.date)
            }
        }
    }
}
