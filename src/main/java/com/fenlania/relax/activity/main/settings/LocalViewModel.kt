/*
 * Holds the state of a settings screen. The session, subscription plan and week start come from
 * repositories passed in at construction, while the language and theme strings start from an
 * InitialValue that the caller supplies. The companion Factory builds the ViewModel from the
 * application's repositories and reads the InitialValue from CreationExtras, so callers must put
 * INITIAL_VALUE_KEY into the extras before requesting it.
 */
package com.fenlania.relax.activity.main.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlania.relax.Application
import com.fenlania.relax.model.ConfigsRepository
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository

import java.time.DayOfWeek

import kotlinx.coroutines.launch

class LocalViewModel(
    initialValue: InitialValue,
    private val sessionRepository: SessionRepository,
    private val configsRepository: ConfigsRepository,
    subscriptionRepository: SubscriptionRepository
) : ViewModel() {
    data class InitialValue(
        val appLanguage: String,
        val appThemes: String
    )

    /**
     * Seeded with the session read once, when the ViewModel is constructed.
     */
    val userSession = MutableLiveData(sessionRepository.getSession())

    fun signOutAsVisitor() {
        sessionRepository.clearSession()
    }

    val currentPlan = subscriptionRepository.getCurrentPlan()

    val weekStart = configsRepository.getWeekStart()
    fun updateWeekStart(newWeekStart: DayOfWeek) {
        // Runs in viewModelScope, so the update is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            configsRepository.updateWeekStart(newWeekStart)
        }
    }

    /**
     * Seeded from the caller's values rather than read from a repository.
     */
    val appLanguage = MutableLiveData(initialValue.appLanguage)
    val appThemes = MutableLiveData(initialValue.appThemes)

    // region view model factory
    companion object {
        // Typed key under which the caller places the InitialValue in CreationExtras.
        val INITIAL_VALUE_KEY = object : CreationExtras.Key<InitialValue> {}

        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val application = this[APPLICATION_KEY] as Application
                // If the extras lack this key, the !! operator throws NullPointerException here.
                val initialValue = this[INITIAL_VALUE_KEY]!!
                LocalViewModel(
                    initialValue,
                    application.sessionRepository,
                    application.configsRepository,
                    application.subscriptionRepository
                )
            }
        }
    }
    // endregion
}
