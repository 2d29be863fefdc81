/*
 * Declares the subscription endpoints as tagged Retrofit suspend calls returning CMDResponse
 * envelopes. The calls cover token status, the current plan and the plan catalogue, plus
 * subscribing, cancelling and verifying a payment.
 */
package com.fenlania.relax.data.network.subscription;

import com.fenlania.relax.data.network.CMDResponse;
import com.fenlania.relax.data.network.NetworkAttemptContext;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;
import kotlin.Unit;
import retrofit2.http.Body;
import com.fenlania.relax.domain.port.session.RequestSessionSnapshot;
import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface SubscriptionNetworkApi {
    /**
     * Token status and VIP info are plain GETs whose only input is the attempt-context tag.
     */
    @GET("user/token_status")
    Object getTokenStatus(
            @Tag NetworkAttemptContext requestTag,
            Continuation<? super CMDResponse<GetTokenStatusResponseData>> continuation
    );

    @GET("user/vip_info")
    Object getCurrentPlan(
            @Tag NetworkAttemptContext requestTag,
            Continuation<? super CMDResponse<GetCurrentPlansResponseData>> continuation
    );

    @GET("subscription/plans")
    Object getSubscriptionPlans(
            @Tag NetworkAttemptContext requestTag,
            Continuation<? super CMDResponse<GetSubscriptionPlansResponseData>> continuation
    );

    /**
     * The plan id travels as a plan_id query parameter, not in a body. For example, planId 7
     * yields user_subscription/pay_then_subscribe?plan_id=7.
     */
    @POST("user_subscription/pay_then_subscribe")
    Object subscribePlan(
            @Tag NetworkAttemptContext requestTag,
            @Query("plan_id") int planId,
            Continuation<? super CMDResponse<SubscribePlanResponseData>> continuation
    );

    /**
     * Besides the attempt context, this call attaches a RequestSessionSnapshot tag, keyed by its
     * type, so interceptors can read the session that was current when the call was made.
     */
    @POST("user_subscription/cancel")
    Object cancelSubscription(
            @Tag NetworkAttemptContext requestTag,
            @Tag RequestSessionSnapshot sessionAuth,
            Continuation<? super CMDResponse<Unit>> continuation
    );

    /**
     * Sends the VerifySubscriptionBody and needs no data back, only the CMDResponse status.
     */
    @POST("user_subscription/subscribe_payment_callback")
    Object verifySubscription(
            @Tag NetworkAttemptContext requestTag,
            @Body VerifySubscriptionBody requestBody,
            Continuation<? super CMDResponse<Unit>> continuation
    );
}
