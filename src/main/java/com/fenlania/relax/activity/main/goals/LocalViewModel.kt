/*
 * Turns the current user's to-do goals into one mixed list for a goals screen and passes goal
 * edits on to the repositories. load() binds a flow of the session user's goals into detailGoals.
 * The init block builds displayDataList from detailGoals and inactiveTabsFolded, and rebuilds it
 * whenever either one changes. Edits run in viewModelScope and never change the list themselves;
 * the list changes only when the observed flow emits. onCleared detaches every source.
 */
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

class LocalViewModel(
    private val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository,
    private val pausedPeriodRepository: PausedPeriodRepository,
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel() {
    companion object {
        /**
         * The factory takes the four repositories from the Application instance, and the cast
         * fails if APPLICATION_KEY holds a different type.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val application = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application)
                LocalViewModel(
                    application.sessionRepository,
                    application.goalRepository,
                    application.pausedPeriodRepository,
                    application.subscriptionRepository
                )
            }
        }
    }

    /**
     * Keeps the LiveData currently attached to detailGoals so that a later load() or onCleared can
     * detach it.
     */
    private var prevDetailGoals: LiveData<List<DetailGoal>>? = null
    val inactiveTabsFolded = MutableLiveData(false)
    private val detailGoals = MediatorLiveData<List<DetailGoal>>()
    val displayDataList = MediatorLiveData<List<Any>>()

    init {
        // Active goals first, then a foldable header followed by the paused goals
        val getDisplayDataList = {
            val activeDetailGoals = detailGoals.value?.filter { !it.isPaused() } ?: listOf()
            val inActiveDetailGoals = detailGoals.value?.filter { it.isPaused() } ?: listOf()
            val result = mutableListOf<Any>()
            result.addAll(activeDetailGoals)
            if (inActiveDetailGoals.isNotEmpty()) {
                // inactiveTabsFolded starts as false, so the !! holds unless null is posted to it.
                // Example: with two active goals and one paused goal, the folded list is [a1, a2,
                // header(true)] and the unfolded list is [a1, a2, header(false), p1].
                result.add(InactiveGoalsHeadData(inactiveTabsFolded.value!!))
                if (!inactiveTabsFolded.value!!) {
                    result.addAll(inActiveDetailGoals)
                }
            }
            result
        }
        // Both sources run the same full rebuild, so folding the header and receiving a new goal
        // list each produce a fresh list.
        displayDataList.addSource(detailGoals) { displayDataList.value = getDisplayDataList() }
        displayDataList.addSource(inactiveTabsFolded) { displayDataList.value = getDisplayDataList() }
    }

    fun load() {
        // Removing the old source first stops repeated load() calls from stacking observers that
        // would all write to detailGoals.
        if (prevDetailGoals != null) {
            detailGoals.removeSource(prevDetailGoals!!)
        }
        val session = sessionRepository.getSession()
        // With no session the old source is already detached, so detailGoals keeps its last value
        // but stops updating.
        if (session == null) {
            return
        }
        prevDetailGoals =
            goalRepository.getTodoDetailGoalsFlowByUserId(session.userId).asLiveData()
        detailGoals.addSource(prevDetailGoals!!) {
            detailGoals.value = it
        }
    }

    override fun onCleared() {
        super.onCleared()

        if (prevDetailGoals != null) {
            detailGoals.removeSource(prevDetailGoals!!)
        }
        displayDataList.removeSource(detailGoals)
        displayDataList.removeSource(inactiveTabsFolded)
    }

    /**
     * Counts every goal of the user with a one-shot query, not just the to-do goals that are
     * shown; returns 0 when there is no session.
     */
    suspend fun getGoalCount(): Int {
        val session = sessionRepository.getSession()
            ?: return 0
        return goalRepository.getDetailGoalsByUserId(session.userId).size
    }

    fun getIsPro(): Boolean {
        // Reads the plan's current value without observing it, so this returns false until a plan
        // value is present.
        return subscriptionRepository.getCurrentPlan().value?.vipInfo?.available ?: false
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
            // Header entries are dropped, so the saved order follows the goals' positions in
            // dataList.
            val goalIds = dataList.filterIsInstance<DetailGoal>()
                .map { detailGoal -> detailGoal.goal.id }
            goalRepository.updateOrders(goalIds)
        }
    }
}
