package com.fenlania.relax.data.network.subscription;

import com.fenlania.relax.data.network.CMDResponse;
import com.fenlania.relax.data.network.NetworkAttemptContext;

import kotlin.coroutines.Continuation;

import unnamed.Get;
import unnamed.Query;
import unnamed.UnitValue;
import unnamed.Body;
import unnamed.SessionAuth;
import unnamed.Post;
import unnamed.Tag;

public interface SubscriptionNetworkApi {
    @Get("user/token_status")
    Object getTokenStatus(
            @Tag NetworkAttemptContext requestTag,
            Continuation<? super CMDResponse<GetTokenStatusResponseData>> continuation
    );

    @Get("user/vip_info")
    Object getCurrentPlan(
            @Tag NetworkAttemptContext requestTag,
            Continuation<? super CMDResponse<GetCurrentPlansResponseData>> continuation
    );

    @Get("subscription/plans")
    Object getSubscriptionPlans(
            @Tag NetworkAttemptContext requestTag,
            Continuation<? super CMDResponse<GetSubscriptionPlansResponseData>> continuation
    );

    /**
     * The plan id goes in the query string as plan_id, not in a body. Being a primitive int, it
     * can never be absent.
     */
    @Post("user_subscription/pay_then_subscribe")
    Object subscribePlan(
            @Tag NetworkAttemptContext requestTag,
            @Query("plan_id") int planId,
            Continuation<? super CMDResponse<SubscribePlanResponseData>> continuation
    );

    /**
     * This is the only call here that takes an explicit SessionAuth tag, so the caller chooses
     * which session it acts on.
     */
    @Post("user_subscription/cancel")
    Object cancelSubscription(
            @Tag NetworkAttemptContext requestTag,
            @Tag SessionAuth sessionAuth,
            Continuation<? super CMDResponse<UnitValue>> continuation
    );

    /**
     * The reply carries no payload beyond the CMDResponse envelope, so success can only be read
     * from the envelope.
     */
    @Post("user_subscription/subscribe_payment_callback")
    Object verifySubscription(
            @Tag NetworkAttemptContext requestTag,
            @Body VerifySubscriptionBody requestBody,
            Continuation<? super CMDResponse<UnitValue>> continuation
    );
}
