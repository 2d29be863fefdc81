/*
 * Resumption state for PromotionCouponService.submitUrl. On resume it stores the incoming value in
 * input, sets the sign bit of result, and calls submitUrl again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object input;
    public final PromotionCouponService owner;
    public int result;

    public OwnerContinuation(PromotionCouponService promotionCouponService, Continuation continuation) {
        super(continuation);
        this.owner = promotionCouponService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.result |= Integer.MIN_VALUE;
        return this.owner.submitUrl(null, null, this);
    }
}
