package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ResultUnwrapperTypes.AccountMissing
import unnamed.ResultUnwrapperTypes.AccountSnapshot

/**
 * The my-account screen's view model: the account it shows (accountState, read when the model is
 * made), the subscription status rendered with it and the subscription cancellations not yet shown.
 */
class StateHost(
    private val sessionService: SessionVisitorService,
    private val subscriptions: SubscriptionRepository,
) : ViewModel() {
    @JvmField val accountState = MutableLiveData(AccountState2())

    @JvmField val subscriptionStatus = MutableLiveData<SubscriptionStatus>(NoSubscriptionStatus.INSTANCE)

    @JvmField val subscriptionResults = MutableLiveData<List<CancelResult>>(emptyList())

    /** Whose account this is (AccountDialogClickListener). */
    @JvmField val sessionSource: SessionIdentityProvider = sessionService

    /**
     * Signalled when the sign-out dialog is confirmed (AccountDialogClickListener 0: LoadAccountEffect,
     * SuspendStep 12): the session is revoked, as the account screen of the other version signs out,
     * and the account is read again, which then finds none.
     */
    @JvmField val refreshTrigger = RefreshTrigger(::signOut)

    init {
        loadAccount()
    }

    private fun signOut() {
        sessionService.sessionStore.revokeCurrentPublication()
        loadAccount()
    }

    /**
     * Reads the signed-in account (its phone number) from the session; without a signed-in
     * account the load finds none. The result goes through ResultUnwrapper.resolveAccountStatus.
     */
    private fun loadAccount() {
        viewModelScope.launch {
            val account = sessionService.sessionStore.getCurrentToken() as? LoggedInState
            val source = if (account == null) AccountMissing.INSTANCE else AccountSnapshot(account.phone, null)
            val result = ResultUnwrapper.resolveAccountStatus(accountState.value ?: AccountState2(), source)
            if (accountState.value != result.state) {
                accountState.value = result.state
            }
        }
    }

    /** The cancel-subscription store (AccountDialogClickListener 1). */
    @JvmField val sessionStore = StateHostTypes.SessionStore()

    /**
     * Runs a transition's queued cancellation through the subscription repository; its outcome
     * joins subscriptionResults, which MyAccountSubscriptionHandler shows and then removes.
     */
    fun applyTransition(transition: SessionTransition) {
        val effect = transition.effect as? StateHostTypes.CancelPlanEffect ?: return
        viewModelScope.launch {
            val result: CancelResult = try {
                subscriptions.cancelPlan(effect.identity ?: throw AppStateException(4))
                CancelSuccess.INSTANCE
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CancelFailure.INSTANCE
            }
            synchronized(sessionStore.lock) {
                sessionStore.pendingEffects.remove(effect)
            }
            subscriptionResults.value = (subscriptionResults.value ?: emptyList()) + result
        }
    }
}
