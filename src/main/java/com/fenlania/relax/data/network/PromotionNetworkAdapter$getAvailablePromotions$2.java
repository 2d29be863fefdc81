/*
 * Function object that adapts a generic Function2 call to
 * PromotionNetworkApi.getAvailablePromotions. The call needs only a NetworkAttemptContext and the
 * continuation, and completes with CMDResponse<GetAvailablePromotionsResponseData>. The untyped
 * invoke casts both arguments, so other types fail with ClassCastException, then forwards to the
 * typed invoke, which casts the inherited receiver to the API.
 */
package com.fenlania.relax.data.network;

import kotlin.jvm.functions.Function2;
import com.fenlania.relax.data.network.promotion.GetAvailablePromotionsResponseData;
import com.fenlania.relax.data.network.promotion.PromotionNetworkApi;

import kotlin.coroutines.Continuation;

import unnamed.NoReceiverFunctionReference;

final class PromotionNetworkAdapter$getAvailablePromotions$2 extends NoReceiverFunctionReference implements Function2 {
    public PromotionNetworkAdapter$getAvailablePromotions$2(Object o) {
        super(2, 0, PromotionNetworkApi.class, o, "getAvailablePromotions",
                "getAvailablePromotions(Lcom/fenlania/relax/data/network/NetworkAttemptContext;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    public final Object invoke(NetworkAttemptContext context,
            Continuation<? super CMDResponse<GetAvailablePromotionsResponseData>> continuation) {
        return ((PromotionNetworkApi) receiver).getAvailablePromotions(context, continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((NetworkAttemptContext) o, (Continuation) o1);
    }
}
