package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import java.time.Year
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The yearly statistics report: each load moves [loadState] one generation on (applyChange) and
 * builds the year's report (MultiCaseSuspendLambda 20) on [dispatcher] (RetryingTaskCoroutine's
 * runYear), publishing every accepted state to [reportState], which YearlyStatisticsFragment
 * observes.
 */
class YearlyReportViewModel : ViewModel() {
    @JvmField
    val reportState = MutableLiveData<TransitionState>()

    /** Generation 0 until the first load. */
    @JvmField
    var loadState: TransitionState = Refreshing(0L)

    /** The report is computed off the main thread. */
    @JvmField
    val dispatcher: CoroutineContext = Dispatchers.Default

    /** Loads the report of [year] from [goals]; a result of an earlier load is then dropped. */
    fun load(year: Year, goals: List<GoalDetail>) {
        loadState = applyChange(loadState, IncrementAction).state
        reportState.value = loadState
        val generation = loadState.index
        viewModelScope.launch { RetryingTaskCoroutine(5, generation, this@YearlyReportViewModel, year, goals).run() }
    }

    companion object {
        /** The yearly fragment's factory (ConstantProvider 15). */
        @JvmField
        val DEFAULT_STATE: ViewModelProvider.Factory = viewModelFactory { initializer { YearlyReportViewModel() } }
    }
}
