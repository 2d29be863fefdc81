package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.Job

/**
 * The main screen's progress view model (MainActivity; EntryPointFactory 3 hands it on): the day its progress is
 * shown for, the loads running for it, and the device configuration they were started under. MainActivity.onResume
 * sends a new day, and cancels the loads and reloads when the configuration differs from [lastConfig].
 */
class ProgressViewModel : ViewModel() {

    /** One running load; its job is cancelled when the configuration changes. */
    class Load(@JvmField val job: Job?)

    @JvmField val activeLoads = LinkedHashMap<Any, Load>()

    /** The day the progress is shown for. */
    @JvmField val day = MutableLiveData(LocalDate.now())

    /** The configuration the loads were last started under; null before the first resume. */
    @JvmField var lastConfig: Any? = null

    /** The device settings a day's progress depends on: the language (texts, week start) and the time zone (day bounds). */
    fun configProvider(): Any = listOf(Locale.getDefault(), ZoneId.systemDefault())

    fun onEvent(event: DateChangedEvent) {
        day.value = event.date
    }

    /** Shows today's progress again under the new configuration. */
    fun reload() {
        day.value = LocalDate.now()
    }

    class Factory(private val application: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ProgressViewModel() as T
    }
}
