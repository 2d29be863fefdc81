/*
 * Exposes SubscriptionNetworkApi.subscribePlan as a Function3 over the attempt context, an int
 * plan code and a Continuation. SubscriptionNetworkAdapter creates one per subscribePlan call and
 * hands it, with the code, to executeSubscribePlanNetworkCall.
 */
package com.fenlania.relax.data.network;

import kotlin.jvm.functions.Function3;
import com.fenlania.relax.data.network.subscription.SubscribePlanResponseData;
import com.fenlania.relax.data.network.subscription.SubscriptionNetworkApi;

import kotlin.coroutines.Continuation;

import unnamed.NoReceiverFunctionReference;

final class SubscribePlanFunction extends NoReceiverFunctionReference implements Function3 {
    public SubscribePlanFunction(Object receiver) {
        super(3, 0, SubscriptionNetworkApi.class, receiver, "subscribePlan", "subscribePlan(Lcom/fenlania/relax/data/network/NetworkAttemptContext;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public Object invoke(Object context, Object planCode, Object continuation) {
        // The boxed code is read through Number.intValue, so a Long is narrowed to int, a null
        // throws NullPointerException and a non-Number throws ClassCastException.
        return invoke((NetworkAttemptContext) context, ((Number)planCode).intValue(), (Continuation) continuation);
    }

    public final Object invoke(NetworkAttemptContext context, int planCode, Continuation<? super CMDResponse<SubscribePlanResponseData>> continuation) {
        return ((SubscriptionNetworkApi) this.receiver).subscribePlan(context, planCode, continuation);
    }
}
