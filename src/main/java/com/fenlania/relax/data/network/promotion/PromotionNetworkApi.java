/*
 * Declares the promotion, coupon and URL-activity endpoints as Retrofit suspend calls. Each call
 * is tagged with a NetworkAttemptContext, and each result is wrapped in a CMDResponse whose data
 * type varies per call. All paths are relative, so they resolve against the client's base URL.
 */
package com.fenlania.relax.data.network.promotion;

import com.fenlania.relax.data.network.CMDResponse;
import com.fenlania.relax.data.network.NetworkAttemptContext;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import kotlin.Unit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Tag;

public interface PromotionNetworkApi {
    /**
     * A POST without a body, so Retrofit sends a zero-length request body.
     */
    @POST("android-promotion/available")
    Object getAvailablePromotions(
            @Tag NetworkAttemptContext requestTag,
            Continuation<? super CMDResponse<GetAvailablePromotionsResponseData>> continuation
    );

    /**
     * Posts a JuguangAndroidActivateRequestBody and expects only a CMDResponse with no data.
     */
    @POST("juguang/android/activate")
    Object activateJuguangAndroid(
            @Tag NetworkAttemptContext requestTag,
            @Body JuguangAndroidActivateRequestBody requestBody,
            Continuation<? super CMDResponse<Unit>> continuation
    );

    @POST("android-promotion/coupon")
    Object createPromotionCoupon(
            @Tag NetworkAttemptContext requestTag,
            @Body CreatePromotionCouponRequestBody requestBody,
            Continuation<? super CMDResponse<CreatePromotionCouponResponseData>> continuation
    );

    /**
     * Carries no body or parameters, so the request itself names no coupon; the server's reply has
     * no data.
     */
    @POST("android-promotion/coupon/destroy")
    Object destroyPromotionCoupon(
            @Tag NetworkAttemptContext requestTag,
            Continuation<? super CMDResponse<Unit>> continuation
    );

    /**
     * The only GET in this interface; the URL-activity list comes back as
     * GetAvailableUrlActivitiesResponseData.
     */
    @GET("url-activity/available")
    Object getAvailableUrlActivities(
            @Tag NetworkAttemptContext requestTag,
            Continuation<? super CMDResponse<GetAvailableUrlActivitiesResponseData>> continuation
    );

    @POST("url-activity/submit")
    Object submitUrlActivity(
            @Tag NetworkAttemptContext requestTag,
            @Body SubmitUrlActivityBody requestBody,
            Continuation<? super CMDResponse<SubmitUrlActivityResponseData>> continuation
    );
}
