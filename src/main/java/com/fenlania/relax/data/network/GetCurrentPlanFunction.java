/*
 * Wraps SubscriptionNetworkApi.getCurrentPlan as a Function2 taking the attempt context and a
 * Continuation. SubscriptionNetworkAdapter creates a fresh one on each getCurrentPlan call and
 * passes it to executeGetCurrentPlanNetworkCall, which invokes it.
 */
package com.fenlania.relax.data.network;

import com.fenlania.relax.data.network.subscription.GetCurrentPlansResponseData;
import com.fenlania.relax.data.network.subscription.SubscriptionNetworkApi;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import unnamed.NoReceiverFunctionReference;

final class GetCurrentPlanFunction extends NoReceiverFunctionReference implements Function2 {
    public GetCurrentPlanFunction(Object receiver) {
        // Arity 2 counts the Continuation; the descriptor string must match the API method's
        // signature.
        super(2, 0, SubscriptionNetworkApi.class, receiver, "getCurrentPlan", "getCurrentPlan(Lcom/fenlania/relax/data/network/NetworkAttemptContext;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public Object invoke(Object context, Object continuation) {
        // A wrongly typed argument throws ClassCastException here.
        return invoke((NetworkAttemptContext) context, (Continuation) continuation);
    }

    public final Object invoke(NetworkAttemptContext context, Continuation<? super CMDResponse<GetCurrentPlansResponseData>> continuation) {
        return ((SubscriptionNetworkApi) this.receiver).getCurrentPlan(context, continuation);
    }
}
