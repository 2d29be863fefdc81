/*
 * Gives the statistics screens the signed-in user's goals, a pro-plan flag and the selected tab
 * index. The tab index is saved under "activeTab" in the "statistics" preferences, so it outlives
 * the process. The init block wires the goals and flag once from the repositories. setActiveTab
 * updates the live value and persists it in one call. Instances come from Factory, which takes the
 * repositories from the Application.
 */
package com.fenlania.relax.activity.main.statistics

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository

class StatisticsViewModel(
    private val application: Application,
    val sessionRepository: SessionRepository,
    private val goalRepository: GoalRepository,
    subscriptionRepository: SubscriptionRepository
) : ViewModel() {
    /**
     * Initialised before init runs, so the saved tab, or 0 if none is saved, is read when the
     * instance is built.
     */
    val activeTab = MutableLiveData(loadActiveTab())

    val detailGoals: LiveData<List<DetailGoal>>

    val isPro: LiveData<Boolean>

    init {
        val session = sessionRepository.getSessionOrInvalidate()
        // Without a valid session the list is a fixed empty value that nothing here ever updates.
        detailGoals = if (session == null) {
            MutableLiveData(emptyList())
        } else {
            goalRepository.getDetailGoalsFlowByUserId(session.userId).asLiveData()
        }

        // A null plan or missing vipInfo counts as not pro.
        isPro = subscriptionRepository.getCurrentPlan().map { it?.vipInfo?.available ?: false }
    }

    fun setActiveTab(tab: Int) {
        activeTab.value = tab
        saveActiveTab(tab)
    }

    private fun saveActiveTab(tab: Int) {
        // apply() writes in the background, so saving a tab does not block the calling thread.
        application.getSharedPreferences("statistics", Context.MODE_PRIVATE).edit().apply {
            putInt("activeTab", tab)
        }.apply()
    }

    private fun loadActiveTab(): Int {
        return application.getSharedPreferences("statistics", Context.MODE_PRIVATE)
            .getInt("activeTab", 0)
    }

    companion object {
        val Factory = viewModelFactory {
            initializer {
                // The !! throws if the creation extras lack the application, and the cast fails
                // unless it is this app's Application.
                val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!! as Application
                StatisticsViewModel(
                    application = application,
                    sessionRepository = application.sessionRepository,
                    goalRepository = application.goalRepository,
                    subscriptionRepository = application.subscriptionRepository,
                )
            }
        }
    }
}
