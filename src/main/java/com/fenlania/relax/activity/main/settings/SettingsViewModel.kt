/*
 * Holds the state behind a settings screen: session, subscription plan, week-start setting,
 * language, theme and an optional promotion link. The factory builds it from repositories held by
 * the Application plus an InitialValue passed through creation extras. The promotion is only
 * loaded when updateUrlActivity is called, and ongoingUrlActivity then combines that result with
 * the current plan, hiding it while VIP access is available.
 */
package com.fenlania.relax.activity.main.settings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.data.network.UrlActivity
import com.fenlania.relax.model.ConfigsRepository
import com.fenlania.relax.model.PromotionsRepository
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository
import java.time.DayOfWeek
import kotlinx.coroutines.launch

class SettingsViewModel(
    initialValue: InitialValue,
    private val sessionRepository: SessionRepository,
    private val configsRepository: ConfigsRepository,
    private val promotionsRepository: PromotionsRepository,
    subscriptionRepository: SubscriptionRepository,
) : ViewModel() {

    data class InitialValue(
        val appLanguage: String,
        val appThemes: String,
    )

    /**
     * Captures the session as it is when the view model is created.
     */
    val userSession = MutableLiveData(sessionRepository.session)

    val currentPlan = subscriptionRepository.currentPlan

    val weekStart = configsRepository.weekStart

    val appLanguage = MutableLiveData(initialValue.appLanguage)

    val appThemes = MutableLiveData(initialValue.appThemes)

    // Only one promotion campaign is fetched: the social post campaign.
    private val urlActivity = MutableLiveData<UrlActivity?>()

    /**
     * Each call starts a new fetch in viewModelScope, so overlapping calls leave whichever result
     * finishes last.
     */
    fun updateUrlActivity() {
        viewModelScope.launch {
            val activity = promotionsRepository.getOngoingUrlActivity("socialPostCampaign_01")
            urlActivity.value = activity
        }
    }

    /**
     * Both sources apply the same rule, so the value follows whichever changes last: if the plan
     * becomes VIP-available, the link turns null, and it returns once availability is false again.
     * A null plan or null vipInfo counts as not available, so the link is shown.
     */
    val ongoingUrlActivity = MediatorLiveData<UrlActivity?>().apply {
        addSource(urlActivity) { urlActivity ->
            // Users with available VIP access are not shown the activity.
            value = urlActivity.takeIf {
                currentPlan.value?.vipInfo?.available != true
            }
        }
        addSource(currentPlan) { currentPlan ->
            // Users with available VIP access are not shown the activity.
            value = urlActivity.value.takeIf {
                currentPlan?.vipInfo?.available != true
            }
        }
    }

    fun signOutAsVisitor() {
        sessionRepository.clearSession()
    }

    fun updateWeekStart(newWeekStart: DayOfWeek) {
        viewModelScope.launch {
            configsRepository.updateWeekStart(newWeekStart)
        }
    }

    companion object {
        /**
         * Callers must put an InitialValue under this key in the creation extras, or the factory's
         * !! throws.
         */
        val INITIAL_VALUE_KEY = object : CreationExtras.Key<InitialValue> {}

        val Factory = viewModelFactory {
            initializer {
                // The cast needs the app's own Application subclass, which holds the repositories.
                val application = this[APPLICATION_KEY] as Application
                SettingsViewModel(
                    this[INITIAL_VALUE_KEY]!!,
                    application.sessionRepository,
                    application.configsRepository,
                    application.promotionsRepository,
                    application.subscriptionRepository,
                )
            }
        }
    }


}
