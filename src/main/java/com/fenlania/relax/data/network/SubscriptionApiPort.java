/*
 * Declares the subscription calls as Kotlin suspend functions seen from Java. Each completes with
 * an ApiResult or returns the suspension marker. Plans are chosen by int id, and cancelling
 * requires a SessionIdentity.
 */
package com.fenlania.relax.data.network;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import kotlin.coroutines.Continuation;

import unnamed.ApiResult;

public interface SubscriptionApiPort {
   Object getSubscriptionPlans(Continuation<? super ApiResult> continuation);

   Object getCurrentPlan(Continuation<? super ApiResult> continuation);

   Object subscribePlan(int planId, Continuation<? super ApiResult> continuation);

   Object verifySubscription(String receiptCredential, Continuation<? super ApiResult> continuation);

   Object cancelSubscription(SessionIdentity sessionIdentity, Continuation<? super ApiResult> continuation);
}
