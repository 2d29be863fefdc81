/*
 * Exposes SubscriptionNetworkApi.verifySubscription as a Function3 over the attempt context, a
 * VerifySubscriptionBody and a Continuation. SubscriptionNetworkAdapter creates one per
 * verifySubscription call and passes it with the order id to executeVerifySubscriptionNetworkCall.
 */
package com.fenlania.relax.data.network;

import kotlin.jvm.functions.Function3;
import com.fenlania.relax.data.network.subscription.SubscriptionNetworkApi;
import com.fenlania.relax.data.network.subscription.VerifySubscriptionBody;

import kotlin.coroutines.Continuation;

import unnamed.NoReceiverFunctionReference;
import kotlin.Unit;

final class VerifySubscriptionFunction extends NoReceiverFunctionReference implements Function3 {
    public VerifySubscriptionFunction(Object receiver) {
        // Arity 3 counts the Continuation; the descriptor must match the API method, including its
        // VerifySubscriptionBody parameter.
        super(3, 0, SubscriptionNetworkApi.class, receiver, "verifySubscription", "verifySubscription(Lcom/fenlania/relax/data/network/NetworkAttemptContext;Lcom/fenlania/relax/data/network/subscription/VerifySubscriptionBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public Object invoke(Object context, Object body, Object continuation) {
        // A second argument that is not a VerifySubscriptionBody, such as a plain String, fails
        // this cast with ClassCastException.
        return invoke((NetworkAttemptContext) context, (VerifySubscriptionBody) body, (Continuation) continuation);
    }

    public final Object invoke(NetworkAttemptContext context, VerifySubscriptionBody body, Continuation<? super CMDResponse<Unit>> continuation) {
        return ((SubscriptionNetworkApi) this.receiver).verifySubscription(context, body, continuation);
    }
}
