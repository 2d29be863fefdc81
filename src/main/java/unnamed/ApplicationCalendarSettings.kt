package unnamed

import com.fenlania.relax.Application

/** The app's calendar settings (the week start the widgets and screens read). */
fun Application.calendarSettings(): WeekStartProvider = weekStartProvider()
