/*
 * Implements SubscriptionApiPort on top of SubscriptionNetworkApi by pairing each port method with
 * a function-reference object over the API and passing it, with any argument and the Continuation,
 * to the matching executeXNetworkCall helper in SubscriptionNetworkMapperKt. Those helpers decide
 * how and when the reference is called and build the ApiResult. The cancel reference is built once
 * and reused; the other four are built per call.
 */
package com.fenlania.relax.data.network;

import kotlin.jvm.functions.Function3;
import com.fenlania.relax.data.network.subscription.SubscriptionNetworkApi;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import kotlin.coroutines.Continuation;

import unnamed.ApiResult;

public final class SubscriptionNetworkAdapter implements SubscriptionApiPort {
    private final SubscriptionNetworkApi subscriptionNetworkApi;
    /**
     * Always a CancelSubscriptionFunction over the same API instance.
     */
    private final Function3 cancelCall;

    public SubscriptionNetworkAdapter(SubscriptionNetworkApi subscriptionNetworkApi) {
        this.subscriptionNetworkApi = subscriptionNetworkApi;
        // The same reference object serves every cancelSubscription call on this adapter.
        this.cancelCall = new CancelSubscriptionFunction(subscriptionNetworkApi);
    }

    @Override
    public Object getSubscriptionPlans(Continuation<? super ApiResult> $completion) {
        return SubscriptionNetworkMapperKt.executeGetSubscriptionPlansNetworkCall(new GetSubscriptionPlansFunction(subscriptionNetworkApi), $completion);
    }

    @Override
    public Object getCurrentPlan(Continuation<? super ApiResult> $completion) {
        return SubscriptionNetworkMapperKt.executeGetCurrentPlanNetworkCall(new GetCurrentPlanFunction(subscriptionNetworkApi), $completion);
    }

    @Override
    public Object subscribePlan(int xpayInternalCode, Continuation<? super ApiResult> $completion) {
        // The internal code goes to the helper separately from the reference, which takes an int
        // plan code as its second argument.
        return SubscriptionNetworkMapperKt.executeSubscribePlanNetworkCall(xpayInternalCode, new SubscribePlanFunction(subscriptionNetworkApi), $completion);
    }

    @Override
    public Object cancelSubscription(SessionIdentity identity, Continuation<? super ApiResult> $completion) {
        // Routed through executeCancel so the stored reference is used instead of a new one.
        return executeCancel(identity, $completion);
    }

    @Override
    public Object verifySubscription(String xpayOrderId, Continuation<? super ApiResult> $completion) {
        // The order id is passed as a String, while the reference's second argument is a
        // VerifySubscriptionBody.
        return SubscriptionNetworkMapperKt.executeVerifySubscriptionNetworkCall(xpayOrderId, new VerifySubscriptionFunction(subscriptionNetworkApi), $completion);
    }

    /**
     * The constructor always stores a CancelSubscriptionFunction, which implements Function3.
     */
    private final Object executeCancel(SessionIdentity identity, Continuation<? super ApiResult> $completion) {
        return SubscriptionNetworkMapperKt.executeCancelSubscriptionNetworkCall(identity, this.cancelCall, $completion);
    }
}
