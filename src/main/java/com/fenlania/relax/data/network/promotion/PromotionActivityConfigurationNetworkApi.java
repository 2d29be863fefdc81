/*
 * Fetches the promotion activity configuration, parsed straight into the response type with no
 * CMDResponse envelope.
 */
package com.fenlania.relax.data.network.promotion;

import com.fenlania.relax.data.network.NetworkAttemptContext;
import com.fenlania.relax.data.network.NetworkAuthorizationPolicy;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Tag;

public interface PromotionActivityConfigurationNetworkApi {
    /**
     * This absolute URL replaces the Retrofit base URL. Retrofit keys tags by declared type, so
     * the NetworkAuthorizationPolicy tag sits beside the attempt-context tag.
     */
    @GET("https://promo.example/operations/activities/android.json")
    Object getPromotionActivityConfiguration(
            @Tag NetworkAttemptContext requestTag,
            @Tag NetworkAuthorizationPolicy authorizationPolicy,
            Continuation<? super PromotionActivityConfigurationResponse> continuation
    );
}
