/*
 * Holds the suspended state of PromotionCouponService.destroyCoupon: on resumption invokeSuspend
 * records the result, sets the sign bit of label while keeping its lower bits, and calls
 * destroyCoupon again with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public final PromotionCouponService service;
    public Object result;
    public int label;

    public SuspendLambdaContinuation(PromotionCouponService promotionCouponService, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.service = promotionCouponService;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.destroyCoupon(this);
    }
}
