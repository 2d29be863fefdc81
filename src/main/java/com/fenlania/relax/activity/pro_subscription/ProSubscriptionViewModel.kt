/*
 * Loads the subscription plans for the pro subscription screen and exposes them through LiveData.
 * A call to initSubscriptionPlans fetches the plans from the subscription repository, sorts three
 * of them by plan code into a PlanByType and preselects the yearly plan's id. Request progress is
 * reported through plansRequestStatus, which moves from NotStarted to Loading and then to Success
 * or Failed. The factory builds the view model from the repositories held by the Application.
 */
package com.fenlania.relax.activity.pro_subscription

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import com.fenlania.relax.SessionManager
import com.fenlania.relax.data.network.GetCurrentPlansResponseData
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.RequestStatus
import kotlinx.coroutines.launch

class ProSubscriptionViewModel(
    private val subscriptionRepository: SubscriptionRepository,
    private val sessionRepository: SessionRepository,
) : ViewModel() {
    /**
     * Taken straight from the repository, so this view model does not set it itself.
     */
    val currentPlan: MutableLiveData<GetCurrentPlansResponseData?> = subscriptionRepository.getCurrentPlan()
    val plansRequestStatus = MutableLiveData<RequestStatus>(RequestStatus.NotStarted)

    val selectedPlanId = MutableLiveData<Int?>()
    val planByType = MutableLiveData<PlanByType?>()

    fun initSubscriptionPlans() {
        // Runs in viewModelScope, so the request stops when the view model is cleared.
        viewModelScope.launch {
            try {
                plansRequestStatus.postValue(RequestStatus.Loading)
                val plans = subscriptionRepository.getSubscriptionPlans()

                // If any of the three plan codes is absent, the !! throws, and the catch block
                // reports Failed instead of Success.
                val planByType =
                    PlanByType(
                        monthly = plans.find { it.planCode == "full_ability_monthly_pro" }!!,
                        yearly = plans.find { it.planCode == "full_ability_annual_pro" }!!,
                        halfYearly = plans.find { it.planCode == "full_ability_semi_annual_pro" }!!,
                    )

                // The qualified name is needed because the local planByType shadows this property.
                this@ProSubscriptionViewModel.planByType.value = planByType
                // The yearly plan is preselected
                selectedPlanId.value = planByType.yearly.planId

                // Posted only after planByType and selectedPlanId are set.
                plansRequestStatus.postValue(RequestStatus.Success)
            } catch (t: Throwable) {
                // Catches every Throwable, including a missing plan, so the failure is shown on
                // screen and logged rather than crashing the coroutine.
                plansRequestStatus.postValue(RequestStatus.Failed(t.message))
                CrashlyticsUtils.logException(t)
            }
        }
    }

    companion object {
        const val ERROR_MESSAGE_VERIFY_SUBSCRIPTION_FAILED = "ERROR_MESSAGE_VERIFY_SUBSCRIPTION_FAILED"
        val factory = viewModelFactory {
            initializer {
                // Requires the factory to be used with creation extras that include the
                // application, which must be this app's Application class.
                val application = (this[AndroidViewModelFactory.APPLICATION_KEY]!! as Application)
                ProSubscriptionViewModel(
                    subscriptionRepository = application.subscriptionRepository,
                    sessionRepository = application.sessionRepository,
                )
            }
        }
    }

    /**
     * Delegates to the session repository with the given parameters.
     */
    fun getNormalSessionOrInvalidate(params: Bundle): SessionManager.UserSession.Normal =
        sessionRepository.getNormalSessionOrInvalidate(params)
}
