/*
 * Implements PromotionApiPort over PromotionNetworkApi. Each method wraps the API in a matching
 * function-reference object. It hands that object, with the caller's strings and continuation, to
 * an execute function in PromotionNetworkMapperKt and returns whatever that call returns. The
 * execute function is the only holder of the reference, so the NetworkAttemptContext and request
 * bodies it needs are supplied there. Each call builds a fresh reference object, and no other
 * state is kept.
 */
package com.fenlania.relax.data.network;

import com.fenlania.relax.data.network.promotion.PromotionNetworkApi;

import kotlin.coroutines.Continuation;

import unnamed.PromotionResponse;

public final class PromotionNetworkAdapter implements PromotionApiPort {

    /**
     * Shared by all five methods and set as the receiver of every reference built below.
     */
    private final PromotionNetworkApi promotionNetworkApi;

    public PromotionNetworkAdapter(PromotionNetworkApi promotionNetworkApi) {
        this.promotionNetworkApi = promotionNetworkApi;
    }

    @Override // com.fenlania.relax.data.network.PromotionApiPort
    public Object getAvailablePromotions(Continuation<? super PromotionResponse> continuation) {
        return PromotionNetworkMapperKt.executeGetAvailablePromotionsNetworkCall(new PromotionNetworkAdapter$getAvailablePromotions$2(this.promotionNetworkApi), continuation);
    }

    @Override // com.fenlania.relax.data.network.PromotionApiPort
    public Object getAvailableUrlActivities(Continuation<? super PromotionResponse> continuation) {
        return PromotionNetworkMapperKt.executeGetAvailableUrlActivitiesNetworkCall(new PromotionNetworkAdapter$getAvailableUrlActivities$2(this.promotionNetworkApi), continuation);
    }

    @Override // com.fenlania.relax.data.network.PromotionApiPort
    public Object createPromotionCoupon(String str, Continuation<? super PromotionResponse> continuation) {
        return PromotionNetworkMapperKt.executeCreatePromotionCouponNetworkCall(str, new PromotionNetworkAdapter$createPromotionCoupon$2(this.promotionNetworkApi), continuation);
    }

    @Override // com.fenlania.relax.data.network.PromotionApiPort
    public Object submitUrlActivity(String str, String str2, Continuation<? super PromotionResponse> continuation) {
        return PromotionNetworkMapperKt.executeSubmitUrlActivityNetworkCall(str, str2, new PromotionNetworkAdapter$submitUrlActivity$2(this.promotionNetworkApi), continuation);
    }

    @Override // com.fenlania.relax.data.network.PromotionApiPort
    public Object destroyPromotionCoupon(Continuation<? super PromotionResponse> continuation) {
        return PromotionNetworkMapperKt.executeDestroyPromotionCouponNetworkCall(new PromotionNetworkAdapter$destroyPromotionCoupon$2(this.promotionNetworkApi), continuation);
    }
}
