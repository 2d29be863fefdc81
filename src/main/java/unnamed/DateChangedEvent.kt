package unnamed

import java.time.LocalDate

/** The day changed while the main screen was away: MainActivity.onResume sends it with the new date to the progress view model. */
data class DateChangedEvent(val date: LocalDate)
