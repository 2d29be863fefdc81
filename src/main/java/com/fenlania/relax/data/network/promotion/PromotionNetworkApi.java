package com.fenlania.relax.data.network.promotion;

import com.fenlania.relax.data.network.CMDResponse;
import com.fenlania.relax.data.network.NetworkAttemptContext;

import kotlin.coroutines.Continuation;

import unnamed.Get;
import unnamed.UnitValue;
import unnamed.Body;
import unnamed.Post;
import unnamed.Tag;

public interface PromotionNetworkApi {
    /**
     * This call is a POST even though it sends no body.
     */
    @Post("android-promotion/available")
    Object getAvailablePromotions(
            @Tag NetworkAttemptContext requestTag,
            Continuation<? super CMDResponse<GetAvailablePromotionsResponseData>> continuation
    );

    @Post("juguang/android/activate")
    Object activateJuguangAndroid(
            @Tag NetworkAttemptContext requestTag,
            @Body JuguangAndroidActivateRequestBody requestBody,
            Continuation<? super CMDResponse<UnitValue>> continuation
    );

    @Post("android-promotion/coupon")
    Object createPromotionCoupon(
            @Tag NetworkAttemptContext requestTag,
            @Body CreatePromotionCouponRequestBody requestBody,
            Continuation<? super CMDResponse<CreatePromotionCouponResponseData>> continuation
    );

    /**
     * This call sends no body, so nothing in the request itself names the coupon to destroy.
     */
    @Post("android-promotion/coupon/destroy")
    Object destroyPromotionCoupon(
            @Tag NetworkAttemptContext requestTag,
            Continuation<? super CMDResponse<UnitValue>> continuation
    );

    /**
     * This is the only GET in this interface. The other calls are POSTs, including ones without a
     * body.
     */
    @Get("url-activity/available")
    Object getAvailableUrlActivities(
            @Tag NetworkAttemptContext requestTag,
            Continuation<? super CMDResponse<GetAvailableUrlActivitiesResponseData>> continuation
    );

    /**
     * Unlike activateJuguangAndroid, this call returns response data rather than just the
     * envelope.
     */
    @Post("url-activity/submit")
    Object submitUrlActivity(
            @Tag NetworkAttemptContext requestTag,
            @Body SubmitUrlActivityBody requestBody,
            Continuation<? super CMDResponse<SubmitUrlActivityResponseData>> continuation
    );
}
