package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.YearMonth
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The monthly statistics report, made with the parent statistics screen's view model (ClosureFactory
 * 9 reads it from the creation extras under [PARENT_KEY]). Each load moves [loadState] one
 * generation on (applyChange) and runs RetryingTaskCoroutine's runMonth on [dispatcher], which
 * publishes every accepted state to [reportState], the LiveData StatisticsMonthlyFragment observes.
 */
class MonthlyStatisticsViewModel(@JvmField val parent: StatisticsPeriodViewModel) : ViewModel() {
    @JvmField
    val reportState = MutableLiveData<TransitionState>()

    /** Generation 0 until the first load. */
    @JvmField
    var loadState: TransitionState = Refreshing(0L)

    /** The report is computed off the main thread. */
    @JvmField
    val dispatcher: CoroutineContext = Dispatchers.Default

    /** Loads the report of [month] from [goals]; a result of an earlier load is then dropped. */
    fun load(month: YearMonth, goals: List<GoalDetail>) {
        loadState = applyChange(loadState, IncrementAction).state
        reportState.value = loadState
        val generation = loadState.index
        viewModelScope.launch { RetryingTaskCoroutine(1, generation, this@MonthlyStatisticsViewModel, month, goals).run() }
    }

    companion object {
        /** CreationExtras key of the parent StatisticsPeriodViewModel. */
        @JvmField
        val PARENT_KEY = ExtrasKey(9)
    }
}
