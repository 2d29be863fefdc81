package com.fenlania.relax.activity.main.goals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.PausedPeriodRepository
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.launch

class GoalsViewModel(
    private val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository,
    private val pausedPeriodRepository: PausedPeriodRepository,
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel() {
    /**
     * Remembers the LiveData attached by the last load so the next load or onCleared can detach
     * it; without it, repeated loads would stack sources.
     */
    private var prevDetailGoals: LiveData<List<DetailGoal>>? = null
    /**
     * The display builder reads this with non-null assertions, so it must never be set to null.
     */
    val inactiveTabsFolded = MutableLiveData<Boolean>(false)

    private val detailGoals = MediatorLiveData<List<DetailGoal>>()

    /**
     * Mixed list of DetailGoal and InactiveGoalsHeadData items, rebuilt whenever either
     * detailGoals or the fold flag changes.
     */
    val displayDataList = MediatorLiveData<List<Any>>()

    init {
        // Active goals first, then a foldable header followed by the paused goals
        val getDisplayDataList = {
            val activeGoals = detailGoals.value?.filter { !it.isPaused } ?: emptyList()
            val inactiveGoals = detailGoals.value?.filter { it.isPaused } ?: emptyList()

            val dataList = mutableListOf<Any>()
            dataList.addAll(activeGoals)
            if (inactiveGoals.isNotEmpty()) {
                // The header carries the fold state. With 2 active and 3 paused goals, folded
                // gives [g1, g2, header(true)], while unfolded gives 6 items: g1, g2, the header,
                // then the 3 paused goals.
                dataList.add(InactiveGoalsHeadData(inactiveTabsFolded.value!!))
                if (!inactiveTabsFolded.value!!) {
                    dataList.addAll(inactiveGoals)
                }
            }
            dataList as List<Any>
        }

        displayDataList.addSource(detailGoals) { displayDataList.value = getDisplayDataList() }
        displayDataList.addSource(inactiveTabsFolded) { displayDataList.value = getDisplayDataList() }
    }

    /**
     * Without a session, the old source is still removed but nothing replaces it, so detailGoals
     * keeps its last value.
     */
    fun load() {
        // clear sources to release observers
        prevDetailGoals?.let { detailGoals.removeSource(it) }

        // then query again and add source again
        sessionRepository.session?.let { session ->
            goalRepository.getTodoDetailGoalsFlowByUserId(session.userId).asLiveData().let {
                prevDetailGoals = it
                detailGoals.addSource(it) { detailGoals.value = it }

            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Clean up sources
        prevDetailGoals?.let {
            detailGoals.removeSource(it)
        }
        displayDataList.removeSource(detailGoals)
        displayDataList.removeSource(inactiveTabsFolded)
    }

    suspend fun getGoalCount(): Int {
        val session = sessionRepository.session ?: return 0
        return goalRepository.getDetailGoalsByUserId(session.userId).size
    }

    fun getIsPro(): Boolean {
        // A missing plan or missing vipInfo counts as not pro.
        return subscriptionRepository.currentPlan.value?.vipInfo?.available ?: false
    }

    fun deleteGoal(id: UUID) {
        viewModelScope.launch {
            goalRepository.deleteById(id)
        }
    }

    fun pauseGoal(id: UUID) {
        viewModelScope.launch {
            pausedPeriodRepository.pauseGoal(id, LocalDate.now())
        }
    }

    fun resumeGoal(id: UUID) {
        viewModelScope.launch {
            pausedPeriodRepository.resumeGoal(id, LocalDate.now())
        }
    }

    fun doneGoal(id: UUID) {
        viewModelScope.launch {
            goalRepository.doneGoal(id, LocalDate.now())
        }
    }

    fun cancelDoneGoal(id: UUID) {
        viewModelScope.launch {
            goalRepository.todoGoal(id)
        }
    }

    fun orderGoals(dataList: List<Any>) {
        viewModelScope.launch {
            // Header items are filtered out so only goal ids go in display order; paused goals
            // hidden by folding are not in the list and so are not passed.
            goalRepository.updateOrders(dataList.filterIsInstance<DetailGoal>().map { it.goal.id })
        }
    }

    companion object {
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The cast requires the app's own Application subclass, which supplies the four
                // repositories.
                val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                GoalsViewModel(
                    application.sessionRepository,
                    application.goalRepository,
                    application.pausedPeriodRepository,
                    application.subscriptionRepository)
            }
        }
    }
}
