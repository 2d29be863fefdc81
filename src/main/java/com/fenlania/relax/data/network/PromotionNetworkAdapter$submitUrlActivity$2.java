/*
 * Function object that lets a generic Function3 call reach PromotionNetworkApi.submitUrlActivity.
 * The untyped invoke casts its three arguments to NetworkAttemptContext, SubmitUrlActivityBody and
 * Continuation, so other types fail with ClassCastException. The typed invoke then calls the API
 * through the inherited receiver.
 */
package com.fenlania.relax.data.network;

import com.fenlania.relax.data.network.promotion.PromotionNetworkApi;
import com.fenlania.relax.data.network.promotion.SubmitUrlActivityBody;
import com.fenlania.relax.data.network.promotion.SubmitUrlActivityResponseData;

import kotlin.coroutines.Continuation;

import unnamed.NoReceiverFunctionReference;
import kotlin.jvm.functions.Function3;

final class PromotionNetworkAdapter$submitUrlActivity$2 extends NoReceiverFunctionReference implements Function3 {
    public PromotionNetworkAdapter$submitUrlActivity$2(Object o) {
        // The descriptor records the target's JVM signature: context, body and continuation in,
        // Object out.
        super(3, 0, PromotionNetworkApi.class, o, "submitUrlActivity",
                "submitUrlActivity(Lcom/fenlania/relax/data/network/NetworkAttemptContext;Lcom/fenlania/relax/data/network/promotion/SubmitUrlActivityBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return invoke((NetworkAttemptContext) o, (SubmitUrlActivityBody) o1, (Continuation) o2);
    }

    public final Object invoke(NetworkAttemptContext context, SubmitUrlActivityBody body,
            Continuation<? super CMDResponse<SubmitUrlActivityResponseData>> continuation) {
        return ((PromotionNetworkApi) receiver).submitUrlActivity(context, body, continuation);
    }
}
