package unnamed

import java.util.UUID

/** Loads the task a timer runs for by its id (ViewPagerCalendarAdapter kinds 1 and default). */
interface TimerStateLoader {
    suspend fun loadTimerState(uuid: UUID?): Any?
}
