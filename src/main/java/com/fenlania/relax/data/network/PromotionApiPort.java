/*
 * Declares the promotion calls as Kotlin suspend functions seen from Java: each takes a
 * Continuation and returns either the final PromotionResponse or the coroutine suspension marker,
 * so it must be called from a coroutine.
 */
package com.fenlania.relax.data.network;

import kotlin.coroutines.Continuation;

import unnamed.PromotionResponse;

public interface PromotionApiPort {
   Object getAvailablePromotions(Continuation<? super PromotionResponse> continuation);

   Object getAvailableUrlActivities(Continuation<? super PromotionResponse> continuation);

   Object createPromotionCoupon(String encryptedTypingPayload, Continuation<? super PromotionResponse> continuation);

   Object submitUrlActivity(String urlActivityCode, String encryptedDduId, Continuation<? super PromotionResponse> continuation);

   Object destroyPromotionCoupon(Continuation<? super PromotionResponse> continuation);
}
