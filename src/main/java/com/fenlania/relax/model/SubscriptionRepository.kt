/*
 * Keeps the signed-in user's current subscription plan in LiveData, backed by a SharedPreferences
 * JSON cache and the ApiService. refreshCurrentPlan clears everything for a missing or visitor
 * session. Otherwise it posts a still-valid cached plan, and it asks the server when the cache is
 * empty or expired or a refresh is forced, then writes the result back or clears the cache.
 * verifySubscription sends a trade number and then polls through pollCurrentPlan, reporting
 * progress in verifySubscriptionStatus. The remaining methods pass straight through to ApiService.
 */
package com.fenlania.relax.model

import android.content.Context

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData

import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.fenlania.relax.data.network.ApiService
import com.fenlania.relax.data.network.CMDResponse
import com.fenlania.relax.data.network.GetCurrentPlansResponseData
import com.fenlania.relax.data.network.GetExperimentValueResponseData
import com.fenlania.relax.data.network.SubscribePlanResponseData
import com.fenlania.relax.data.network.SubscriptionPlan
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.RequestStatus

import java.time.LocalDate

import kotlinx.coroutines.delay

class SubscriptionRepository(
    private val sessionRepository: SessionRepository,
    private val applicationContext: Context,
    private val apiService: ApiService
) {
    /**
     * Opened lazily on first use; the last known plan is stored as JSON under the key "plan".
     */
    private val sharedPreferences by lazy { applicationContext.getSharedPreferences(
        "plan_subscription", Context.MODE_PRIVATE
    ) }

    /**
     * Null when there is no session, the session is a visitor, or neither cache nor server
     * produced a plan.
     */
    val currentPlan = MutableLiveData<GetCurrentPlansResponseData?>()
    val verifySubscriptionStatus = MutableLiveData<RequestStatus>(RequestStatus.NotStarted)

    suspend fun getSubscriptionPlans(): List<SubscriptionPlan> {
        return apiService.getSubscriptionPlans().d.plans
    }

    suspend fun getSubscriptionPageVersion(): CMDResponse<GetExperimentValueResponseData> {
        return apiService.getExperimentValue("paywallTest202508")
    }

    suspend fun verifySubscription(tradeNo: String) {
        // Skips a second verification while one is still marked Loading.
        if (verifySubscriptionStatus.value == RequestStatus.Loading) {
            return
        }
        verifySubscriptionStatus.postValue(RequestStatus.Loading)
        // A failed verify call is only logged; polling still runs, because the server may already
        // report the plan as available.
        runCatching {
            apiService.verifySubscription(tradeNo = tradeNo)
        }.onFailure {
            CrashlyticsUtils.logException(it)
        }
        // Poll until the refreshed current plan reports an available subscription.
        runCatching {
            val pollingSuccess = pollCurrentPlan()
            verifySubscriptionStatus.postValue(if (pollingSuccess) {
                RequestStatus.Success
            } else {
                RequestStatus.Failed("ERROR_MESSAGE_VERIFY_SUBSCRIPTION_FAILED")
            })
        }.onFailure {
            CrashlyticsUtils.logException(it)
            verifySubscriptionStatus.postValue(RequestStatus.Failed(it.message))
        }
    }

    /**
     * Checks up to 3 times, and each unavailable check waits 900 ms and then forces a refresh. For
     * example, if the second refresh makes the plan available, the checks run i=0 (refresh), i=1
     * (refresh), i=2 (true).
     */
    suspend fun pollCurrentPlan(): Boolean {
        val pollingLimit = 3
        for (i in 0 until pollingLimit) {
            val isAvailable = currentPlan.value?.vipInfo?.available ?: false
            if (isAvailable) {
                return true
            } else {
                delay(900)
                refreshCurrentPlan(true)
            }
        }
        return false
    }

    fun clearCurrentPlanCache() {
        sharedPreferences.edit {
            remove("plan")
        }
    }

    /**
     * Returns the cached plan only if available is true and its due date is today or later. A
     * missing key gives Gson a null string, so it returns null and the property access throws.
     * That exception, like a bad due date, is caught and yields null.
     */
    fun getCurrentPlanFromCache(): GetCurrentPlansResponseData? {
        try {
            val planJSONString = sharedPreferences.getString("plan", null)
            val gson = Gson()
            val currentPlanFromCache = gson.fromJson(planJSONString, GetCurrentPlansResponseData::class.java)
            val duetime = currentPlanFromCache.vipInfo.duetime
            return if (currentPlanFromCache.vipInfo.available == true &&
                DateUtils.parseSubscriptionDueDate(dateString = duetime) >= LocalDate.now()
            ) {
                currentPlanFromCache
            } else {
                null
            }
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
            return null
        }
    }

    /**
     * Any network or parsing exception is logged and turned into null, so callers can fall back to
     * the cached plan.
     */
    private suspend fun getCurrentPlanFromServer(): GetCurrentPlansResponseData? {
        return try {
            val getCurrentPlansResponse = apiService.getCurrentPlan()
            val currentPlan = getCurrentPlansResponse.d
            // Fails the request when the due date can't be parsed.
            DateUtils.parseSubscriptionDueDate(dateString = currentPlan.vipInfo.duetime)
            currentPlan
        } catch (e: Exception) {
            XLog.e("SubscriptionRepository - getCurrentPlanFromServer failed: $e")
            CrashlyticsUtils.logException(e)
            null
        }
    }

    /**
     * With forceRefreshCache true, a valid cached plan is posted first and the server result then
     * replaces it. If the server fails, the cached plan is re-saved and posted again. With no
     * valid cache and a failed request, the cache is cleared and null is posted.
     */
    suspend fun refreshCurrentPlan(forceRefreshCache: Boolean = false) {
        val session = sessionRepository.getSession()
        if (session == null || session.isVisitor) {
            clearCurrentPlanCache()
            currentPlan.postValue(null)
            return
        }

        var newCurrentPlan = getCurrentPlanFromCache()
        if (newCurrentPlan != null) {
            currentPlan.postValue(newCurrentPlan)
            if (!forceRefreshCache) {
                return
            }
        }

        val planFromServer = getCurrentPlanFromServer()
        if (planFromServer != null) {
            newCurrentPlan = planFromServer
        }

        if (newCurrentPlan != null) {
            sharedPreferences.edit {
                putString("plan", Gson().toJson(newCurrentPlan))
            }
        } else {
            clearCurrentPlanCache()
        }
        currentPlan.postValue(newCurrentPlan)
    }

    /**
     * Returns the raw response, so success and failure are left to the caller.
     */
    suspend fun subscribePlan(planId: Int): CMDResponse<SubscribePlanResponseData> {
        return apiService.subscribePlan(planId = planId)
    }
}
