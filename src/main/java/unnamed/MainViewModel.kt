package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import com.fenlania.relax.domain.model.ProSubscription

/** The coupon promotion the server offers now (PromotionFetchLambda kind 0), for the main screen's launch flow. */
class ActivePromotionSource(private val service: PromotionCouponService) {
    suspend fun fetchActivePromotion(): Promotion2? = PromotionFetchLambda(service, 0).invoke() as Promotion2?
}

/**
 * The launcher screen's view model: its sessions, the promotion and plan sources of the launch flow, and the
 * promotion-offered events.
 */
class MainViewModel(
    @JvmField val promotionRepository: ActivePromotionSource,
    @JvmField val accountRepository: SubscriptionRepository,
    @JvmField val visitorService: SessionVisitorService,
    @JvmField val configsRepository: ConfigsRepository,
) : ViewModel() {

    @JvmField val sessionTracker = MainSessionTracker(viewModelScope, this)

    /** The unpaid-user promotion last offered; PromotionDialog renders its prices from it. */
    @JvmField val unpaidPromotionEvents = MutableStateFlow<UnpaidPromotionShown?>(null)

    @JvmField val subscriptionState: StateFlow<UnpaidPromotionShown?> = unpaidPromotionEvents

    /** The current plan, which PromotionDialog watches to close itself once the plan is Pro. */
    @JvmField val subscriptionStateFlow: Flow<ProSubscription?> = accountRepository.currentPlanFlow.map { it as ProSubscription? }

    @JvmField val newYearPromotionEvents = MutableStateFlow<NewYearPromotionShown?>(null)

    /** The current plan, which the main screen's PromotionBanner renders (a Pro plan withdraws the promotions). */
    @JvmField val promotionBannerState: LiveData<ProSubscription?> =
        accountRepository.currentPlanFlow.map { it as ProSubscription? }.asLiveData()

    /** The settings tab's promotion banners (SettingsFragment observes them from the activity's view model). */
    @JvmField val tasksLive: LiveData<UnpaidPromotionShown?> = subscriptionState.asLiveData()

    @JvmField val countLive: LiveData<NewYearPromotionShown?> = newYearPromotionEvents.asLiveData()

    /** Other devices are only kicked out for a logged-in session. */
    suspend fun kickOutOtherDevicesIfNeeded() {
        if (visitorService.sessionStore.getCurrentToken() is LoggedInState) {
            visitorService.authApi.kickOutOtherDevicesIfNeeded()
        }
    }

    /** A session of the screen reads the current plan again, so a plan bought elsewhere shows. */
    suspend fun runSession(name: String) {
        accountRepository.refreshCurrentPlan(false)
    }

    /**
     * The week start chosen on another device: read from the server at once, then every 30 s while the screen's
     * created session runs, as the other version's main screen did. A failed read is logged by the repository.
     */
    suspend fun syncWeekStartFromRemotePeriodically() {
        while (true) {
            try {
                configsRepository.syncWeekStartFromRemote()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // tried again on the next round
            }
            delay(30_000)
        }
    }

    /** Builds the view model on the application's foreground component. */
    class Factory(private val application: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val applicationContext = application.applicationContext
            if (applicationContext !is ForegroundEntryPoint) {
                error("Application must implement ForegroundEntryPoint: $applicationContext")
            }
            val component = applicationContext.getForegroundComponent()
            return MainViewModel(
                ActivePromotionSource(component.couponService.value as PromotionCouponService),
                component.subscriptionRepository(),
                component.sessionVisitorService(),
                component.configsRepository(),
            ) as T
        }
    }

    companion object {
        /** RouteTable's duplicate check: throws IllegalArgumentException with the message and the value (ErrorThrower's helper). */
        @JvmStatic
        fun throwArgumentWithValue(message: String, value: Any?) {
            ErrorThrower.throwArgumentWithValue(message, value)
        }
    }

    /** The unpaid-user promotion, which SubscriptionObserver withdraws once the plan is Pro. */
    @JvmField val primaryState = StateSlot(unpaidPromotionEvents)

    /** The new-year promotion, which SubscriptionObserver withdraws once the plan is Pro. */
    @JvmField val secondaryState = StateSlot(newYearPromotionEvents)
}

/** A state flow that Java callers set through update. */
class StateSlot<T>(private val flow: MutableStateFlow<T?>) {
    fun update(value: T?) {
        flow.value = value
    }
}
