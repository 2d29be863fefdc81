package com.fenlania.relax.data.network.promotion;

import com.fenlania.relax.data.network.NetworkAttemptContext;
import com.fenlania.relax.data.network.NetworkAuthorizationPolicy;

import kotlin.coroutines.Continuation;

import unnamed.Get;
import unnamed.Tag;

public interface PromotionActivityConfigurationNetworkApi {
    /**
     * This endpoint uses an absolute address, not a relative path. It takes its own authorization
     * policy as a second tag, and its response is not wrapped in CMDResponse.
     */
    @Get("https://promo.example/operations/activities/android.json")
    Object getPromotionActivityConfiguration(
            @Tag NetworkAttemptContext requestTag,
            @Tag NetworkAuthorizationPolicy authorizationPolicy,
            Continuation<? super PromotionActivityConfigurationResponse> continuation
    );
}
