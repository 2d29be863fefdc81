package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.time.Clock
import java.time.LocalDate
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The day MainActivity's launch flow runs for. */
data class DailyLaunchInput(val today: LocalDate)

/** forceKickOut kicks out the other devices even when that already ran today. */
data class DailyLaunchOptions(val forceKickOut: Boolean)

/**
 * MainActivity's launch flow for a user without Pro: other devices are kicked out at most once a
 * day (unless forced), and the day is stored only after that succeeded, so a failure is tried
 * again on the next launch; the promotion flow goes on meanwhile. run returns once both are done.
 */
class DailyLaunchFlow(
    private val readLastRunDate: () -> LocalDate?,
    private val kickOutOtherDevices: suspend () -> Unit,
    private val writeLastRunDate: (LocalDate) -> Unit,
    private val continuePromotion: suspend () -> Unit,
    private val options: DailyLaunchOptions,
) {
    suspend fun run(input: DailyLaunchInput) = coroutineScope {
        val lastDate = readLastRunDate()
        if (options.forceKickOut || lastDate == null || lastDate.isBefore(input.today)) {
            launch {
                try {
                    kickOutOtherDevices()
                    writeLastRunDate(input.today)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    DebugFlags.logException(e)
                }
            }
        }
        continuePromotion()
    }
}

/** The day other devices were last kicked out, kept in its own preferences file. */
class LastRunDateStore(private val prefs: SharedPreferences) {
    fun read(): LocalDate? = prefs.getString(KEY, null)?.let { LocalDate.parse(it) }

    fun write(date: LocalDate) {
        prefs.edit().putString(KEY, date.toString()).apply()
    }

    companion object {
        const val KEY = "lastKickOutOtherDevicesDate"
    }
}

/** What MainActivity's daily launch flow reads: today, the last run date and its options. */
class PromotionLaunchConfig(
    val lastRunDateStore: LastRunDateStore,
    val options: DailyLaunchOptions,
    private val clock: Clock,
) {
    fun today(): LocalDate = LocalDate.now(clock)

    companion object {
        fun create(context: Context): PromotionLaunchConfig =
            PromotionLaunchConfig(
                LastRunDateStore(context.getSharedPreferences(LastRunDateStore.KEY, Context.MODE_PRIVATE)),
                DailyLaunchOptions(false),
                Clock.systemDefaultZone(),
            )
    }
}
