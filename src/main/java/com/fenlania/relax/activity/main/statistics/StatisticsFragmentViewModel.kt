/*
 * Backs a statistics screen. It remembers the selected tab across launches in the "statistics"
 * shared preferences, exposes the signed-in user's detailed goals as LiveData, and derives a pro
 * flag from the current subscription plan. The companion Factory builds it from the application's
 * repositories.
 */
package com.fenlania.relax.activity.main.statistics

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlania.relax.Application
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository

class StatisticsFragmentViewModel(
    private val application: Application,
    val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository,
    subscriptionRepository: SubscriptionRepository
) : ViewModel() {
    val activeTab = MutableLiveData<Int>(loadActiveTab())
    /**
     * Updates the observable value first and then persists it; assigning value must happen on the
     * main thread.
     */
    fun setActiveTab(tab: Int) {
        activeTab.value = tab
        saveActiveTab(tab)
    }

    /**
     * apply() writes to disk in the background and reports no failure.
     */
    private fun saveActiveTab(tab: Int) {
        application.getSharedPreferences("statistics", Context.MODE_PRIVATE)
            .edit()
            .putInt("activeTab", tab)
            .apply()
    }

    private fun loadActiveTab(): Int {
        // Returns tab 0 when nothing has been saved yet.
        return application.getSharedPreferences("statistics", Context.MODE_PRIVATE)
            .getInt("activeTab", 0)
    }

    /**
     * Decided once, at construction. With a session, that user's goals Flow becomes LiveData; with
     * no session, it is a fixed empty list that never updates.
     */
    val detailGoals = sessionRepository.getSessionOrInvalidate()?.let { session ->
        goalRepository.getDetailGoalsFlowByUserId(session.userId).asLiveData()
    }
        ?: MutableLiveData<List<DetailGoal>>(emptyList())

    /**
     * True only when a plan exists and its vipInfo is available; a null plan or null vipInfo gives
     * false.
     */
    val isPro =
        subscriptionRepository.getCurrentPlan().map { it?.vipInfo?.available == true }

    // region view model factory
    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val application = this[APPLICATION_KEY] as Application
                StatisticsFragmentViewModel(
                    application,
                    application.sessionRepository,
                    application.goalRepository,
                    application.subscriptionRepository
                )
            }
        }
    }
    // endregion
}
