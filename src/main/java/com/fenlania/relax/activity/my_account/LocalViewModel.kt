/*
 * Holds the state for the account screen. The user's phone is read once from the session
 * repository when the view model is built. The current plan is taken from the subscription
 * repository. Sign-out goes to the session repository, and Factory builds the view model from the
 * repositories held by the Application.
 */
package com.fenlania.relax.activity.my_account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.fenlania.relax.Application
import com.fenlania.relax.data.network.GetCurrentPlansResponseData
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository

class LocalViewModel(
    private val sessionRepository: SessionRepository,
    subscriptionRepository: SubscriptionRepository
) : ViewModel() {


    /**
     * This is null when there is no normal session, and it is not refreshed if the session changes
     * later.
     */
    val userPhone: MutableLiveData<String?> =
        MutableLiveData(sessionRepository.getNormalSessionOrInvalidate()?.userPhone)

    val currentPlan: MutableLiveData<GetCurrentPlansResponseData?> =
        subscriptionRepository.currentPlan


    fun signOut() {
        sessionRepository.clearSession()
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val application =
                    this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                LocalViewModel(
                    application.sessionRepository,
                    application.subscriptionRepository
                )
            }
        }
    }
}
