/*
 * Function object that adapts a generic Function2 call to
 * PromotionNetworkApi.destroyPromotionCoupon. That call takes only a NetworkAttemptContext and the
 * continuation, and completes with a CMDResponse of Unit, which carries no payload. The untyped
 * invoke casts both arguments and forwards them to the typed invoke, which uses the inherited
 * receiver as the API.
 */
package com.fenlania.relax.data.network;

import kotlin.jvm.functions.Function2;
import com.fenlania.relax.data.network.promotion.PromotionNetworkApi;

import kotlin.coroutines.Continuation;

import unnamed.NoReceiverFunctionReference;
import kotlin.Unit;

final class PromotionNetworkAdapter$destroyPromotionCoupon$2 extends NoReceiverFunctionReference implements Function2 {
    public PromotionNetworkAdapter$destroyPromotionCoupon$2(Object o) {
        super(2, 0, PromotionNetworkApi.class, o, "destroyPromotionCoupon",
                "destroyPromotionCoupon(Lcom/fenlania/relax/data/network/NetworkAttemptContext;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    public final Object invoke(NetworkAttemptContext context, Continuation<? super CMDResponse<Unit>> continuation) {
        return ((PromotionNetworkApi) receiver).destroyPromotionCoupon(context, continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((NetworkAttemptContext) o, (Continuation) o1);
    }
}
