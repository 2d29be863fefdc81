/*
 * Exposes SubscriptionNetworkApi.cancelSubscription as a three-argument Function3 value.
 * SubscriptionNetworkAdapter builds one in its constructor and hands it to
 * executeCancelSubscriptionNetworkCall. The untyped invoke casts its arguments and forwards to the
 * typed invoke, which calls the stored receiver and returns its suspend result.
 */
package com.fenlania.relax.data.network;

import kotlin.jvm.functions.Function3;
import com.fenlania.relax.data.network.subscription.SubscriptionNetworkApi;

import kotlin.coroutines.Continuation;

import unnamed.NoReceiverFunctionReference;
import com.fenlania.relax.domain.port.session.RequestSessionSnapshot;
import kotlin.Unit;

final class CancelSubscriptionFunction extends NoReceiverFunctionReference implements Function3 {
    public CancelSubscriptionFunction(Object receiver) {
        // The arity 3 counts the Continuation, and the last string is the target's JVM method
        // descriptor, so both must follow any change to the API signature.
        super(3, 0, SubscriptionNetworkApi.class, receiver, "cancelSubscription", "cancelSubscription(Lcom/fenlania/relax/data/network/NetworkAttemptContext;Lcom/fenlania/relax/domain/port/session/RequestSessionSnapshot;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public Object invoke(Object context, Object snapshot, Object continuation) {
        // Arguments of the wrong type fail here with ClassCastException before the API is reached.
        return invoke((NetworkAttemptContext) context, (RequestSessionSnapshot) snapshot, (Continuation) continuation);
    }

    public final Object invoke(NetworkAttemptContext context, RequestSessionSnapshot snapshot, Continuation<? super CMDResponse<Unit>> continuation) {
        return ((SubscriptionNetworkApi) this.receiver).cancelSubscription(context, snapshot, continuation);
    }
}
