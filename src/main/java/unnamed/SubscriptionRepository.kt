/*
 * Keeps the signed-in user's subscription plan in a SharedPreferences cache and pushes it, with an
 * access decision, into the flows held by SubscriptionPlanState. Each read, refresh or change is
 * tied to a SessionIdentity whose userId must match the LoggedInState token. Publishes go through
 * the MutationGateway, keyed by user id and epoch, and callers stop when it does not report
 * success. refreshCurrentPlan and cancelPlan run one at a time per identity under a Mutex that is
 * swapped whenever the identity changes. Sync uses a valid cache unless forced; otherwise it
 * fetches from the server, then caches or clears, then publishes.
 */
package unnamed

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.fenlania.relax.data.network.SubscribePlanResult
import com.fenlania.relax.data.network.SubscriptionApiPort
import com.fenlania.relax.data.network.SubscriptionNetworkAdapter
import com.fenlania.relax.data.repository.session.SubscriptionCacheModel
import com.fenlania.relax.data.repository.session.SubscriptionCacheUserSub
import com.fenlania.relax.data.repository.session.SubscriptionCacheVipInfo
import com.fenlania.relax.domain.model.ProSubscription as SessionRequest
import com.fenlania.relax.domain.port.session.SessionIdentity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import java.time.LocalDate
import java.util.concurrent.CancellationException

