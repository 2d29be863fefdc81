/*
 * Loads the pro subscription plans and tracks the one the user picked. initSubscriptionPlans runs
 * in viewModelScope and sets plansRequestStatus to Loading. It fetches the plan list and picks the
 * monthly, six-month and yearly plans by plan code into planByType. It then selects the yearly
 * plan's id and reports Success, while any throwable becomes Failed and is logged. The session
 * lookup and currentPlan come straight from the repositories that Factory takes from the
 * Application.
 */
package com.fenlania.relax.activity.pro_subscription

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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

class LocalViewModel(
    private val subscriptionRepository: SubscriptionRepository,
    private val sessionRepository: SessionRepository,
) : ViewModel() {

    companion object {
        const val ERROR_MESSAGE_VERIFY_SUBSCRIPTION_FAILED =
            "ERROR_MESSAGE_VERIFY_SUBSCRIPTION_FAILED"

        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val application =
                    this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
                LocalViewModel(
                    application.subscriptionRepository,
                    application.sessionRepository
                )
            }
        }
    }

    /**
     * This holds a planId from planByType. It has no value until initSubscriptionPlans succeeds.
     */
    val selectedPlanId = MutableLiveData<Int>()

    val planByType: MutableLiveData<PlanByType> = MutableLiveData()

    val currentPlan: MutableLiveData<GetCurrentPlansResponseData?> =
        subscriptionRepository.currentPlan

    val plansRequestStatus =
        MutableLiveData<RequestStatus>(RequestStatus.NotStarted)

    fun initSubscriptionPlans() {
        viewModelScope.launch {
            try {
                plansRequestStatus.postValue(RequestStatus.Loading)
                val subscriptionPlans = subscriptionRepository.getSubscriptionPlans()
                // If any of the three plan codes is missing from the response, the !! throws
                // NullPointerException. The catch below turns that into Failed.
                val monthlyPlan =
                    subscriptionPlans.firstOrNull { it.planCode == "full_ability_monthly_pro" }!!
                val yearlyPlan =
                    subscriptionPlans.firstOrNull { it.planCode == "full_ability_annual_pro" }!!
                val sixMonthPlan =
                    subscriptionPlans.firstOrNull { it.planCode == "full_ability_semi_annual_pro" }!!
                // These are set with value rather than postValue, which works because
                // viewModelScope launches on the main dispatcher.
                planByType.value = PlanByType(monthlyPlan, sixMonthPlan, yearlyPlan)
                // The yearly plan is selected by default
                selectedPlanId.value = yearlyPlan.planId
                plansRequestStatus.postValue(RequestStatus.Success)
            } catch (e: Throwable) {
                // The message may be null, and Failed accepts a nullable message.
                plansRequestStatus.postValue(RequestStatus.Failed(e.message))
                CrashlyticsUtils.logException(e)
            }

        }
    }

    /**
     * This passes the Bundle through unchanged and returns null when the repository finds no
     * normal session.
     */
    fun getNormalSessionOrInvalidate(params: Bundle): SessionManager.UserSession.Normal? =
        sessionRepository.getNormalSessionOrInvalidate(params)
}
