/*
 * A deferred step that publishes a subscription plan and its access decision for a session
 * identity; the constructor used determines type. Type 0 publishes the given plan with its
 * resolved state. Type 1 tries to cache a given plan and publishes it if that succeeds; otherwise
 * it clears the cache and publishes a SessionError. With no plan at all, type 1 falls back to the
 * cached plan, or to a SessionError if nothing is cached.
 */
package unnamed;

import com.fenlania.relax.domain.model.ProSubscription;

import kotlin.jvm.functions.Function0;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionAction implements Function0 {

    public final int type;

    public final ProSubscription session;

    public final SubscriptionRepository repository;

    public final SessionIdentity sessionIdentity;

    public SessionAction(ProSubscription request, SubscriptionRepository subscriptionRepository, SessionIdentity sessionIdentity) {
        this.type = 1;
        this.session = request;
        this.repository = subscriptionRepository;
        this.sessionIdentity = sessionIdentity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        // Every branch returns the Unit instance, because a Function0 has to return a value.
        UnitValue unit = UnitValue.INSTANCE;
        SessionIdentity sessionIdentity = this.sessionIdentity;
        SubscriptionRepository subscriptionRepository = this.repository;
        ProSubscription request = this.session;
        switch (i) {
            case 0:
                subscriptionRepository.publishPlan(sessionIdentity, request, TaskUtils.resolveSessionState(request, sessionIdentity));
                return unit;
            default:
                if (request != null) {
                    if (subscriptionRepository.cachePlan(request, sessionIdentity)) {
                        subscriptionRepository.publishPlan(sessionIdentity, request, TaskUtils.resolveSessionState(request, sessionIdentity));
                    } else {
                        subscriptionRepository.clearCachedPlan();
                        subscriptionRepository.publishPlan(sessionIdentity, null, new SessionError(sessionIdentity));
                    }
                } else {
                    // The fallback is built before the cache lookup but used only if nothing is
                    // cached.
                    AccessDecision fallbackDecision = new SessionError(sessionIdentity);
                    ProSubscription cachedRequest = subscriptionRepository.readCachedPlan(sessionIdentity);
                    subscriptionRepository.publishPlan(sessionIdentity, cachedRequest, cachedRequest != null ? TaskUtils.resolveSessionState(cachedRequest, sessionIdentity) : fallbackDecision);
                }
                return unit;
        }
    }

    /**
     * This argument order is what distinguishes the type 0 constructor from the other one.
     */
    public SessionAction(SubscriptionRepository subscriptionRepository, SessionIdentity sessionIdentity, ProSubscription request) {
        this.type = 0;
        this.repository = subscriptionRepository;
        this.sessionIdentity = sessionIdentity;
        this.session = request;
    }
}
