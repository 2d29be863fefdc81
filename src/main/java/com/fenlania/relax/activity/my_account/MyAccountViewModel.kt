/*
 * Gives the account screen the signed-in phone number, the current plan and a sign-out action; the
 * phone is read once from the session store, the plan tracks the subscription repository's flow,
 * and Factory builds the ViewModel from the Application's objects.
 */
package com.fenlania.relax.activity.my_account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlania.relax.Application
import com.fenlania.relax.domain.model.ProSubscription
import kotlinx.coroutines.flow.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import unnamed.LoggedInState
import unnamed.SessionVisitorService
import unnamed.SubscriptionRepository

class MyAccountViewModel(
    private val sessionRepository: SessionVisitorService,
    subscriptionRepository: SubscriptionRepository,
) : ViewModel() {

    /**
     * Null unless the current token is a LoggedInState; it is read once at construction, and
     * nothing in this class posts a new value afterwards.
     */
    val userPhone = MutableLiveData(
        (sessionRepository.sessionStore.getCurrentToken() as? LoggedInState)?.phone
    )

    /**
     * asLiveData collects the flow only while observers are active; the cast only widens the
     * element type to nullable.
     */
    val currentPlan: LiveData<ProSubscription?> = subscriptionRepository.currentPlanFlow.map { it as ProSubscription? }.asLiveData()

    /**
     * This only clears the session. userPhone and currentPlan keep whatever values they already
     * hold.
     * The published session's stored credential is released (SessionPublisher.release, as the
     * dashboard's SessionReleaseJob does), so a later start finds none.
     */
    fun signOut() {
        viewModelScope.launch { sessionRepository.sessionStore.releaseCurrent() }
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // Both casts throw ClassCastException when the ViewModel is created if the
                // Application's values are not of the expected types.
                with((this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application)) {
                    MyAccountViewModel(notifier.value as SessionVisitorService, tracker.value as SubscriptionRepository)
                }
            }
        }
    }
}
