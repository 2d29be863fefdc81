/*
 * Function object that lets a generic three-argument Function3 call reach
 * PromotionNetworkApi.createPromotionCoupon. The untyped invoke casts its arguments to
 * NetworkAttemptContext, CreatePromotionCouponRequestBody and Continuation, then delegates to the
 * typed invoke. That method casts the inherited receiver to PromotionNetworkApi. Arguments of
 * other types fail with ClassCastException.
 */
package com.fenlania.relax.data.network;

import com.fenlania.relax.data.network.promotion.CreatePromotionCouponRequestBody;
import com.fenlania.relax.data.network.promotion.CreatePromotionCouponResponseData;
import com.fenlania.relax.data.network.promotion.PromotionNetworkApi;

import kotlin.coroutines.Continuation;

import unnamed.NoReceiverFunctionReference;
import kotlin.jvm.functions.Function3;

final class PromotionNetworkAdapter$createPromotionCoupon$2 extends NoReceiverFunctionReference implements Function3 {
    public PromotionNetworkAdapter$createPromotionCoupon$2(Object o) {
        // The strings give the target's name and JVM signature: a NetworkAttemptContext, a request
        // body and the continuation, returning Object.
        super(3, 0, PromotionNetworkApi.class, o, "createPromotionCoupon",
                "createPromotionCoupon(Lcom/fenlania/relax/data/network/NetworkAttemptContext;Lcom/fenlania/relax/data/network/promotion/CreatePromotionCouponRequestBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return invoke((NetworkAttemptContext) o, (CreatePromotionCouponRequestBody) o1, (Continuation) o2);
    }

    public final Object invoke(NetworkAttemptContext context, CreatePromotionCouponRequestBody body,
            Continuation<? super CMDResponse<CreatePromotionCouponResponseData>> continuation) {
        return ((PromotionNetworkApi) receiver).createPromotionCoupon(context, body, continuation);
    }
}
