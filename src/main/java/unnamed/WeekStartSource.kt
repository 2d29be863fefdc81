/*
 * Reads and writes the first day of the week in shared preferences and tags each snapshot with an
 * in-memory revision counter. Reads and writes are synchronized on the instance, so persist
 * compares and writes under one lock.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.IOException
import java.time.DayOfWeek

fun Context.weekStartSource(): WeekStartSource =
    WeekStartSource(getSharedPreferences("settings", Context.MODE_PRIVATE))

/**
 * The week start kept in the "settings" preferences ("week_start", the day's number, Monday when
 * unset). Each change gets the next revision.
 */
class WeekStartSource(private val prefs: SharedPreferences) {
    // Starts at 0 for each instance and is not stored. The first change, for example Monday to
    // Friday, gives revision 1.
    private var revision = 0L

    fun initialSnapshot(): WeekStartSnapshot = currentSnapshot()

    @Synchronized
    fun currentSnapshot(): WeekStartSnapshot =
        WeekStartSnapshot(DayOfWeek.of(prefs.getInt("week_start", DayOfWeek.MONDAY.value)), revision)

    /**
     * SnapshotChanged, UnchangedSnapshotResult or FailedSnapshotResult.
     */
    @Synchronized
    fun persist(dayOfWeek: DayOfWeek): Any {
        val current = currentSnapshot()
        return try {
            when {
                // Choosing the current day writes nothing and leaves the revision as it is.
                current.weekStart == dayOfWeek -> UnchangedSnapshotResult
                !prefs.edit().putInt("week_start", dayOfWeek.value).commit() ->
                    FailedSnapshotResult(current, IOException("week_start not written"))
                else -> SnapshotChanged(WeekStartSnapshot(dayOfWeek, ++revision))
            }
        } catch (e: Exception) {
            FailedSnapshotResult(current, e)
        }
    }
}