class SubscriptionRepository(
    private val session: SessionVisitorService,
    private val context: Context,
    api: SubscriptionNetworkAdapter,
    @JvmField val identityProvider: SessionProvider,
    private val publisher: MutationGateway,
) {

    /**
     * The same adapter seen through SubscriptionApiPort; subscribe, plan listing and receipt
     * checks call it directly, while plan fetch and cancel go through apiCalls.
     */
    private val api: SubscriptionApiPort = api

    private val apiCalls = SubscriptionApiCalls(
        fetchPlan = api::getCurrentPlan,
        cancelPlan = api::cancelSubscription
    )

    /**
     * Lazy, so SubscriptionPrefs is built on the first cache read, write or clear; init can
     * trigger it through readCachedPlan or clearCachedPlan.
     */
    private val prefsHolder = lazy { SubscriptionPrefs(context) }
    /**
     * Monitor guarding currentIdentity and the mutex swap in obtainSessionMutex, which does not
     * suspend and so needs no coroutine lock.
     */
    private val lock = Any()

    /**
     * Replaced for each new identity, so coroutines still queued on an earlier identity's instance
     * do not block work for the new one.
     */
    private var mutex = Mutex()

    private var currentIdentity: SessionIdentity? = null

    private val planState: SubscriptionPlanState

    // Flows for internal repository state
    val currentPlanFlow: FlowBackedValue
    val secondaryPlanFlow: FlowBackedValue

    /**
     * Yields the provider's identity only when the token is LoggedInState with the same userId;
     * token user "42" with identity "42" passes, identity "7" gives null.
     */
    private fun getValidIdentity(): SessionIdentity? {
        val authSession = session.sessionStore.getCurrentToken() as? LoggedInState ?: return null
        val identity = identityProvider.currentIdentity() ?: return null

        return identity.takeIf { it.userId == authSession.userId }
    }

    private fun obtainSessionMutex(identity: SessionIdentity): Mutex? {
        synchronized(lock) {
            // Rechecked under the lock so an identity that is no longer valid cannot install a
            // fresh mutex; the caller gets null instead.
            if (getValidIdentity() != identity) {
                return null
            }

            if (currentIdentity != identity) {
                currentIdentity = identity
                mutex = Mutex()
            }
            return mutex
        }
    }

    private suspend fun <T> withFreshSession(
        identity: SessionIdentity,
        block: suspend () -> T
    ): T? {
        val sessionMutex = obtainSessionMutex(identity) ?: return null
        return sessionMutex.withLock {
            // Checked again after acquiring the lock because the session can change while waiting;
            // in that case the block is skipped and null returned.
            val activeIdentity = getValidIdentity()
            if (activeIdentity != identity) {
                null
            } else {
                block()
            }
        }
    }

    // Runs the block only while the given identity is still the published owner
    private suspend fun publishIfCurrent(
        identity: SessionIdentity,
        block: () -> Unit
    ): Boolean {
        // Only RequestSuccess counts; pending and failure both return false, which callers treat
        // as a reason to stop.
        return when (publisher.submit(identity.toOwnerIdentity()) { block() }) {
            is RequestSuccess -> true
            RequestPending -> false
            RequestFailure -> false
        }
    }

    // Publish public state

    fun publishPlan(
        identity: SessionIdentity?,
        data: SessionRequest?,
        strategy: AccessDecision
    ) {
        // available is overwritten with whether the decision is SessionAllowed; a null identity or
        // null data publishes null data with the given strategy.
        val updatedData = if (data != null && identity != null) {
            data.copy(available = validateAccess(data, identity) is SessionAllowed)
        } else {
            null
        }
        (planState.first as MutableStateFlow<Any?>).value = SubscriptionPublication(
            identity,
            updatedData,
            strategy
        )
    }

    /**
     * A fresh server fetch replaces the cache, including its owner keys; a failed fetch clears the
     * cache and publishes SessionError.
     */
    private suspend fun syncPlan(identity: SessionIdentity, forceRefresh: Boolean) {
        val cachedData = getValidCachedPlan(identity)

        // Decide whether to trust the local cache or force a server fetch
        if (cachedData != null && !forceRefresh) {
            // Valid local cache and no forced refresh: publish the cached plan
            publishIfCurrent(identity) {
                publishPlan(identity, cachedData, validateAccess(cachedData, identity))
            }
        } else {
            // No local data or forced refresh: wait for server response
            val serverData = getCurrentPlanFromServer()
            publishIfCurrent(identity) {
                if (serverData != null) {
                    cachePlan(serverData, identity)
                } else {
                    clearCachedPlan()
                }
                publishPlan(
                    identity,
                    serverData,
                    serverData?.let { validateAccess(it, identity) } ?: SessionError(identity)
                )
            }
        }
    }

    fun getCurrentPlanValue(): SessionRequest? {
        // Reads through the valueProvider of planState.second, the object also exposed as
        // currentPlanFlow.
        return (planState.second as FlowBackedValue).valueProvider.invoke() as SessionRequest?
    }

    // Cached plan of the current identity, clearing the cache when nobody is logged in
    fun getActivePlan(): SessionRequest? {
        val identity = getValidIdentity()
        if (identity == null) {
            // Only a SubscribedState token triggers the clear; other non-logged-in states leave
            // the cache, which readCachedPlan still guards by owner keys.
            if (session.sessionStore.getCurrentToken() is SubscribedState) {
                clearCachedPlan()
            }
            return null
        }
        return getValidCachedPlan(identity)
    }

    suspend fun refreshCurrentPlan(
        forceRefresh: Boolean,
    ) {
        // Returns silently with no valid identity; withFreshSession also skips the refresh if the
        // identity changes while waiting.
        val identity = getValidIdentity() ?: return
        withFreshSession(identity) {
            refreshPlanForIdentity(identity, forceRefresh)
        }
    }

    private suspend fun refreshPlanForIdentity(
        identity: SessionIdentity,
        forceRefresh: Boolean
    ) {
        // Publishes the current value with SessionError before syncing; if the gateway does not
        // accept it, neither cache nor network is touched.
        val isCurrent = publishIfCurrent(identity) {
            publishPlan(identity, getCurrentPlanValue(), SessionError(identity))
        }
        if (!isCurrent) return

        try {
            syncPlan(identity, forceRefresh)
        } catch (e: CancellationException) {
            // Restore a consistent state even though the refresh was cancelled
            withContext(NonCancellable) {
                publishIfCurrent(identity) {
                    val cached = getValidCachedPlan(identity)
                    publishPlan(
                        identity,
                        cached,
                        cached?.let { validateAccess(it, identity) } ?: SessionError(identity)
                    )
                }
            }
            throw e
        }
    }

    suspend fun cancelPlan(identity: SessionIdentity) {
        // AppStateException(4) is thrown for a stale identity before locking, after locking, and
        // when the final publish is not accepted.
        if (getValidIdentity() != identity) {
            throw AppStateException(4)
        }
        val sessionMutex = obtainSessionMutex(identity) ?: throw AppStateException(4)

        sessionMutex.withLock {
            if (getValidIdentity() != identity) {
                throw AppStateException(4)
            }
            // The cache is cleared only after unwrapResult returns for the server cancel call.
            TaskUtils.unwrapResult(apiCalls.cancelPlan(identity))
            val published = publishIfCurrent(identity) {
                clearCachedPlan()
                publishPlan(identity, null, SessionError(identity))
            }
            if (!published) {
                throw AppStateException(4)
            }
        }
    }

    /**
     * The unwrapped result is cast to SubscribePlanResult.
     */
    suspend fun subscribeToPlan(planId: Int) = TaskUtils.unwrapResult(api.subscribePlan(planId)) as SubscribePlanResult

    suspend fun fetchSubscriptionPlans() = TaskUtils.unwrapResult(api.getSubscriptionPlans())

    suspend fun verifySubscriptionReceipt(
        purchaseToken: String
    ): VerificationOutcome {
        // A business error is returned as a ResultApiPayload rather than thrown; only a network
        // error throws, with code 5.
        return when (val result = api.verifySubscription(purchaseToken)) {
            is SuccessResult3 -> result.value as VerificationOutcome
            is BusinessErrorResult -> ResultApiPayload(result.message)
            is NetworkErrorResult -> throw AppStateException(
                result.message,
                5
            )
        }
    }

    private fun validateAccess(data: SessionRequest, identity: SessionIdentity): AccessDecision = TaskUtils.resolveSessionState(data, identity)

    /**
     * Pairs userId and epoch as the owner key passed to publisher.submit.
     */
    private fun SessionIdentity.toOwnerIdentity(): OwnerEpoch {
        return OwnerEpoch(this.userId, this.epoch)
    }

    // Fetches the plan from the server; returns null when the request fails
    private suspend fun getCurrentPlanFromServer(): SessionRequest? {
        return runCatching {
            val data: SessionRequest = TaskUtils.unwrapResult(apiCalls.fetchPlan()) as SessionRequest

            // The parsed date is discarded; if parseDate throws for an available plan, the whole
            // fetch is treated as failed and returns null.
            data.takeIf { it.available }?.let { plan ->
                DateTimeUtils.parseDate(plan.duetime)
            }

            data

        }.getOrElse { e ->
            if (e is CancellationException) throw e
            logError("SubscriptionRepository - getCurrentPlanFromServer failed: $e")
            // Failures are always logged, but sent to Crashlytics only when DebugFlags.enabled.
            if (DebugFlags.enabled) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            null
        }
    }

    // Returns the cached plan only if it is active and not past its due date
    private fun getValidCachedPlan(identity: SessionIdentity): SessionRequest? {
        val plan = readCachedPlan(identity)?.takeIf { it.available } ?: return null
        val parsed = runCatching { DateTimeUtils.parseDate(plan.duetime) }
        val e = parsed.exceptionOrNull()
        if (e != null && DebugFlags.enabled) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // A parse failure leaves dueDate null and drops the plan; a due date equal to today is
        // still valid, yesterday's is not.
        val dueDate = parsed.getOrNull() as LocalDate?
        return plan.takeIf { it.available && dueDate != null && dueDate >= LocalDate.now() }
    }

    // Cache without validation
    fun readCachedPlan(identity: SessionIdentity): SessionRequest? {
        val prefs = prefsHolder.value.prefs
        val ownerUserId = prefs.getString("plan_user_id", null)
        val ownerEpoch = prefs.getLong("plan_owner_epoch", Long.MIN_VALUE)
        // Missing keys read as null and Long.MIN_VALUE, so they normally mismatch; stored epoch 3
        // against identity epoch 4 clears the cache and returns null.
        if (ownerUserId != identity.userId || ownerEpoch != identity.epoch) {
            clearCachedPlan()
            return null
        }

        return runCatching {
            val json = prefsHolder.value.prefs.getString("plan", null)
            val gson = Gson()
            // With no stored JSON Gson returns null, giving null without clearing; a parse or
            // mapping failure clears the cache.
            gson.fromJson(json, SubscriptionCacheModel::class.java)
                ?.toSubscriptionState()
        }.onFailure { e ->
            if (DebugFlags.enabled) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            clearCachedPlan()
        }.getOrNull()
    }

    /**
     * All three keys are written in one commit, which runs synchronously and returns whether it
     * succeeded; syncPlan ignores that result.
     */
    fun cachePlan(data: SessionRequest, identity: SessionIdentity): Boolean {
        val editor = prefsHolder.value.edit().editor
        val gson = Gson()
        val model = SubscriptionCacheModel(
            SubscriptionCacheVipInfo(
                data.available,
                data.duetime
            ),
            data.subSource,
            data.userSub?.let {
                SubscriptionCacheUserSub(
                    it.planId,
                    it.planCode
                )
            },
            data.everPaid,
        )
        val json = gson.toJson(model)
        editor.putString("plan", json)
        editor.putString("plan_user_id", identity.userId)
        editor.putLong("plan_owner_epoch", identity.epoch)
        return editor.commit()
    }

    fun clearCachedPlan() {
        val edit = prefsHolder.value.edit()
        val editor = edit.editor
        editor.remove("plan")
        editor.remove("plan_user_id")
        editor.remove("plan_owner_epoch")
        // apply writes asynchronously and reports nothing, unlike cachePlan's commit.
        editor.apply()
    }

    // Init state of the flows: only the cache is consulted, never the server
    init {
        // Runs after the property initializers above, so prefsHolder and lock already exist when
        // the cache is read or cleared here.
        val activeAuthSession = session.sessionStore.getCurrentToken()
        var activeIdentity = identityProvider.currentIdentity()
        var initialSessionRequest: SessionRequest? = null
        val initialAccessDecision: AccessDecision
        if (
            activeAuthSession is LoggedInState &&
            activeIdentity != null &&
            activeAuthSession.userId == activeIdentity.userId
        ) {
            val cached = readCachedPlan(activeIdentity)
            if (cached != null) {
                // Mirrors publishPlan: available is replaced by whether the access decision is
                // SessionAllowed.
                initialSessionRequest = cached.copy(
                    available = validateAccess(cached, activeIdentity) is SessionAllowed
                )
            }
            initialAccessDecision = if (cached != null) {
                validateAccess(cached, activeIdentity)
            } else {
                SessionError(activeIdentity)
            }
        } else {
            val isSubscribed = activeAuthSession is SubscribedState
            if (isSubscribed) {
                clearCachedPlan()
            }
            // Only a visitor identity is kept when not logged in
            if (activeIdentity == null || !isSubscribed || "VISITOR" != activeIdentity.userId) {
                activeIdentity = null
            }
            initialAccessDecision = SessionError(activeIdentity)
        }
        // publishPlan writes into planState.first, while currentPlanFlow and secondaryPlanFlow
        // expose second and third; the scope uses a SupervisorJob on Dispatchers.Default.
        planState = SubscriptionPlanState(
            CoroutineScope(SupervisorJob() + Dispatchers.Default),
            activeIdentity,
            initialSessionRequest,
            initialAccessDecision
        )
        currentPlanFlow = planState.second as FlowBackedValue
        secondaryPlanFlow = planState.third as FlowBackedValue
    }
}
